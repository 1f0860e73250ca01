package com.elrivio.module_skeleton.base.mvm;

/**
 * A page that a ViewModel reports to.
 */
public interface IViewPro {
}
