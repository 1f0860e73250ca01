/*
 * Routed host screen whose whole content is one fragment chosen at runtime: it builds the ARouter
 * path held in fragmentPath and passes along id, lawyerId and lawyerName as string arguments. Page
 * transitions use a horizontal animator.
 */
package com.elrivio.module_customer_homepage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_skeleton.base.activity.BaseActivityPlus;
import com.elrivio.module_skeleton.service.RouterPath;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

@Route(path = RouterPath.CUSTOMER_HOME_GUIDE)
public class CustomerHomePageActivity extends BaseActivityPlus {

    public String fragmentPath;

    String id;

    String lawyerId;

    String lawyerName;

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Depends on injection having set fragmentPath first. The cast throws if the route resolves to
     * something that is not an ISupportFragment; the three arguments may be null when the Intent
     * lacked them.
     */
    @Override
    protected ISupportFragment addContentView() {
        return (ISupportFragment) ARouter.getInstance().build(fragmentPath).withString("id",id).withString("lawyerId",lawyerId).withString("lawyerName",lawyerName).navigation();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
