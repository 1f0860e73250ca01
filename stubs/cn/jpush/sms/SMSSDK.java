// Stand-in for JSMS (cn.jpush.sms), an SMS service that can't run here: "sends" a 6-digit code by
// logging it ("JSMS code for <phone>: <code>"), keeps it per phone, and accepts only that code,
// once. Answers come on the main thread.
package cn.jpush.sms;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import cn.jpush.sms.listener.SmscheckListener;
import cn.jpush.sms.listener.SmscodeListener;

public class SMSSDK {
    private static final int ERR_INVALID_PHONE = 3002;
    private static final int ERR_WRONG_CODE = 3003;
    private static final SMSSDK sInstance = new SMSSDK();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, String> mCodes = new HashMap<>();

    public static SMSSDK getInstance() {
        return sInstance;
    }

    /**
     * templateId is ignored here, while JSMS uses it to choose the SMS template, and the uuid
     * handed to getCodeSuccess is a random one, not issued by the service.
     */
    public void getSmsCodeAsyn(String phone, String templateId, SmscodeListener listener) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            mMainHandler.post(() -> listener.getCodeFail(ERR_INVALID_PHONE, "invalid phone number"));
            return;
        }
        String code = String.format("%06d", mRandom.nextInt(1000000));
        synchronized (mCodes) {
            mCodes.put(phone, code);
        }
        String line = "JSMS code for " + phone + ": " + code;
        Log.i("JSMS", line);
        System.out.println(line);
        String uuid = UUID.randomUUID().toString();
        mMainHandler.post(() -> listener.getCodeSuccess(uuid));
    }

    public void checkSmsCodeAsyn(String phone, String code, SmscheckListener listener) {
        boolean ok;
        synchronized (mCodes) {
            String sent = mCodes.get(phone);
            ok = sent != null && sent.equals(code);
            if (ok) {
                mCodes.remove(phone);
            }
        }
        if (ok) {
            mMainHandler.post(() -> listener.checkCodeSuccess(code));
        } else {
            mMainHandler.post(() -> listener.checkCodeFail(ERR_WRONG_CODE, "wrong or expired code"));
        }
    }
}
