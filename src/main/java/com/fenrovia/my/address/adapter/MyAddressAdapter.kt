package com.fenrovia.my.address.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrovia.my.address.entity.AddressListBean
import com.lanrotro.mymodule.R

/**
 * The user's addresses. tv_address_edit is the child-click view that opens the editor.
 */
class MyAddressAdapter : BaseQuickAdapter<AddressListBean.AddressBean, BaseViewHolder>(R.layout.item_my_address) {

    companion object {
        /** Labels of address types 1, 2 and 3. */
        val TYPE_NAMES = intArrayOf(R.string.address_type_home, R.string.address_type_company, R.string.address_type_school)
    }

    init {
        addChildClickViewIds(R.id.tv_address_edit)
    }

    override fun convert(holder: BaseViewHolder, item: AddressListBean.AddressBean) {
        val typeName = TYPE_NAMES.getOrNull(item.type - 1)
        holder.setText(R.id.tv_address_name, item.name)
            .setText(R.id.tv_address_phone, item.telephone)
            .setText(R.id.tv_address_detail, "${item.address.orEmpty()} ${item.addressDetail.orEmpty()}")
            .setGone(R.id.tv_address_default, item.isDefault != 1)
            .setGone(R.id.tv_address_type, typeName == null)
        if (typeName != null) holder.setText(R.id.tv_address_type, typeName)
    }
}
