/*
 * Checks how BaseFragmentWithViewModel reacts to its view model's LiveData. A minimal Page whose
 * content is a bare TextView is hosted in a plain FragmentActivity. PageViewModel.report pushes a
 * tips model, and optionally a message, into the base class's live data. One test shows and then
 * hides the loading dialog and checks the toast. The other replaces the page and pops it back
 * before reporting, to check that the messages still arrive.
 */
package com.elrivio.module_skeleton.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.elrivio.module_skeleton.base.mvm.BaseViewModel;
import com.elrivio.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentWithViewModelTest {

    /**
     * Exposes report so tests can set the base class's protected live data. setValue must run on
     * the main thread, as these tests do.
     */
    public static class PageViewModel extends BaseViewModel<Object> {
        public PageViewModel(@NonNull Application application) {
            super(application);
        }

        /**
         * A null msg leaves the message live data untouched, so no toast follows.
         */
        void report(BaseTipsModel tips, String msg) {
            mRefreshLiveData.setValue(tips);
            if (msg != null) {
                mMsgLiveData.setValue(msg);
            }
        }
    }

    public static class Page extends BaseFragmentWithViewModel<PageViewModel> {
        /**
         * Counts calls to hideOtherView. Hiding the tips must call it exactly once.
         */
        int hidden;

        @Override
        protected Application setApp() {
            return RuntimeEnvironment.getApplication();
        }

        @Override
        protected Class<PageViewModel> setViewModel() {
            return PageViewModel.class;
        }

        @Override
        protected View addContentView(LayoutInflater inflater) {
            // A plain TextView as content means no layout resource is needed.
            return new TextView(getContext());
        }

        @Override
        protected View initToolBar(LayoutInflater inflater) {
            return null;
        }

        @Override
        protected void initData() {
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initListener() {
        }

        @Override
        protected void hideOtherView() {
            hidden++;
        }
    }

    @Test
    public void showsTipsAndMessagesOfTheViewModel() {
        // commitNow attaches the page synchronously, so mViewModel is ready on the next call.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // This tips model makes the page show a dialog, read as Robolectric's latest dialog.
        page.mViewModel.report(new BaseViewModel.BaseTipsModel(1, "正在加载"), null);
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());

        page.mViewModel.report(BaseViewModel.BaseTipsModel.hideLoading(), "加载完成");
        // Runs what the page posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(tips.isShowing());
        assertEquals(1, page.hidden);
        assertEquals("加载完成", Screens.latestToast());
    }

    @Test
    public void aPageBackFromTheBackStackAfterATipStillShowsTips() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.mViewModel.report(new BaseViewModel.BaseTipsModel(1, "正在加载"), null);

        // Replacing the page destroys its view, and popping the back stack makes a new one. The
        // report afterwards must still produce the toast.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Page()).addToBackStack(null).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        activity.getSupportFragmentManager().popBackStackImmediate();
        page.mViewModel.report(BaseViewModel.BaseTipsModel.hideLoading(), "加载完成");
        assertEquals("加载完成", Screens.latestToast());
    }
}
