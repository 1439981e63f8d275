// Stand-in for the one-key login SDK's login token listener (com.chuanglan.shanyan_sdk.listener.LoginAuthListener).
package com.chuanglan.shanyan_sdk.listener;

public interface LoginAuthListener {
    void getLoginTokenStatus(int code, String result);
}
