/*
 * Keeps the logged-in user as a Gson JSON string and the coin count in SPUtils. checkLogin treats
 * a user as logged in only when a stored user has a non-empty token. clear removes both keys.
 */
package com.lanrotro.basicmodule.db.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanrotro.basicmodule.entity.UserInfoBean;
import com.sw.basiclib.utils.SPUtils;

/** 描述：登录用户信息管理 */
public class SpUser {
    private static final String USER_INFO = "USER_INFO";
    private static final String COIN = "COIN";

    public static void saveUserInfo(UserInfoBean userInfo) {
        SPUtils.put(USER_INFO, new Gson().toJson(userInfo));
    }

    public static UserInfoBean getUserInfo() {
        // An empty or missing string means no user was saved, so null is returned without parsing.
        String json = (String) SPUtils.get(USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, UserInfoBean.class);
    }

    public static boolean checkLogin() {
        UserInfoBean userInfo = getUserInfo();
        return userInfo != null && !TextUtils.isEmpty(userInfo.getToken());
    }

    public static void clear() {
        SPUtils.remove(USER_INFO);
        SPUtils.remove(COIN);
    }

    public static void setCoin(int coin) {
        SPUtils.put(COIN, coin);
    }

    public static int getCoin() {
        // Reads 0 when no coin count has been saved or after clear.
        return (int) SPUtils.get(COIN, 0);
    }
}
