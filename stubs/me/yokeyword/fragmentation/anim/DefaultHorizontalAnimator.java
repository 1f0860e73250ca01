// Stand-in for Fragmentation (me.yokeyword.fragmentation): fragments slide in sideways.
package me.yokeyword.fragmentation.anim;

/**
 * Empty in this stub, unlike Fragmentation's, which supplies slide-in animations.
 */
public class DefaultHorizontalAnimator extends FragmentAnimator {
}
