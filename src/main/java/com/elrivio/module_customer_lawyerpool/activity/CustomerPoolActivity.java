/*
 * Routed activity that hosts one fragment chosen at launch: ARouter fills fragmentPath and three
 * launch values from the Intent, and addContentView opens the route named by fragmentPath, passing
 * lawyerId, userName and serviceType on under the same keys.
 */
package com.elrivio.module_customer_lawyerpool.activity;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_skeleton.base.activity.BaseActivityPlus;
import com.elrivio.module_skeleton.service.RouterPath;

import me.yokeyword.fragmentation.ISupportFragment;

@Route(path = RouterPath.CUSTOMER_POOL_GUIDE)
public class CustomerPoolActivity extends BaseActivityPlus {
    @Autowired(name = "fragment_tag")
    public String fragmentPath;

    @Autowired(name = "lawyerId")
    String lawyerId;


    @Autowired(name = "userName")
    String userName;

    @Autowired(name = "serviceType")
    int serviceType;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    @SuppressLint("WrongConstant")
    @Override
    protected ISupportFragment addContentView() {

        // navigation() returns the route's target object; the cast throws ClassCastException
        // unless that target is an ISupportFragment, and the fields read here hold launch values
        // only after ARouter injection has run on this activity.
        return (ISupportFragment) ARouter.getInstance().build(fragmentPath)
                .withString("lawyerId",lawyerId)
                .withString("userName",userName)
                .withInt("serviceType",serviceType)
                .navigation()
                ;
    }
}
