/*
 * Callbacks a login flow reports to: success with user info, failure, cancel, or a missing client
 * app.
 */
package com.lanrotro.basicmodule.plugs.login;

public interface ThreePlatformAuthListener {
    //认证完成
    void onAuthComplete(ThreePlatformUserInfoEntity userInfo);

    //认证出错
    void onAuthError();

    //认证取消
    void onAuthCancel();

    //没有安装客户端
    void onNoInstall();
}
