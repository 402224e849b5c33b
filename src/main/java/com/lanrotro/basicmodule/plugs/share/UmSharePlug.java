/*
 * Wraps the Umeng share SDK as a lazily created singleton. preInit and init register the app key,
 * a channel string and the per-platform ids from ConfigManager. The share methods then build a
 * UMImage or UMWeb and hand it to a ShareAction on the given context, which each method casts to
 * Activity. Calls ending in open() show a picker limited to a display list, while calls ending in
 * share() send straight to one platform. Several methods store the bitmap, resource id and
 * listener in fields, so shareQQPic(Context) and shareQQImage can reuse them later.
 */
package com.lanrotro.basicmodule.plugs.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanrotro.basicmodule.config.ConfigManager;
import com.lanrotro.basicmodule.utils.AppUtils;
import com.sw.basiclib.advertisement.config.AdConfig;
import com.sw.basiclib.utils.ChannelHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UmSharePlug {

    /**
     * Volatile so the double-checked lock in getInstance cannot hand another thread a partly built
     * instance.
     */
    private static volatile UmSharePlug _instance;
    /**
     * Last bitmap passed to shareQQBitmap or shareWechatBitmap; shareQQPic(Context) shares it
     * again.
     */
    private Bitmap mBitmap;
    /**
     * Last image resource id passed to sharePic, shareQQPic or shareWechatPic.
     */
    private int mImgRes;
    /**
     * Listener from the latest call that takes one. shareQQImage and shareQQPic(Context) use it as
     * their callback, so it stays null until such a call has run.
     */
    private UmShareListener mUmShareListener;


    /**
     * The picker's contents depend on config. With a WECHAT_APP_ID and AdConfig.OPEN_AD true it
     * offers QZONE, WEIXIN, WEIXIN_CIRCLE and QQ. With an id but OPEN_AD false it offers only
     * WEIXIN and WEIXIN_CIRCLE, and with an empty or null id only QZONE and QQ. The listener is
     * passed straight through and is not stored.
     */
    public void share(Context context, UmShareListener shareListener) {
        // The image is always the configured SHARE_PIC_RES_ID resource, whichever branch builds
        // the picker.
        UMImage image = new UMImage(context, ConfigManager.getInstance().getSHARE_PIC_RES_ID());
        if (!TextUtils.isEmpty(ConfigManager.getInstance().getWECHAT_APP_ID())) {
            if (AdConfig.OPEN_AD)
                new ShareAction((Activity) context)
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ)
                        .setCallback(shareListener)
                        .open();
            else
                new ShareAction((Activity) context)
                        .withMedia(image)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(shareListener)
                        .open();
        } else {
            new ShareAction((Activity) context)
                    .withMedia(image)
                    .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .open();
        }
    }

    /**
     * Sets up the SDK and every share platform; preInit builds the channel the same way, so both
     * calls report the same channel string.
     */
    public void init(Context context) {
        // The channel is the main channel with the sub-channel added after an underscore when
        // there is one, e.g. ch and sub give ch_sub; an empty sub-channel leaves ch as it is.
        String channel = ChannelHelper.getChannel(context);
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            channel = channel + "_" + ChannelHelper.getSubChannel(context);
        }
        /*初始化所用sdk*/
        UMConfigure.init(context, ConfigManager.getInstance().getUMENG_ID(), channel, UMConfigure.DEVICE_TYPE_PHONE, "");
        // Platform ids and keys come straight from ConfigManager. share(Context, listener) checks
        // WECHAT_APP_ID on its own to decide whether WEIXIN targets appear.
        PlatformConfig.setWeixin(ConfigManager.getInstance().getWECHAT_APP_ID(), ConfigManager.getInstance().getWECHAT_APP_SECRET());
        // The file provider authority is the package name plus .fileprovider, e.g.
        // com.example.app.fileprovider, and both WEIXIN and QQ get the same value.
        PlatformConfig.setWXFileProvider(AppUtils.getPackageName(context) + ".fileprovider");
        PlatformConfig.setQQZone(ConfigManager.getInstance().getQQ_APP_ID(), ConfigManager.getInstance().getQQ_APP_KEY());
        PlatformConfig.setQQFileProvider(AppUtils.getPackageName(context) + ".fileprovider");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
    }

    /**
     * Registers only the app key and the channel; init passes the same two values along with the
     * full platform setup.
     */
    public void preInit(Context context) {
        String channel = ChannelHelper.getChannel(context);
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            channel = channel + "_" + ChannelHelper.getSubChannel(context);
        }
        UMConfigure.preInit(context, ConfigManager.getInstance().getUMENG_ID(), channel);
    }

    /**
     * Sends the configured SHARE_PIC_RES_ID image directly to QQ with no picker. It reports to the
     * stored mUmShareListener because it takes no listener of its own.
     */
    public void shareQQImage(Context context) {
        UMImage image = new UMImage(context, ConfigManager.getInstance().getSHARE_PIC_RES_ID());
        new ShareAction((Activity) context)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(mUmShareListener)
                .share();
    }

    /**
     * 分享到微信，QQ图片
     *
     * @param context
     * @param img
     * @param umShareListener
     */
    public void sharePic(Context context, int img,
                         UmShareListener umShareListener) {
        // Remembered in fields for later calls, while this call's picker uses the argument
        // directly.
        mImgRes = img;
        mUmShareListener = umShareListener;
        UMImage image = new UMImage(context, img);
        new ShareAction((Activity) context)
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * 分享到QQ，分享生成的图片
     *
     * @param context
     * @param bitmap
     * @param umShareListener
     */
    public void shareQQBitmap(Context context, Bitmap bitmap, UmShareListener umShareListener) {
        // Stored for shareQQPic(Context), which re-shares mBitmap to QQ with this same listener.
        mBitmap = bitmap;
        mUmShareListener = umShareListener;
        // The same bitmap is wrapped twice so it serves as both the shared image and its
        // thumbnail.
        UMImage image = new UMImage(context, bitmap);
        UMImage thumb = new UMImage(context, bitmap);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction((Activity) context)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(mUmShareListener)
                .share();
    }

    /**
     * 分享到微信，分享生成的图片
     *
     * @param context
     * @param bitmap
     * @param umShareListener
     */
    public void shareWechatBitmap(Context context, Bitmap bitmap, UmShareListener umShareListener) {
        // Same flow as shareQQBitmap but sent to WEIXIN; both overwrite the shared mBitmap and
        // listener.
        mBitmap = bitmap;
        mUmShareListener = umShareListener;
        UMImage image = new UMImage(context, bitmap);
        UMImage thumb = new UMImage(context, bitmap);
        image.setThumb(thumb);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        new ShareAction((Activity) context)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(mUmShareListener)
                .share();
    }

    /**
     * 分享到QQ，分享生成的图片
     *
     * @param context
     */
    public void shareQQPic(Context context) {
        // Reuses mBitmap from the last shareQQBitmap or shareWechatBitmap call along with the
        // stored listener, so one of those calls has to run first.
        UMImage image = new UMImage(context, mBitmap);
        new ShareAction((Activity) context)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(mUmShareListener)
                .share();
    }


    /**
     * 分享图片资源到QQ
     *
     * @param resourceId Image resource
     */
    public void shareQQPic(Context context, int resourceId, UmShareListener umShareListener) {
        mImgRes = resourceId;
        mUmShareListener = umShareListener;
        UMImage image = new UMImage(context, resourceId);
        new ShareAction((Activity) context)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(mUmShareListener)
                .share();
    }

    /**
     * Sends a resource image straight to WEIXIN, replacing the stored resource id and listener.
     */
    public void shareWechatPic(Context context, int resourceId, UmShareListener umShareListener) {
        mImgRes = resourceId;
        mUmShareListener = umShareListener;
        UMImage image = new UMImage(context, resourceId);
        new ShareAction((Activity) context)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(mUmShareListener)
                .share();
    }

    /**
     * Shares a web link card with a fixed title and description through a QQ/WEIXIN picker; the
     * listener is both stored and passed directly.
     */
    public void share(Context context, String link, UmShareListener umShareListener) {
        mUmShareListener = umShareListener;
        UMWeb web = new UMWeb(link);
        web.setTitle("开心召唤");//标题
        web.setDescription("我发现一款不错的软件，分享给你哦~");//描述
        new ShareAction((Activity) context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .open();

    }

    /**
     * Static, so an Activity can forward its result without going through getInstance; the result
     * goes to UMShareAPI for the share flow on that context.
     */
    public static void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The unsynchronized check skips the lock once an instance exists. The second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static UmSharePlug getInstance() {
        if (_instance == null) {
            synchronized (UmSharePlug.class) {
                if (_instance == null)
                    _instance = new UmSharePlug();
            }
        }
        return _instance;
    }

    /**
     * Private so getInstance is the only way to obtain an instance.
     */
    private UmSharePlug() {
    }
}
