// Stand-in for Fragmentation (me.yokeyword.fragmentation): the animations of fragment changes.
package me.yokeyword.fragmentation.anim;

/**
 * Empty in this stub, unlike Fragmentation's, which holds enter, exit, pop-enter and pop-exit
 * animations.
 */
public class FragmentAnimator {
}
