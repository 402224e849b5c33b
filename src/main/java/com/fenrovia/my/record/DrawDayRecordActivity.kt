/*
 * Shows the user's draw codes grouped by day. initSuperData creates the view model, initView wires
 * the list and calls getDayRecords, and the dayRecordResult observer replaces the adapter's data.
 * DrawDayRecordAdapter puts every code of a day into one text view, one line per code.
 */
package com.fenrovia.my.record

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrovia.welfare.entity.DrawDayRecordBean
import com.fenrovia.welfare.my_draw_code.MyDrawCodeViewModel
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.mymodule.R

/** The user's draw codes by day, each day with its winning number once opened. */
class DrawDayRecordActivity : BaseActivity() {
    /**
     * Set in initSuperData and read in initView, so that order is required; earlier access throws.
     */
    private lateinit var viewModel: MyDrawCodeViewModel
    private val mAdapter = DrawDayRecordAdapter()

    override fun getLayout() = R.layout.activity_my_list

    override fun initSuperData() {
        viewModel = ViewModelProvider(this)[MyDrawCodeViewModel::class.java]
    }

    override fun initData() = Unit

    override fun initView() {
        initTitle("抽奖记录")
        val rv = findViewById<RecyclerView>(R.id.rv_list)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = mAdapter
        mAdapter.setEmptyView(TextView(this).apply { text = "暂无抽奖记录" })
        // Returns at once when no token is stored, leaving the empty view.
        viewModel.getDayRecords()
    }

    override fun initListener() {
        findViewById<View>(R.id.toolbar_back).setOnClickListener { finish() }
    }

    override fun initResponseListener() {
        viewModel.showMsg.observe(this) { showToast(it) }
        viewModel.dayRecordResult.observe(this) { mAdapter.setList(it) }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DrawDayRecordActivity::class.java))
        }
    }
}

class DrawDayRecordAdapter :
    BaseQuickAdapter<DrawDayRecordBean.Day, BaseViewHolder>(R.layout.item_draw_day_record) {

    override fun convert(holder: BaseViewHolder, item: DrawDayRecordBean.Day) {
        // A null winNum means the day is not yet opened and shows the pending text.
        holder.setText(R.id.tv_day, item.day)
            .setText(R.id.tv_result, if (item.winNum == null) "待开奖" else "开奖号码：${item.winNum}")
            .setText(R.id.tv_codes, item.list.joinToString("\n") {
                "${it.code}  ${it.name}  " + when (it.status) {
                    // 3 and 4 are the two win labels and 2 means no win; any other status adds
                    // nothing, so code A1 and name Cup with status 0 give "A1  Cup  ".
                    3 -> "免单中奖"
                    4 -> "相似中奖"
                    2 -> "未中奖"
                    else -> ""
                }
            })
    }
}
