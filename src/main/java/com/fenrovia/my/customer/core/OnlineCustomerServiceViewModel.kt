/*
 * Runs three customer-service requests in coroutines on viewModelScope and publishes each outcome
 * through its own LiveData instead of throwing. customerService opens a chat, sendMsg posts text
 * to a record and getCustomerReply loads that record's replies. Each request reads the user token
 * at call time and treats resultCode 1 as success. Any other code or an exception publishes a
 * failure value, null or an empty string.
 */
package com.fenrovia.my.customer.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fenrovia.my.customer.entity.CreateChatBean
import com.fenrovia.my.customer.entity.CustomerReplyBean
import com.fenrovia.my.customer.http.CustomerServiceService
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.http.RetrofitUtils
import kotlinx.coroutines.launch

class OnlineCustomerServiceViewModel : BaseViewModel() {

    /**
     * Holds the chat bean on success and null on failure, so observers must null-check.
     */
    val createChatResult :MutableLiveData<CreateChatBean> = MutableLiveData()

    /**
     * Observers should compare against the literal "success"; every failure path sets an empty
     * string.
     */
    val customerResult:MutableLiveData<String> = MutableLiveData()

    /**
     * Null rather than an empty list signals a failed load.
     */
    val customerReplyResult:MutableLiveData<List<CustomerReplyBean.CustomerReply>> = MutableLiveData()

    fun customerService(){
        viewModelScope.launch {
            try {

                var params = HashMap<String ,Any>()
                params["appId"] = ConfigManager.getInstance().AD_ID
                params["contact"] = "00000000000"
                params["content"] = "在线客服"
                params["contactType"] = "1"
                params["type"] = "11"

                // The token is fetched per request, so a user change applies to the next call.
                val result = RetrofitUtils.getService(CustomerServiceService::class.java)
                   .getCustomerService(SpUser.getUserInfo().getToken(),params)
                if (result.resultCode == 1){
                    // Setting value directly is valid because viewModelScope resumes on the main
                    // thread after the suspend call.
                    createChatResult.value = result.getResultBody()
                }else{
                    createChatResult.value = null
                }
            } catch (e: Exception) {
                createChatResult.value = null
            }
        }
    }

    fun sendMsg(recordId:Long,sendMsg : String){
        viewModelScope.launch {
            try {
                var params = HashMap<String,Any>()
                params["recordId"] = recordId
                params["content"] = sendMsg
                val result = RetrofitUtils.getService(CustomerServiceService::class.java)
                    .getCustomerReply(SpUser.getUserInfo().getToken(), params)
                if (result.resultCode == 1){
                    customerResult.value = "success"
                }else{
                    customerResult.value = ""
                }
            } catch (e: Exception) {
                customerResult.value = ""
            }
        }
    }

    fun getCustomerReply(recordId: Long){
        viewModelScope.launch {
            try {
                var params = HashMap<String,Any>()
                params["recordId"] = recordId
                val result = RetrofitUtils.getService(CustomerServiceService::class.java)
                    .getCustomerReplyInfo(SpUser.getUserInfo().getToken(), params)
                // Checking resultBody before the !! lets a success code with no body report null
                // instead of throwing.
                if (result.resultCode == 1 && result.resultBody != null){
                    customerReplyResult.value = result.resultBody!!.getList()
                }else{
                    customerReplyResult.value = null
                }
            } catch (e: Exception) {
                // Only this request logs its exception before reporting failure.
                e.printStackTrace()
                customerReplyResult.value = null
            }
        }
    }

}
