/*
 * A form screen that builds a UserAddress from its inputs, rejects it when a required text is
 * empty and passes it to MyAddressViewModel.addAddress; the result then closes the screen or shows
 * a toast. Views are looked up lazily on first access. The class is open and exposes addressId,
 * titleView, tvDelete and fill, so a subclass can reuse the form for editing.
 */
package com.fenrovia.my.address

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.fenrovia.my.address.entity.UserAddressBean
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.mymodule.R
import com.lanrotro.toast.ToastUtil

/** Adds an address. */
open class MyAddAddressActivity : BaseActivity() {

    protected val viewModel by lazy { ViewModelProvider(this).get(MyAddressViewModel::class.java) }
    /**
     * Null in this class, so a new address is saved without an id; MyEditAddressActivity sets it
     * from its intent.
     */
    protected var addressId: String? = null

    protected val titleView by lazy { findViewById<Toolbar>(R.id.toolbar).findViewById<TextView>(R.id.tv_title_name) }
    protected val tvDelete by lazy { findViewById<TextView>(R.id.tv_address_delete) }
    private val etName by lazy { findViewById<EditText>(R.id.et_address_name) }
    private val etPhone by lazy { findViewById<EditText>(R.id.et_address_phone) }
    private val etAreaCode by lazy { findViewById<EditText>(R.id.et_address_area_code) }
    private val etAddress by lazy { findViewById<EditText>(R.id.et_address_area) }
    private val etDetail by lazy { findViewById<EditText>(R.id.et_address_detail) }
    private val rgType by lazy { findViewById<RadioGroup>(R.id.rg_address_type) }
    private val cbDefault by lazy { findViewById<CheckBox>(R.id.cb_address_default) }
    /**
     * Radio ids in type order: index plus one is the type, so home is 1, company 2 and school 3.
     * Save and fill both convert through this list.
     */
    private val typeIds = listOf(R.id.rb_address_home, R.id.rb_address_company, R.id.rb_address_school)

    override fun getLayout(): Int = R.layout.activity_my_edit_address

    override fun initSuperData() {
    }

    override fun initData() {
    }

    override fun initView() {
        titleView.text = "添加地址"
        tvDelete.visibility = View.GONE
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_address_save).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // With no radio checked, checkedRadioButtonId is -1, indexOf gives -1 and the type
                // becomes 0. A non-numeric addressId makes toLong throw.
                val bean = UserAddressBean.UserAddress(
                    getString(etName), addressId?.toLong(), getString(etPhone), getString(etAreaCode),
                    getString(etAddress), getString(etDetail), if (cbDefault.isChecked) 1 else 0,
                    typeIds.indexOf(rgType.checkedRadioButtonId) + 1
                )
                // Area code, default flag and type are not checked, so they may be blank or 0.
                if (bean.name!!.isEmpty() || bean.telephone!!.isEmpty() || bean.address!!.isEmpty() || bean.addressDetail!!.isEmpty()) {
                    ToastUtil.show("请填写完整的收货信息")
                    return
                }
                viewModel.addAddress(bean)
            }
        })
    }

    /**
     * Reverses the save mapping: isDefault 1 ticks the box and types 1 to 3 check their radio; any
     * other type gets null from getOrNull and leaves the group unchanged.
     */
    protected fun fill(bean: UserAddressBean.UserAddress) {
        etName.setText(bean.name)
        etPhone.setText(bean.telephone)
        etAreaCode.setText(bean.areaCode)
        etAddress.setText(bean.address)
        etDetail.setText(bean.addressDetail)
        cbDefault.isChecked = bean.isDefault == 1
        typeIds.getOrNull(bean.type - 1)?.let { rgType.check(it) }
    }

    override fun initResponseListener() {
        // false keeps the screen and its input and only toasts.
        viewModel.addAddressResult.observe(this) {
            if (it) finish() else ToastUtil.show("保存失败")
        }
        viewModel.showLoading.observe(this) {
            if (it) showLoading() else hideLoading()
        }
    }
}
