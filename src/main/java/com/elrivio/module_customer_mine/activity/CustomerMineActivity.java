/*
 * Hosts one mine fragment chosen at run time. The injected fragmentPath names an ARouter route,
 * and addContentView builds that fragment with userId and type as its arguments. setContentView
 * wraps the view in the mine host layout before passing it to the base class.
 */
package com.elrivio.module_customer_mine.activity;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_customer_mine.databinding.ActivityCutomerMainBinding;
import com.elrivio.module_skeleton.base.activity.BaseActivityPlus;
import com.elrivio.module_skeleton.service.RouterPath;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Host page of the mine screens: shows the fragment routed at fragment_tag and hands it the user
 * (userId) and the order type (type, an int).
 */
@Route(path = RouterPath.CUSTOMER_MINE_GUIDE)
public class CustomerMineActivity extends BaseActivityPlus {
    /**
     * Assigned from outside the class by the injector from the fragment_tag extra, not in this
     * class.
     */
    public String fragmentPath;
    String userId;
    int type;

    /** The page's container sits in the mine host layout. */
    @Override
    public void setContentView(View view) {
        ActivityCutomerMainBinding binding = ActivityCutomerMainBinding.inflate(getLayoutInflater());
        // The view is added to the inflated root at full width and height before that root becomes
        // the content, so the host layout frames it.
        binding.getRoot().addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.setContentView(binding.getRoot());
    }

    @Override
    protected ISupportFragment addContentView() {
        // fragmentPath must already be injected when this runs. The route must lead to a fragment
        // that implements ISupportFragment, or the cast fails.
        return (ISupportFragment) ARouter.getInstance().build(fragmentPath)
                .withString("userId", userId)
                .withInt("type", type)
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

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Screen changes inside this page slide horizontally.
        return new DefaultHorizontalAnimator();
    }
}
