/*
 * Marker view interface with no members of its own, used by the customer common presenter.
 */
package com.elrivio.module_common_fragment.userCommonImp;

import com.elrivio.module_skeleton.base.mvp.IView;

public interface CustomerCommonView extends IView {
}
