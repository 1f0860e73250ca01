/*
 * Module view contract that adds no members to IView.
 */
package com.elrivio.module_customer_mine.mvm;

import com.elrivio.module_skeleton.base.mvp.IView;

public interface CustomerMineView extends IView {
}
