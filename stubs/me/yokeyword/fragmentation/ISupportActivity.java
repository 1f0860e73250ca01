// Stand-in for Fragmentation (me.yokeyword.fragmentation): an activity that hosts SupportFragments.
package me.yokeyword.fragmentation;

/**
 * Declares no methods in this stub, unlike Fragmentation's interface, which declares the support
 * delegate and its callbacks.
 */
public interface ISupportActivity {
}
