/*
 * Shows a two-column grid of welfare items that match a typed keyword, with an info-flow ad below
 * the input. Enter key-down on the input and taps on the search text both call search(), which
 * trims the input and either posts a prompt message or asks the view model to search. Results
 * arrive on searchResult, observed in initResponseListener, and replace the grid's contents.
 * Tapping an item opens the detail route with its pid, but only when the login check passes.
 */
package com.lanrotro.indexmodule.core.search

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.basicmodule.advertisement.InfoFlowAdHelper
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.SoftKeyboardUtil
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.databinding.ActivitySearchBinding

class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {
    /**
     * Backing list given to the adapter at creation; later results reach the grid through setList,
     * not by editing this field.
     */
    private var mList: ArrayList<WelfareBean> = arrayListOf()
    /**
     * Built on first access, so initView and initListener work on the same adapter instance.
     */
    private val mAdapter:WelfareAdapter by lazy {
        WelfareAdapter(mList)
    }

    override fun getLayout() = R.layout.activity_search

    override fun initData() = Unit

    override fun initView() {
        binding.rvSearch.layoutManager = GridLayoutManager(this, 2)
        binding.rvSearch.adapter = mAdapter
        InfoFlowAdHelper.initAd(this, binding.flAd)
    }

    override fun initListener() {
        //搜索点击键盘搜索
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            if (keyEvent != null && KeyEvent.KEYCODE_ENTER ==
                keyEvent.keyCode && KeyEvent.ACTION_DOWN == keyEvent.action
            ) {
                // Only an Enter key-down searches, through search's empty check. The keyboard's
                // search action arrives as one once its null-KeyEvent call returns false.
                search()
            }
            false
        }
        //搜索1
        binding.tvSearch.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
               search()
            }
        })
        binding.ivBack.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                finish()
            }
        })
        mAdapter.setOnItemClickListener(object :OnItemFastClickListener(){
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // When the check fails, this method does nothing, so no detail page opens.
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    // The pid is read from the adapter's current data at the tapped position and
                    // sent under the key welfare_pid.
                    bundle.putLong("welfare_pid", mAdapter.data[position].pid)
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })
    }

    private  fun search(){
        // Trimming makes whitespace-only input such as "   " count as empty, so it gets the prompt
        // instead of a search.
        val etString = binding.etSearch.text.toString().trim()
        if (TextUtils.isEmpty(etString)) {
            viewModel.showMsg.postValue("请输入想要搜索的福利")
        } else {
            viewModel.searchByKeyword(etString)
        }
    }

    override fun initSuperData() = Unit

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.searchResult.observe(this) {
            // Only null is treated as no result; an empty list goes to setList and clears the grid
            // without a message.
            if (it == null) {
                viewModel.showMsg.postValue("没搜到相关福利，要不换个姿势再试试看~")
            } else {
                mAdapter.setList(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, for example when the detail page opens on
        // top.
        SoftKeyboardUtil.hideSoftKeyboard(this)
    }
}
