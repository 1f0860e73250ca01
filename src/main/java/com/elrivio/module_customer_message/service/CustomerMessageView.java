/*
 * Marker view interface for the customer-message presenter that adds nothing to IView.
 */
package com.elrivio.module_customer_message.service;

import com.elrivio.module_skeleton.base.mvp.IView;

public interface CustomerMessageView extends IView {

}
