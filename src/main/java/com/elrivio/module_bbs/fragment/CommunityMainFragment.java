/*
 * Community home screen reached through ARouter. initView styles the status bar and hides the base
 * fragment's app bar, and initListener wires seven entry buttons. Three of them open one shared
 * community container page, passing a fragment path that RouterPath.matchName2Path resolves from a
 * label; the other four only show a top toast. The presenter is created with this fragment as its
 * view, and initData loads nothing.
 */
package com.elrivio.module_bbs.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elrivio.module_bbs.mvm.CommunityPresenterImp;
import com.elrivio.module_bbs.mvm.CommunityView;
import com.elrivio.module_community.R;
import com.elrivio.module_community.databinding.FragmentCommunityMainBinding;
import com.elrivio.module_skeleton.base.fragment.BaseFragmentPro;
import com.elrivio.module_skeleton.service.RouterPath;
import com.zackratos.ultimatebarx.library.UltimateBarX;

@Route(path = RouterPath.COMMON_COMMUNITY)
public class CommunityMainFragment extends BaseFragmentPro<CommunityPresenterImp> implements CommunityView {
    private FragmentCommunityMainBinding mFragmentCommunityBinding;

    @Override
    protected View addContentView(LayoutInflater layoutInflater) {
        // The binding is kept in a field because initListener later reaches every button through
        // it, so addContentView has to run before initListener.
        mFragmentCommunityBinding = FragmentCommunityMainBinding.inflate(getLayoutInflater());
        return mFragmentCommunityBinding.getRoot();
    }

    @Override
    protected View initToolBar(LayoutInflater layoutInflater) {
        // No toolbar view is supplied here; initView also hides the base fragment's app bar
        // container.
        return null;
    }

    @Override
    protected void initView() {

        UltimateBarX.with(this)
                .fitWindow(false)
                .colorRes(R.color.white)
                .light(false)
                .applyStatusBar();
        // mRootViewBinding comes from the base fragment, and hiding its app bar container means no
        // title bar shows above this content.
        mRootViewBinding.baseFragmentAppbarContainer.setVisibility(View.GONE);
    }

    @Override
    protected CommunityPresenterImp setPresenter() {
        return new CommunityPresenterImp(this);
    }

    @Override
    protected void initListener() {
        mFragmentCommunityBinding.lookForWenzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPage("律师文章");
            }
        });
        mFragmentCommunityBinding.lookForRedian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastTop("敬请期待");
            }
        });
        mFragmentCommunityBinding.lookPufa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastTop("敬请期待");
            }
        });
        mFragmentCommunityBinding.lookLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastTop("敬请期待");
            }
        });
        mFragmentCommunityBinding.lookAixinGongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showToastTop("敬请期待");
            }
        });
        mFragmentCommunityBinding.videoColumn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPage("视频专栏");
            }
        });
        mFragmentCommunityBinding.fabuXinxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPage("发布文章");
            }
        });
    }
    /**
     * Every routed button opens the same container path, and only the fragment_tag extra tells the
     * pages apart. For example, the video-column button passes whatever path matchName2Path
     * returns for its label.
     */
    private void gotoPage(String tag) {
        ARouter.getInstance().build("/commona/communitys").withString("fragment_tag", RouterPath.matchName2Path(tag)).navigation();
    }

    @Override
    protected void initData() {

    }
}
