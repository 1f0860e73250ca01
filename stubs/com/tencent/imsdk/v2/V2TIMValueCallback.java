// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a cloud service kept in memory here: the
// answer of a call that returns a value.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
