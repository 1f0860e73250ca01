/*
 * A marker view type for the community presenter; it adds nothing to IView.
 */
package com.elrivio.module_bbs.mvm;

import com.elrivio.module_skeleton.base.mvp.IView;

public interface CommunityView extends IView {
}
