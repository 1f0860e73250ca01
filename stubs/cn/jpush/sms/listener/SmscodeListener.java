// Stand-in for JSMS (cn.jpush.sms): the answer to a request for a verification code.
package cn.jpush.sms.listener;

public interface SmscodeListener {
    void getCodeSuccess(String uuid);

    void getCodeFail(int errCode, String errMsg);
}
