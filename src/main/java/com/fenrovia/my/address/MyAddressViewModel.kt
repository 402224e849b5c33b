/*
 * Runs the address screen's server calls (list, add, load one for editing, delete), each in a
 * coroutine on viewModelScope, and hands outcomes to the UI through LiveData fields. Every call
 * follows one pattern: post showLoading true, get the Retrofit service, treat resultCode 1 as
 * success, set a result or a failure value, then post showLoading false in finally so the
 * indicator clears after errors too. The calls share only showLoading, so overlapping calls can
 * clear it while another is still running. Only the list and add calls send the SpUser token.
 */
package com.fenrovia.my.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrovia.my.address.entity.AddressListBean
import com.fenrovia.my.address.entity.UserAddressBean
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.RetrofitUtils
import kotlinx.coroutines.launch

/**
 * 地址相关
 */
class MyAddressViewModel : ViewModel() {

    /**
     * Null means a non-1 code or an exception, while an empty list is a successful answer with no
     * addresses.
     */
    val showAddressResult = MutableLiveData<List<AddressListBean.AddressBean>?>()
    val addAddressResult = MutableLiveData<Boolean>()
    val deleteAddressResult = MutableLiveData<String?>() //返回的String是提示语
    val editAddressResult = MutableLiveData<UserAddressBean.UserAddress?>()
    val showLoading = MutableLiveData<Boolean>()

    /**
     * 展示我的地址
     */
    fun showAddress() {
        showLoading.postValue(true)
        // viewModelScope runs on the main dispatcher, which is why results use setValue while the
        // loading flag uses postValue.
        viewModelScope.launch {
            try {
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                val token: String = SpUser.getUserInfo().token
                val result = service.showAddress(token)
                if (result.resultCode == 1) {
                    showAddressResult.setValue(result.resultBody.list)
                } else {
                    showAddressResult.setValue(null)
                }
            } catch (e: Exception) {
                showAddressResult.setValue(null)
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * 添加地址
     */
    fun addAddress(bean: UserAddressBean.UserAddress) {
        showLoading.postValue(true)
        viewModelScope.launch {
            try {
                // Every field goes through toString(), so a null property is sent as the text
                // "null" rather than left out.
                val params: MutableMap<String?, String?> = HashMap()
                params["name"] = bean.name.toString()
                params["id"] = bean.id.toString()
                params["telephone"] = bean.telephone.toString()
                params["areaCode"] = bean.areaCode.toString()
                params["address"] = bean.address.toString()
                params["addressDetail"] = bean.addressDetail.toString()
                params["isDefault"] = bean.isDefault.toString()
                params["type"] = bean.type.toString()
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                val token: String = SpUser.getUserInfo().token
                val resultBodyResult = service.addAddress(token, params)
                // Only a true/false outcome reaches the observer, and the server's message is
                // dropped.
                addAddressResult.setValue(resultBodyResult.resultCode == 1)
            } catch (e: Exception) {
                addAddressResult.setValue(false)
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * 编辑地址
     */
    fun editAddress(mId: String) {
        showLoading.postValue(true)
        viewModelScope.launch {
            try {
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                val resultBodyResult = service.editAddress(mId)
                if (resultBodyResult.resultCode == 1) {
                    // Success delivers the stored address for mId, and null covers both a non-1
                    // code and an exception.
                    editAddressResult.setValue(resultBodyResult.resultBody.userAddress)
                } else {
                    editAddressResult.setValue(null)
                }
            } catch (e: Exception) {
                editAddressResult.setValue(null) //失败
            } finally {
                showLoading.postValue(false)
            }
        }
    }

    /**
     * 删除地址
     */
    fun deleteAddress(mId: String) {
        showLoading.postValue(true)
        viewModelScope.launch {
            try {
                val service = RetrofitUtils.getService(MyAddressService::class.java)
                val resultBodyResult = service.deleteAddress(mId)
                if (resultBodyResult.resultCode == 1) {
                    deleteAddressResult.setValue("删除成功")
                } else {
                    // A non-1 code passes the server's own resultMsg, while an exception falls
                    // back to the fixed failure text.
                    deleteAddressResult.setValue(resultBodyResult.resultMsg)
                }
            } catch (e: Exception) {
                deleteAddressResult.setValue("删除失败") //失败
            } finally {
                showLoading.postValue(false)
            }
        }
    }
}
