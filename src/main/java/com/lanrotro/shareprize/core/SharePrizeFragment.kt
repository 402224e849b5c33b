/*
 * Shows share posts a page at a time: initData asks for page 1, the load-more listener asks for
 * the next page, and the single observer either replaces or extends the list. page is shared
 * state: it is raised before each further request, and the observer reads it to choose between
 * setList and addData.
 */
package com.lanrotro.shareprize.core

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrotro.basicmodule.base.BaseFragment
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.shareprize.R
import com.lanrotro.shareprize.adapter.SharePrizeAdapter
import com.lanrotro.shareprize.entity.SharePrizeBean

/** 分享有奖 tab: the winners' share posts, a page at a time as the list reaches its end. */
class SharePrizeFragment : BaseFragment() {
    private lateinit var viewModel: SharePrizeViewModel
    private var page = 1
    private val mList: ArrayList<SharePrizeBean.SharePrize> = arrayListOf()
    private val mAdapter: SharePrizeAdapter by lazy { SharePrizeAdapter(mList) }

    override fun getLayout(): Int = R.layout.fragment_share_prize

    override fun initSuperData() {
        viewModel = ViewModelProvider(this)[SharePrizeViewModel::class.java]
    }

    override fun initView() {
        val rvSharePrize: RecyclerView = requireView().findViewById(R.id.rv_share_prize)
        rvSharePrize.layoutManager = LinearLayoutManager(context)
        rvSharePrize.adapter = mAdapter
    }

    override fun initListener() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { viewModel.getSharePrize(++page) }
    }

    override fun initResponseListener() {
        viewModel.sharePrizeResult.observe(this) {
            if (page == 1) {
                mAdapter.setList(it)
            } else if (!it.isNullOrEmpty()) {
                mAdapter.addData(it)
            }
            // A short page ends loading. If PAGE_SIZE were 10, a page of 7 items, or a null result
            // counted as 0, calls loadMoreEnd, while exactly 10 items allow another request.
            if ((it?.size ?: 0) < Config.PAGE_SIZE) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun initData() {
        viewModel.getSharePrize(page)
    }
}
