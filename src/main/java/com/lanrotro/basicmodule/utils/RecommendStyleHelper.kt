package com.lanrotro.basicmodule.utils

import android.text.TextUtils
import com.lanrotro.basicmodule.base.app.MyApplication
import com.sw.basiclib.utils.ChannelHelper

object RecommendStyleHelper {

    /**
     * Whether this release lets the user close the personalised recommendation (a settings row),
     * with the guess-you-like list titled plainly: the case on the huawei channel.
     */
    @JvmStatic
    fun closeRecommend(): Boolean =
        TextUtils.equals("huawei", ChannelHelper.getChannel(MyApplication.getInstance()))
}
