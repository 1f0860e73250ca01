/*
 * Page contract for showing a message and for showing or hiding a loading indicator.
 */
package com.elrivio.module_skeleton.base.mvm;

public interface BaseViewPro extends IViewPro {
    void showMsg(String msg);

    void showLoading(String msg);

    void hideLoading();
}
