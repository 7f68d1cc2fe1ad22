// Stand-in for Umeng push (com.umeng.message.IUmengRegisterCallback); the served Umeng push carries
// native code that does not load on the JVM.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
