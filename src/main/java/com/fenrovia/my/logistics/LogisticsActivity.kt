/*
 * Shows the user's prize shipments. initSuperData creates the view model, initView sets up the
 * list and requests getLogistics, and the logisticsResult observer replaces the adapter's data.
 * LogisticsAdapter builds each row from a LogisticsBean.Item.
 */
package com.fenrovia.my.logistics

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrovia.welfare.entity.LogisticsBean
import com.fenrovia.welfare.my_draw_code.MyDrawCodeViewModel
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.mymodule.R

/** The shipments of the user's prizes. */
class LogisticsActivity : BaseActivity() {
    /**
     * Set in initSuperData and read by initView and initResponseListener, so initSuperData must
     * run first or access throws.
     */
    private lateinit var viewModel: MyDrawCodeViewModel
    private val mAdapter = LogisticsAdapter()

    override fun getLayout() = R.layout.activity_my_list

    override fun initSuperData() {
        viewModel = ViewModelProvider(this)[MyDrawCodeViewModel::class.java]
    }

    override fun initData() = Unit

    override fun initView() {
        // Config.isSkin changes this title and, in the adapter, hides the address line.
        initTitle(if (Config.isSkin) "中奖记录" else "我的物流")
        val rv = findViewById<RecyclerView>(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        mAdapter.setEmptyView(TextView(this).apply { text = "暂无中奖记录" })
        // Without a stored token the call returns at once and the empty view stays. The request
        // may start before any observer exists; LiveData still hands observers its latest value.
        viewModel.getLogistics()
    }

    override fun initListener() {
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
    }

    override fun initResponseListener() {
        viewModel.showMsg.observe(this) { showToast(it) }
        viewModel.logisticsResult.observe(this) { mAdapter.setList(it) }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LogisticsActivity::class.java))
        }
    }
}

class LogisticsAdapter :
    BaseQuickAdapter<LogisticsBean.Item, BaseViewHolder>(R.layout.item_logistics) {

    override fun convert(holder: BaseViewHolder, item: LogisticsBean.Item) {
        ImageLoaderUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.img)
        // Status 3 gets the free-order label and every other status the similar-win label; a null
        // address shows the unfilled placeholder.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_code, "${item.day} ${if (item.status == 3) "免单中奖" else "相似中奖"} ${item.code}")
            .setText(R.id.tv_state, item.state)
            .setText(R.id.tv_address, "收货地址：" + (item.address ?: "未填写"))
            .setGone(R.id.tv_address, Config.isSkin)
    }
}
