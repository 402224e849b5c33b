/*
 * Runs a keyword search through WelfareService and publishes the matching products. An empty
 * result and a failed request are both published as null.
 */
package com.lanrotro.indexmodule.core.search

import androidx.lifecycle.MutableLiveData
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.http.WelfareService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.http.RetrofitUtils

class SearchViewModel : BaseViewModel() {

    val searchResult = MutableLiveData<List<WelfareBean>?>()

    fun searchByKeyword(keyword: String) {
        launchOnlyResultBody({ RetrofitUtils.getService(WelfareService::class.java).search(keyword) },
            { searchResult.value = it.list.ifEmpty { null } }, { searchResult.value = null })
    }
}
