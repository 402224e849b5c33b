package com.lanrotro.basicmodule.plugs.login;

/**
 * login and isInstall treat any value other than QQ as WeChat.
 */
public interface LoginType {
     int TOURIST = 1; //游客登录
    int WECHAT = 2;  //微信登录
     int QQ = 3;  //QQ登录
}
