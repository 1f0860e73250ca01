/*
 * Hosts one fragment chosen at launch. The ARouter path held in fragmentPath is resolved to a
 * fragment, which receives the lawyerId, titleName and messageId strings and is returned as this
 * BaseActivityPlus page's content. The three init hooks are empty.
 */
package com.elrivio.module_customer_message.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elrivio.module_skeleton.service.RouterPath;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_skeleton.base.activity.BaseActivityPlus;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 客商消息的Activity 用于传递fragment，接收传来的fragments标识符
 */
@Route(path = RouterPath.CUSTOMER_ADD_MESSAGE_GUIDE)
public class CustomerMessageActivity extends BaseActivityPlus {


    /**
     * Left package-private so the ARouter injector in this package can assign it from the Intent.
     */
    String lawyerId;

    String titleName;

    String messageId;

    public String fragmentPath;



    @Override
    protected ISupportFragment addContentView() {


        // fragmentPath must already hold a route path when this runs, and the route must resolve
        // to an ISupportFragment or the cast throws ClassCastException.
        return   (ISupportFragment)  ARouter.getInstance().build(fragmentPath)
                .withString("lawyerId", lawyerId)
                .withString("titleName", titleName)
                .withString("messageId", messageId)
                .navigation();

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
