// Stand-in for JSMS (cn.jpush.sms): the answer to checking a verification code.
package cn.jpush.sms.listener;

public interface SmscheckListener {
    void checkCodeSuccess(String code);

    void checkCodeFail(int errCode, String errMsg);
}
