/*
 * Shows a paged list of withdrawal history records. The first page loads at start and on
 * pull-to-refresh, and further pages load when the adapter's load-more module asks for them.
 * isLoadMore and page are shared between each request and the redHistoryResult observer. The
 * observer reads them when the reply arrives to decide whether the rows replace the list or are
 * appended, so both must be set before each request.
 */
package com.lanrotro.redenvelope.core

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lanrotro.basicmodule.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.utils.FastClickUtil
import com.lanrotro.redenvelope.R
import com.lanrotro.redenvelope.adapter.BillAdapter
import com.lanrotro.redenvelope.databinding.ActivityBillBinding

/**
 * 账单明细界面
 */
class BillActivity : BaseMvvmActivity<ActivityBillBinding, BillViewModel>(), View.OnClickListener,
    OnLoadMoreListener {

    /**
     * Read by the observer to choose between setList and addData.
     */
    private var isLoadMore = false//是否加载更多
    private var page = 1//账单页码

    /**
     * 账单适配器
     */
    private val mAdapter: BillAdapter by lazy { BillAdapter() }

    override fun getLayout(): Int {
        return R.layout.activity_bill
    }

    override fun initSuperData() {
    }

    override fun initData() {
        setBillData()
    }

    /**
     * 获取账单内容
     */
    private fun setBillData() {
        //设置不是加载更多模式，恢复页码
        isLoadMore = false;page = 1
        // Both are reset before the request, so the reply replaces the list instead of being
        // appended to it.
        viewModel.getWithdrawMoneyHistory(page)
    }

    override fun initView() {
        binding.ryBillShow.layoutManager = GridLayoutManager(this, 1)
        binding.ryBillShow.adapter = mAdapter
        //设置空布局
        mAdapter.setEmptyView(R.layout.empty_bill)
        //加载插页广告
        AdManage.getInstance()?.showInsertAd(this,null)
    }

    override fun initListener() {
        binding.tvBillBack.setOnClickListener(this)
        binding.tvGetRed.setOnClickListener(this)
        binding.slRefreshLayout.setOnRefreshListener { setBillData() }
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //账单详情
        viewModel.redHistoryResult.observe(this) { billBeans ->
            if (binding.slRefreshLayout.isRefreshing) {
                binding.slRefreshLayout.finishRefresh()
            }
            // A null or empty reply leaves the current rows untouched, including on refresh, so
            // the empty layout appears only while the adapter holds no data.
            if (!billBeans.isNullOrEmpty()) {
                if (!isLoadMore) {
                    mAdapter.setList(billBeans)
                } else {
                    mAdapter.addData(billBeans)
                }
            }
            // A load-more page ends the module's loading state; an empty one means no more pages.
            if (isLoadMore) mAdapter.loadMoreModule.run { if (billBeans.isNullOrEmpty()) loadMoreEnd() else loadMoreComplete() }
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            // Repeated taps on the same view id within the utility's window return here and do
            // nothing.
            if (FastClickUtil.isFastClick(it.id)) return
            when (it.id) {
                //退出页面
                R.id.tv_bill_back -> finish()
                R.id.tv_get_red -> viewModel.getRedInfo()
            }
        }
    }

    override fun onLoadMore() {
        // The page is raised before the request, so after page 1 the first load-more asks for page
        // 2. It is not lowered when that page comes back empty.
        isLoadMore = true;page++
        viewModel.getWithdrawMoneyHistory(page)
    }

}
