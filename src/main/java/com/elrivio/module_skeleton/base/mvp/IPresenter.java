/*
 * Marker interface with no methods; BaseFragmentPro's presenter type must implement it.
 */
package com.elrivio.module_skeleton.base.mvp;

public interface IPresenter {
}
