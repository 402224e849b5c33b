/*
 * Shows the cash balance held in SpUser and opens BillActivity from the bill entry; this screen
 * sends no request of its own. The balance label is refreshed from SpUser whenever onResume runs,
 * that is, each time the screen returns to the front. A value stored by another screen in the
 * meantime therefore appears on return.
 */
package com.lanrotro.redenvelope.core

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.redenvelope.R

/** 我的红包: the user's coin balance and the way into the bill history. */
@Route(path = "/redEnvelope/RedEnvelopeActivity")
class RedEnvelopeActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_red_envelope

    override fun initSuperData() = Unit

    override fun initData() = Unit

    override fun initView() {
        initTitle("我的红包")
    }

    override fun initListener() {
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_red_bill).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(BillActivity::class.java)
            }
        })
    }

    override fun initResponseListener() = Unit

    override fun onResume() {
        super.onResume()
        findViewById<TextView>(R.id.tv_red_coin).text = "现金:" + SpUser.getCoin()
    }
}
