/*
 * Shows one welfare product and lets a logged-in user draw for it. The pid comes from the
 * "welfare_pid" extra, 0 if absent, and both the detail request and draw requests use it. When the
 * "welfare_get_code" extra is true, a draw is also requested while loading. The detail, draw code
 * and messages from WelfareDetailViewModel each update their own views.
 */
package com.lanrotro.indexmodule.core.detail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.indexmodule.R

/** 福利详情: the product of "welfare_pid" and its draw; "welfare_get_code" draws at once. */
@Route(path = "/detail/WelfareDetailActivity")
class WelfareDetailActivity : BaseActivity() {
    private lateinit var viewModel: WelfareDetailViewModel
    private var pid = 0L

    override fun getLayout(): Int = R.layout.activity_welfare_detail

    override fun initSuperData() {
        viewModel = ViewModelProvider(this)[WelfareDetailViewModel::class.java]
    }

    override fun initData() {
        // pid must be set before draw() runs, since draw reads this field.
        pid = intent.getLongExtra("welfare_pid", 0L)
        viewModel.getDetail(pid)
        // This draw goes through the same login check as the button does.
        if (intent.getBooleanExtra("welfare_get_code", false)) draw()
    }

    override fun initView() {
        initTitle("福利详情")
    }

    override fun initListener() {
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_detail_draw).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                draw()
            }
        })
    }

    override fun initResponseListener() {
        viewModel.detailResult.observe(this) {
            // The observer receives the full product and fills the image, name and price, the
            // price formatted as "¥" followed by the value.
            ImageLoaderUtils.loadImage(findViewById(R.id.iv_detail_img), it.img)
            findViewById<TextView>(R.id.tv_detail_name).text = it.name
            findViewById<TextView>(R.id.tv_detail_price).text = "¥${it.price}"
        }
        viewModel.drawResult.observe(this) {
            // Shows the code returned by a successful draw. Each later draw replaces the text.
            findViewById<TextView>(R.id.tv_detail_code).text = "我的抽奖码：${it.code}"
        }
        viewModel.showMsg.observe(this) { showToast(it) }
    }

    private fun draw() {
        // Not logged in means no request is sent.
        if (LoginHelper.checkLogin()) viewModel.draw(pid)
    }
}
