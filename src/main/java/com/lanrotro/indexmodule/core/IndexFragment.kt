/*
 * Shows the welfare list in two columns and loads pages on demand. The first page is requested
 * from initData. Pull-up increments page and asks IndexViewModel for that page, and each answer
 * either replaces the list (page 1) or is appended to it. A page shorter than Config.PAGE_SIZE
 * ends paging. Clicking an item opens its detail page only when logged in, and the search label
 * opens SearchActivity.
 */
package com.lanrotro.indexmodule.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.basicmodule.base.BaseFragment
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.search.SearchActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** 首页 tab: the welfare products in two columns, a page more on pull-up, and the way into search. */
class IndexFragment : BaseFragment() {
    private lateinit var viewModel: IndexViewModel
    private lateinit var slIndex: SmartRefreshLayout
    /**
     * One-based page number last requested. It is shared by the load-more listener, which raises
     * it, and by the observer, which reads it to choose between replacing and appending.
     */
    private var page = 1
    private val mList: ArrayList<WelfareBean> = arrayListOf()
    /**
     * Created on first access, wrapping mList.
     */
    private val mAdapter: WelfareAdapter by lazy { WelfareAdapter(mList) }

    override fun getLayout(): Int = R.layout.fragment_index

    override fun initSuperData() {
        viewModel = ViewModelProvider(this)[IndexViewModel::class.java]
    }

    override fun initView() {
        slIndex = requireView().findViewById(R.id.sl_index)
        val rvIndex: RecyclerView = requireView().findViewById(R.id.rv_index)
        rvIndex.layoutManager = GridLayoutManager(context, 2)
        rvIndex.adapter = mAdapter
    }

    override fun initListener() {
        requireView().findViewById<View>(R.id.tv_index_search).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SearchActivity::class.java)
            }
        })
        // The increment happens before the call, so the first pull-up requests page 2.
        slIndex.setOnLoadMoreListener { viewModel.getWelfareList(++page) }
        mAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The detail page opens only if LoginHelper.checkLogin reports a logged-in user.
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    // The pid comes from the adapter's current data at the clicked position and
                    // goes to WelfareDetailActivity as "welfare_pid".
                    bundle.putLong("welfare_pid", mAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })
    }

    override fun initResponseListener() {
        viewModel.welfareResult.observe(this) {
            // On page 1 the whole list is replaced with the result. On later pages only a
            // non-empty result is appended, so a null or empty page leaves the list unchanged.
            if (page == 1) {
                mAdapter.setList(it)
            } else if (!it.isNullOrEmpty()) {
                mAdapter.addData(it)
            }
            // A null result counts as 0 items. For example, with PAGE_SIZE 10 a page of 7, an
            // empty page or a failed request all stop further loading, and a full page of 10
            // allows another pull-up.
            if ((it?.size ?: 0) < Config.PAGE_SIZE) slIndex.finishLoadMoreWithNoMoreData() else slIndex.finishLoadMore()
        }
    }

    override fun initData() {
        viewModel.getWelfareList(page)
    }
}
