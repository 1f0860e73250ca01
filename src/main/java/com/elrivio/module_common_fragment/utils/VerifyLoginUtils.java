/*
 * Wraps the SecVerify one-tap login flow. preVerify sets the timeout, turns on SDK debug mode and
 * starts pre-verification. verify registers the adapter class name and starts verification, then
 * passes the tokens it gets back to CustomerCommonImp.getLawyerInformation. The flag
 * isPreVerifyDone is cleared when preVerify starts and set again in both its success and failure
 * callbacks.
 */
package com.elrivio.module_common_fragment.utils;

import android.util.Log;

import com.alibaba.android.arouter.utils.TextUtils;
import com.mob.secverify.PreVerifyCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.datatype.VerifyResult;
import com.elrivio.module_common_fragment.userCommonImp.CustomerCommonImp;
import com.elrivio.module_skeleton.base.Utils.MediaUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class VerifyLoginUtils {
    private boolean devMode = false;
    /**
     * The adapter class name that verify registers with SecVerify through setAdapterFullName
     * before each verification.
     */
    private String fullName = "com.elrivio.module_customer_mine.adapter.DialogAdapter";
    private boolean isPreVerifyDone=true;
    public void preVerify(){
        isPreVerifyDone=false;
        // The timeout and debug mode are set before the preVerify call so that they apply to this
        // request.
        SecVerify.setTimeOut(5000);
        SecVerify.setDebugMode(true);
        SecVerify

                .preVerify(new PreVerifyCallback() {
                    @Override
                    public void onComplete(Void data) {
                        System.out.println("预登陆成功我是公共模块");
                        isPreVerifyDone=true;
                    }

                    @Override
                    public void onFailure(VerifyException e) {
                            // The flag is set on failure as well as on success, so a failed
                            // attempt does not leave it at false.
                            isPreVerifyDone=true;
                        // The error code, the message and, when the wrapped cause has a non-empty
                        // message, that detail are joined into a multi-line text. That text is
                        // printed only when devMode is on.
                        Throwable error = e.getCause();
                        String detail = null;
                        if (error != null) {
                            detail = error.getMessage();
                        }
                        if (devMode) {
                            Log.e(MediaUtils.TAG, "preVerify failed", e);
                                String disPlayMassage = "错误码: ";
                                disPlayMassage += e.getCode() + "\n";
                                disPlayMassage += "错误信息: " + e.getMessage();
                                if (!TextUtils.isEmpty(detail)) {
                                    disPlayMassage += "\n详细信息: " + detail;
                                }
                                    System.out.println(disPlayMassage);
                        }
                    }
                });
    }
    public void verify(){
        // The adapter name is set before verify starts, so the SDK already has it when
        // verification begins.
        SecVerify.setAdapterFullName(fullName);
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onOtherLogin() {

            }

            @Override
            public void onUserCanceled() {

            }

            @Override
            public void onComplete(VerifyResult data) {
                // Passes the token, the operator and the operator token to
                // CustomerCommonImp.getLawyerInformation, in that order.
                CustomerCommonImp.getLawyerInformation(data.getToken(),data.getOperator(),data.getOpToken());

            }

            @Override
            public void onFailure(VerifyException e) {

                Log.e("1234","失败结果"+e.toString());
                Log.e("12345","失败结果"+e.getCause());
                // Every failure shows the same long toast asking the user to turn on mobile data
                // or check that the line is not suspended, whatever the error code. The exception
                // and its cause go only to the log.
                ToastUtil.toastLongMessage("请打开移动网络或检查话费是否停机");
            }



        });
    }
}
