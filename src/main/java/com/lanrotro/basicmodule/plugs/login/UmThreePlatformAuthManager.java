/*
 * Wraps Umeng's share API for WeChat and QQ login. The static init registers the Umeng key with
 * channel umeng and the WeChat credentials; an instance bound to an Activity then checks that the
 * client app is installed and asks Umeng for the platform profile, with results flowing through
 * UmAuthListener to the caller's listener. The host Activity has to forward onActivityResult and
 * onSaveInstanceState and call release when done.
 */
package com.lanrotro.basicmodule.plugs.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanrotro.toast.ToastUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 描述:友盟 三方登录授权/分享组件
 */
public class UmThreePlatformAuthManager {

    private final UMShareAPI mUmShareAPI;
    private Context mContext;

    /**
     * mContext is cast to Activity by login and by the install checks, so it must be an Activity.
     */
    public UmThreePlatformAuthManager(Context context) {
        this.mContext = context;
        mUmShareAPI = UMShareAPI.get(mContext);
    }

    public static void init(Context context, String key, String wxAppId, String wxAppSecret) {
        UMConfigure.init(context, key, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(wxAppId, wxAppSecret);
    }

    public void login(int loginType, ThreePlatformAuthListener threePlatformAuthListener) {
        // isInstall has already shown the missing-app toast, so only onNoInstall is reported; any
        // loginType other than QQ goes to WeChat.
        if (!isInstall(loginType)) {
            threePlatformAuthListener.onNoInstall();
            return;
        }
        try {
            if (loginType == LoginType.QQ) {
                mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.QQ, new UmAuthListener(threePlatformAuthListener, mContext));
            } else {
                mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UmAuthListener(threePlatformAuthListener, mContext));
            }
        } catch (Exception ex) {
            // Exceptions from the Umeng call are only printed, so the listener gets no callback in
            // that case.
            ex.printStackTrace();
        }
    }

    /**
     * 微信三方登录
     *
     * @param threePlatformAuthListener 监听
     */
    public void wechatLogin(ThreePlatformAuthListener threePlatformAuthListener) {
        // Unlike login, a missing WeChat here shows its own toast and never calls the listener.
        if (!isWechatInstall()) {
            ToastUtil.show("您没有安装微信，请先安装！");
            return;
        }

        try {
            mUmShareAPI.getPlatformInfo((Activity) mContext, SHARE_MEDIA.WEIXIN, new UmAuthListener(threePlatformAuthListener, mContext));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 取消授权
     *
     * @param activity act
     */
    public void deleteWechatOauth(Activity activity) {
        // Removal runs with a null callback, so no completion is reported to anyone.
        if (mUmShareAPI != null) {
            //删除授权信息
            mUmShareAPI.deleteOauth(activity, SHARE_MEDIA.WEIXIN, null);
        }
    }

    /**
     * 取消授权
     *
     * @param activity act
     */
    public void deleteQQOauth(Activity activity) {
        if (mUmShareAPI != null) {
            //删除授权信息
            mUmShareAPI.deleteOauth(activity, SHARE_MEDIA.QQ, null);
        }
    }


    /**
     * 是否安装微信
     *
     * @return bool
     */
    public boolean isWechatInstall() {
        return mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN);
    }

    /**
     * 是否安装客户端
     *
     * @param platformType 平台类型
     * @return true already install the third platform
     * false not install the third platform
     */
    public boolean isInstall(int platformType) {
        // For QQ the QQ client is checked; every other type, TOURIST included, is checked against
        // WeChat.
        if (platformType == LoginType.QQ) {
            boolean install = mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.QQ);
            if (!install) {
                ToastUtil.show("您没有安装QQ，请先安装！");
            }
            return install;
        }

        boolean install = mUmShareAPI.isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN);
        if (!install) {
            ToastUtil.show("您没有安装微信，请先安装！");
        }
        return install;
    }

    /**
     * 分享回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        data
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Umeng needs this result to finish an authorization started by getPlatformInfo.
        mUmShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存的状态
     *
     * @param outState outState
     */
    public void onSaveInstanceState(Bundle outState) {
        mUmShareAPI.onSaveInstanceState(outState);
    }

    /**
     * 释放
     */
    public void release() {
        mUmShareAPI.release();
    }
}
