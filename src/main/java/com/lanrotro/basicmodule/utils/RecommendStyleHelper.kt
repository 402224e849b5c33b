/*
 * Returns true only when ChannelHelper reports the channel "huawei"; TextUtils.equals also accepts
 * a null channel.
 */
package com.lanrotro.basicmodule.utils

import android.text.TextUtils
import com.lanrotro.basicmodule.base.app.MyApplication
import com.sw.basiclib.utils.ChannelHelper

object RecommendStyleHelper {

    @JvmStatic
    fun closeRecommend(): Boolean =
        TextUtils.equals("huawei", ChannelHelper.getChannel(MyApplication.getInstance()))
}
