/*
 * Binds each AddressBean to a row: name, phone, and address and detail joined by one space, with a
 * default badge shown only when isDefault is 1. The edit view is registered as a child click
 * target for the host's listener.
 */
package com.fenrovia.my.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrovia.my.address.entity.AddressListBean
import com.lanrotro.mymodule.R

/** The user's addresses. */
class MyAddressAdapter : BaseQuickAdapter<AddressListBean.AddressBean, BaseViewHolder>(R.layout.item_my_address) {

    init {
        addChildClickViewIds(R.id.tv_address_edit)
    }

    override fun convert(holder: BaseViewHolder, item: AddressListBean.AddressBean) {
        holder.setText(R.id.tv_address_name, item.name)
            .setText(R.id.tv_address_phone, item.telephone)
            .setText(R.id.tv_address_detail, "${item.address.orEmpty()} ${item.addressDetail.orEmpty()}")
            .setGone(R.id.tv_address_default, item.isDefault != 1)
    }
}
