package com.lanrotro.indexmodule.core.turkey

import com.sw.basiclib.utils.DateUtil
import com.sw.basiclib.utils.SPUtils
import java.util.Date

object SpTurkey {
    /**
     * The day stamp is read at each use, so each day gets a fresh counter starting at 0.
     */
    private val TURKEY_TIME get() = "turkey_time" + DateUtil.format("yyyyMMdd", Date())

    /**
     * 为大转盘次数+1
     */
    fun addTime() {
        SPUtils.put(TURKEY_TIME, getTime() + 1)
    }

    /**
     * 获取大转盘拉动的次数
     */
    fun getTime() = SPUtils[TURKEY_TIME, 0] as Int

}
