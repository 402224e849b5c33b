// Stand-in for Umeng's share and sign-in service (com.umeng.socialize.UMShareAPI). No platform app
// or server is reached. A platform counts as installed unless the JVM system property
// "umeng.installed" is set: then only the SHARE_MEDIA names it lists (comma-separated, e.g.
// "WEIXIN,QQ"; "" means none) are installed. Signing in authorizes this app on the platform and
// answers the platform's data keys (openid, unionid, uid, name, screen_name, iconurl,
// profile_image_url, accessToken). The platform user of this device is made once and kept in the
// shared preferences "umeng_standin", so signing in again brings the same ids; openid differs per
// app, unionid does not. Deleting the authorization drops the access token. Results arrive on the
// main thread, as they would on returning from the platform's screen.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Context appContext;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<SHARE_MEDIA, String> tokens = new EnumMap<>(SHARE_MEDIA.class);

    private UMShareAPI(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String installed = System.getProperty("umeng.installed");
        return installed == null || Arrays.asList(installed.split(",")).contains(platform.name());
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        main.post(() -> {
            if (!isInstall(activity, platform)) {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new IllegalStateException(platform + " is not installed"));
                return;
            }
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile(platform));
        });
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        tokens.remove(platform);
        if (listener != null) {
            main.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>()));
        }
    }

    private Map<String, String> profile(SHARE_MEDIA platform) {
        SharedPreferences sp = appContext.getSharedPreferences("umeng_standin", Context.MODE_PRIVATE);
        String user = sp.getString(platform.name(), null);
        if (user == null) {
            user = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(platform.name(), user).apply();
        }
        String token = tokens.get(platform);
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.put(platform, token);
        }
        String openid = UUID.nameUUIDFromBytes((user + appContext.getPackageName()).getBytes())
                .toString().replace("-", "").toUpperCase();
        String name = (platform == SHARE_MEDIA.QQ ? "QQ用户" : "微信用户") + user.substring(0, 4);
        String icon = "http://avatar.example/" + user + ".png";
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("unionid", user);
        data.put("uid", platform == SHARE_MEDIA.QQ ? openid : user);
        data.put("name", name);
        data.put("screen_name", name);
        data.put("iconurl", icon);
        data.put("profile_image_url", icon);
        data.put("accessToken", token);
        return data;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("UMShareAPI", "activity result " + requestCode + "/" + resultCode + " not from a platform");
    }

    public void onSaveInstanceState(Bundle outState) {
        Log.d("UMShareAPI", "nothing pending to save");
    }

    public void release() {
        main.removeCallbacksAndMessages(null);
    }
}
