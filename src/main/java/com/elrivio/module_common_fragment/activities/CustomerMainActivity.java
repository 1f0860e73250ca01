package com.elrivio.module_common_fragment.activities;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elrivio.module_common_fragment.R;
import com.elrivio.module_common_fragment.adapter.MainAdapter;
import com.elrivio.module_common_fragment.bean.AppUpdateBean;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonServiceImp;
import com.elrivio.module_common_fragment.utils.SpecialTab;
import com.elrivio.module_common_fragment.utils.SpecialTabRound;
import com.elrivio.module_skeleton.base.LocationManager;
import com.elrivio.module_skeleton.base.activity.BaseActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class CustomerMainActivity extends BaseActivity implements ConversationManagerKit.MessageUnreadWatcher {
    public final static String TAG = CustomerMainActivity.class.getSimpleName();
    private NavigationController mNavigationController;
    private long firstTime = 0L;
    private Disposable mUpdateDisposable;

    public static Integer compareVersion(String version1, String version2) {
        try {
            if (version1 == null || version2 == null) {
                throw new IllegalArgumentException("Bad version number");
            }
            String[] v1 = version1.split("\\.");
            String[] v2 = version2.split("\\.");
            if (v1.length != 3 || v2.length != 3) {
                throw new IllegalArgumentException("Bad version number");
            }
            Integer result = null;
            for (int i = 0; i < 3; ++i) {
                Integer val1 = Integer.parseInt(v1[i]);
                Integer val2 = Integer.parseInt(v2[i]);
                result = Integer.compare(val1 - val2, 0);
                if (result != 0) {
                    break;
                }
            }
            return result;
        } catch (Exception e) {
            return -2;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        UltimateBarX.with(this)
                .transparent()
                .applyStatusBar();
        init();
        update();
        //定位功能初始化
        LocationManager.init(getApplication());
    }

    private void update() {
        CustomerCommonServiceImp.getInstance()
                .getAppVersion()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mUpdateDisposable = d;
                    }

                    @Override
                    public void onNext(AppUpdateBean appUpdateBean) {
                        PackageManager manager = getPackageManager();
                        PackageInfo info = null;
                        try {
                            info = manager.getPackageInfo(getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        int versionCode = info.versionCode;
                        if (appUpdateBean.getApp() != null){
                            if (versionCode < Integer.valueOf(appUpdateBean.getApp().getCode())){
                                updatApk(appUpdateBean);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void updatApk(AppUpdateBean appUpdateBean) {
        DownloadManager manager = DownloadManager.getInstance(this);
        UpdateConfiguration configuration = new UpdateConfiguration();
        manager.setApkName("onecloud.apk")
                .setApkUrl(appUpdateBean.getApp().getApkUrl())
                .setApkVersionCode(Integer.parseInt(appUpdateBean.getApp().getCode()))
                .setApkDescription(appUpdateBean.getApp().getDescribe())
                .setSmallIcon(R.mipmap.appicon)
                .setConfiguration(configuration.setForcedUpgrade(true))
                .download();
    }


    private void init() {
        final PageNavigationView tab = findViewById(R.id.tab);
        mNavigationController = tab.custom()
                .addItem(newItem(R.drawable.tab_home, R.drawable.tab_home_select, "首页"))
                .addItem(newItem(R.drawable.shequ, R.drawable.shequ_select, "消息"))
                .addItem(newItem(R.drawable.tab_attorney, R.drawable.tab_attorney_select, "律师库"))
                .addItem(newItem(R.drawable.tab_my, R.drawable.tab_my_select, "我的"))
                .build();

        ViewPager mViewPager = findViewById(R.id.viewPagerMain);
        MainAdapter mAdapter = new MainAdapter(getSupportFragmentManager(), mNavigationController.getItemCount());
        mViewPager.setAdapter(mAdapter);
        mViewPager.setOffscreenPageLimit(1);
        mNavigationController.setupWithViewPager(mViewPager);
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        GroupChatManagerKit.getInstance();


    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        SpecialTab mainTab = new SpecialTab(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(0xFF888888);//默认字体颜色
        mainTab.setTextCheckedColor(0xFF009688);//选中字体颜色
        return mainTab;

    }

    private BaseTabItem newRoundItem(int drawable, int checkedDrawable, String text) {
        SpecialTabRound mainTab = new SpecialTabRound(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(0xFF888888);//默认字体颜色
        mainTab.setTextCheckedColor(0xFF009688);
        return mainTab;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //定位一次后即停止定位
        LocationManager.getInstance().setLocationCallback(location -> LocationManager.getInstance().stopLocation());
        LocationManager.getInstance().startLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
        mUpdateDisposable.dispose();
    }

    /**
     * 再按一次退出客户端
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 1500) {//如果两次按键时间间隔大于1.5秒，则不退出
            ToastUtils.showLong("再按一次退出应用！");
            firstTime = secondTime;//更新firstTime

        } else {                                                     //两次按键小于1.5秒时，退出应用
            AppUtils.exitApp();
        }

    }


    @Override
    public void updateUnread(int count) {
        System.out.println("1----2" + count);
        if (count >= 100) {
            String s = "" + count;
            if (count >= 100) {
                s = "99";
            }
            mNavigationController.setMessageNumber(1, Integer.valueOf(s));
            mNavigationController.setHasMessage(1, true);
        } else if (count > 0) {
            mNavigationController.setMessageNumber(1, count);
            mNavigationController.setHasMessage(1, true);
        } else if (count == 0) {
            mNavigationController.setMessageNumber(1, 0);
            mNavigationController.setHasMessage(1, false);
        }
    }
}
