package com.lanrotro.basicmodule.db.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanrotro.basicmodule.entity.UserInfoBean;
import com.sw.basiclib.utils.SPUtils;

/**
 * 描述：登录用户信息管理
 */
public class SpUser {
    private static final String USER_INFO = "USER_INFO";
    private static final String COIN = "COIN";

    /**
     * 保存登录用户
     *
     * @param userInfo 登录接口返回的用户
     */
    public static void saveUserInfo(UserInfoBean userInfo) {
        SPUtils.put(USER_INFO, new Gson().toJson(userInfo));
    }

    /**
     * 获取登录用户
     *
     * @return 未登录时为 null
     */
    public static UserInfoBean getUserInfo() {
        String json = (String) SPUtils.get(USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserInfoBean.class);
    }

    /**
     * 是否已登录：保存的用户带有 token
     */
    public static boolean checkLogin() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
    }

    /**
     * 退出登录：清除用户和金币
     */
    public static void clear() {
        SPUtils.remove(USER_INFO);
        SPUtils.remove(COIN);
    }

    public static void setCoin(int coin) {
        SPUtils.put(COIN, coin);
    }

    public static int getCoin() {
        return (int) SPUtils.get(COIN, 0);
    }
}
