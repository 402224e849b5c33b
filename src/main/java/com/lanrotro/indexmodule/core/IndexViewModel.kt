/*
 * Fetches one page of the welfare list and publishes it for IndexFragment. The list is published
 * on success and null on failure.
 */
package com.lanrotro.indexmodule.core

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.http.WelfareService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.http.RetrofitUtils

class IndexViewModel : BaseViewModel() {

    val welfareResult = MutableLiveData<List<WelfareBean>?>()

    fun getWelfareList(page: Int) {
        launchOnlyResultBody({
            // Asks for Config.PAGE_SIZE items per page. IndexFragment compares the returned size
            // with that same constant to decide whether more pages exist.
            RetrofitUtils.getService(WelfareService::class.java).list(page, Config.PAGE_SIZE)
        }, { welfareResult.value = it.list }, { welfareResult.value = null }, false)
    }
}
