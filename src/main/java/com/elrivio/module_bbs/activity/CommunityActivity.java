/*
 * Hosts one community fragment chosen at launch. The route is resolved through ARouter and handed
 * to the base activity as its root fragment, with horizontal slide animations between fragments.
 */
package com.elrivio.module_bbs.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_skeleton.base.activity.BaseActivityPlus;
import com.elrivio.module_skeleton.service.RouterPath;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Host page of the community: shows the fragment whose route the "fragment_tag" extra names.
 */
@Route(path = RouterPath.COMMON_COMMUNITY_GUIDE)
public class CommunityActivity extends BaseActivityPlus {

    @Override
    protected ISupportFragment addContentView() {
        // The extra must name a route whose target implements ISupportFragment, or this cast
        // throws.
        return (ISupportFragment) ARouter.getInstance().build(getIntent().getStringExtra(RouterPath.FRAGMENT_TAG)).navigation();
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
        return new DefaultHorizontalAnimator();
    }
}
