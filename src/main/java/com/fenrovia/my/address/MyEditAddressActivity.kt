/*
 * Turns the add form into an editor. The id from the intent loads the address, and fill writes it
 * into the form. Saving reuses the parent's listener with that id set, and the delete view calls
 * deleteAddress.
 */
package com.fenrovia.my.address

import android.view.View
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.toast.ToastUtil

/** Edits or deletes the address whose id comes in the extra "ADDRESS_ID". */
class MyEditAddressActivity : MyAddAddressActivity() {

    override fun initData() {
        addressId = intent.getStringExtra("ADDRESS_ID")
        addressId?.let { viewModel.editAddress(it) }
    }

    /**
     * No super call, so the delete view keeps its layout visibility instead of being hidden.
     */
    override fun initView() {
        titleView.text = "编辑地址"
    }

    override fun initListener() {
        super.initListener()
        tvDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                addressId?.let { viewModel.deleteAddress(it) }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.editAddressResult.observe(this) {
            if (it != null) fill(it) else ToastUtil.show("地址加载失败")
        }
        viewModel.deleteAddressResult.observe(this) {
            ToastUtil.show(it ?: "删除失败")
            if (it == "删除成功") finish()
        }
    }
}
