/*
 * Adapts Umeng's authorization callbacks to ThreePlatformAuthListener. onComplete reads id, name
 * and avatar from the result map using WeChat- or QQ-specific keys, prefixes the id with the
 * configured AD_ID and reports a ThreePlatformUserInfoEntity, while a completed delete reports
 * null instead. Errors and cancels show a toast for authorize or profile actions and are passed on
 * to a non-null listener.
 */
package com.lanrotro.basicmodule.plugs.login;

import android.content.Context;

import com.lanrotro.basicmodule.config.ConfigManager;
import com.lanrotro.toast.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class UmAuthListener implements UMAuthListener {
    private final Context mContext;
    private ThreePlatformAuthListener mThreePlatformAuthListener;

    public UmAuthListener(ThreePlatformAuthListener threePlatformAuthListener, Context context) {
        this.mThreePlatformAuthListener = threePlatformAuthListener;
        this.mContext = context;
    }

    @Override
    public void onStart(SHARE_MEDIA shareMedia) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        if ((action == UMAuthListener.ACTION_AUTHORIZE || action == UMAuthListener.ACTION_GET_PROFILE)
                && platform == SHARE_MEDIA.WEIXIN) {
            // WeChat uses unionid, name and iconurl; with AD_ID x and unionid u1 the id becomes
            // xu1.
            String userId = ConfigManager.getInstance().getAD_ID() + data.get("unionid");
            String name = data.get("name");
            String image_url = data.get("iconurl");

            int loginType = LoginType.WECHAT;
            if (platform == SHARE_MEDIA.QQ) {
                loginType = LoginType.QQ;
            }

            // The listener may be null, in which case the result is dropped without notice.
            if (mThreePlatformAuthListener != null) {
                mThreePlatformAuthListener.onAuthComplete(new ThreePlatformUserInfoEntity(userId, name, image_url, loginType));
            }
        } else if ((action == UMAuthListener.ACTION_AUTHORIZE || action == UMAuthListener.ACTION_GET_PROFILE)
                && platform == SHARE_MEDIA.QQ) {
            // QQ reads openid, screen_name and profile_image_url instead, and the platform check
            // below sets the type to QQ.
            String userId = ConfigManager.getInstance().getAD_ID() + data.get("openid");
            String name = data.get("screen_name");
            String image_url = data.get("profile_image_url");

            int loginType = LoginType.WECHAT;
            if (platform == SHARE_MEDIA.QQ) {
                loginType = LoginType.QQ;
            }

            if (mThreePlatformAuthListener != null) {
                mThreePlatformAuthListener.onAuthComplete(new ThreePlatformUserInfoEntity(userId, name, image_url, loginType));
            }
        } else if (action == UMAuthListener.ACTION_DELETE) {
            if (mThreePlatformAuthListener != null) {
                // Null here means authorization was removed rather than a login, so onAuthComplete
                // implementations have to handle it.
                mThreePlatformAuthListener.onAuthComplete(null);
            }
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // The toast appears only for authorize or profile requests, but the listener hears every
        // error whatever the action.
        if (i == UMAuthListener.ACTION_AUTHORIZE || i == UMAuthListener.ACTION_GET_PROFILE) {
            ToastUtil.show("授权失败");
        }
        if (mThreePlatformAuthListener != null) {
            mThreePlatformAuthListener.onAuthError();
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        if (i == UMAuthListener.ACTION_AUTHORIZE || i == UMAuthListener.ACTION_GET_PROFILE) {
            ToastUtil.show("授权取消");
        }
        if (mThreePlatformAuthListener != null) {
            mThreePlatformAuthListener.onAuthCancel();
        }
    }
}
