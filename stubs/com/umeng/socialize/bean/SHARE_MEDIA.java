// Stand-in for Umeng's platform enum (com.umeng.socialize.bean.SHARE_MEDIA), with the
// platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
