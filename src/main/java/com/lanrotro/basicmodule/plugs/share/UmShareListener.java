package com.lanrotro.basicmodule.plugs.share;

import com.lanrotro.toast.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/** UmSharePlug's share callback: a failed or cancelled share tells the user with a toast. */
public abstract class UmShareListener implements UMShareListener {

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        ToastUtil.show("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        ToastUtil.show("分享取消");
    }
}
