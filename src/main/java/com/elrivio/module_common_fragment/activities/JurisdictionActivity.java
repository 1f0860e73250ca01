package com.elrivio.module_common_fragment.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elrivio.module_common_fragment.databinding.ActivityJurisdictionBinding;
import com.elrivio.module_common_fragment.ui.AddMemorandumDialogView;
import com.elrivio.module_skeleton.base.Utils.PermissionUtil;
import com.zackratos.ultimatebarx.library.UltimateBarX;

import java.util.List;

public class JurisdictionActivity extends AppCompatActivity {
    private ActivityJurisdictionBinding mActivityJurisdictionBinding;
    private String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityJurisdictionBinding = ActivityJurisdictionBinding.inflate(getLayoutInflater());
        setContentView(mActivityJurisdictionBinding.getRoot());
        UltimateBarX.with(this)
                .transparent()
                .applyStatusBar();
        UltimateBarX.with(this)
                .transparent()
                .applyNavigationBar();
        initLister();

    }

    private void initLister() {
        mActivityJurisdictionBinding.exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCenter();
            }
        });
        mActivityJurisdictionBinding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestPermission(permissions);
            }
        });
        mActivityJurisdictionBinding.readFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go();
            }
        });
    }
    private void showCenter() {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new AddMemorandumDialogView(this)
                        .setFilterCallback(new AddMemorandumDialogView.FilterCallback() {
                            @Override
                            public void onSure() {

                            }

                            @Override
                            public void onCancel() {
                                AppUtils.exitApp();
                            }
                        })).show();
    }

    private void goMain() {
       startActivity(new Intent(this,CustomerMainActivity.class));
    }

    private void go() {
        startActivity(new Intent(this,FileActivity.class));
    }

    private void requestPermission(String[] permission) {
        RxPermissions rxPermissions = new RxPermissions(JurisdictionActivity.this);
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                Log.e("1", "onRequestPermissionSuccess: ");
                goMain();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                Log.e("1", "onRequestPermissionFailure: ");
                goMain();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                goMain();
            }
        },rxPermissions,permission);
    }

}
