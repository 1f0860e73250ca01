// Stand-in for Fragmentation (me.yokeyword.fragmentation): a fragment that the stand-in's
// SupportActivity and SupportFragment can show, start and pop.
package me.yokeyword.fragmentation;

/**
 * Declares no methods in this stub, unlike Fragmentation's interface, which declares its fragment
 * lifecycle and navigation methods.
 */
public interface ISupportFragment {
}
