/*
 * Fetches one page of share posts with Config.PAGE_SIZE as the size and posts only the list inside
 * the SharePrizeBean to sharePrizeResult; the other block posts null. The service is looked up
 * through RetrofitUtils on every call.
 */
package com.lanrotro.shareprize.core

import androidx.lifecycle.MutableLiveData
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.shareprize.entity.SharePrizeBean
import com.lanrotro.shareprize.http.SharePrizeService

class SharePrizeViewModel : BaseViewModel() {

    val sharePrizeResult = MutableLiveData<List<SharePrizeBean.SharePrize>?>()

    fun getSharePrize(page: Int) {
        launchOnlyResultBody({
            RetrofitUtils.getService(SharePrizeService::class.java).list(page, Config.PAGE_SIZE)
        }, { sharePrizeResult.value = it.list }, { sharePrizeResult.value = null }, false)
    }
}
