/*
 * Binds one chat message per row for the paged reply list, picking the service-side or user-side
 * bubble from the message type. The timestamp row shows only when createDate is non-empty, so the
 * screen can hide a time by blanking that field before binding.
 */
package com.fenrovia.my.customer.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenrovia.my.customer.entity.CustomerReplyBean
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ItemCustomerReplyBinding

/**
 * 消息回复
 */
class CustomerReplyAdapter(data: MutableList<CustomerReplyBean.CustomerReply>) : BaseQuickAdapter<CustomerReplyBean.CustomerReply, BaseDataBindingHolder<ItemCustomerReplyBinding>>(R.layout.item_customer_reply,data), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemCustomerReplyBinding>, item: CustomerReplyBean.CustomerReply) {
        holder.dataBinding?.apply {
            if(!item.createDate.isNullOrEmpty()){
                // The "T" between date and time is replaced by two spaces for display.
                tvCustomerReplyTime.text = item.createDate.replace("T","  ")
                tvCustomerReplyTime.visibility = View.VISIBLE
            }else{
                tvCustomerReplyTime.visibility = View.GONE
            }
            // Each branch hides the other side's layout because rows are recycled. A type other
            // than 1 or 2 changes neither layout, so that row keeps whatever a previous item left.
            when(item.type){
                //客服
                1->{
                    rlCustomerReplyUser.visibility = View.GONE
                    rlCustomerReplyNpc.visibility = View.VISIBLE
                    tvReplyNpc.text = item.content
                    // The service side always uses the bundled icon rather than a per-message
                    // image.
                    ImageLoaderUtils.loadImage(civReplyNpcPhoto, R.mipmap.ic_customer_service)
                }
                //用户
                2->{
                    rlCustomerReplyNpc.visibility = View.GONE
                    rlCustomerReplyUser.visibility = View.VISIBLE
                    tvReplyUser.text = item.content
                    // The user avatar comes from the stored login info, not from the message, and
                    // the !! throws if no user info is stored.
                    ImageLoaderUtils.loadImage(civReplyUserPhoto, SpUser.getUserInfo()!!.imgUrl)
                }
            }
        }
    }
}
