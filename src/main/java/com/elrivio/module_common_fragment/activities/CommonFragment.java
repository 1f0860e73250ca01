package com.elrivio.module_common_fragment.activities;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_skeleton.base.activity.BaseActivityPlus;
import com.elrivio.module_skeleton.service.RouterPath;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

    @Route(path = RouterPath.CUSTOMER_COMMON)
    public class CommonFragment extends BaseActivityPlus {
        public String fragmentPath;
        String lawyerId;
        String lawyerName;
        String type;

        @Override
        protected void initData() {

        }

        @Override
        protected void initView() {

        }

        @Override
        protected ISupportFragment addContentView() {
            return (ISupportFragment) ARouter.getInstance()
                    .build(fragmentPath)
                    .withString("lawyerId", lawyerId)
                    .withString("lawyerName", lawyerName)
                    .withString("type", type)
                    .navigation();
        }

        @Override
        protected void initListener() {

        }

        @Override
        public FragmentAnimator onCreateFragmentAnimator() {
            return new DefaultHorizontalAnimator();
        }
    }
