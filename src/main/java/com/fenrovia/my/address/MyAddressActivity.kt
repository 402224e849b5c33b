/*
 * Shows the user's saved addresses in a pull-to-refresh list that works in one of two modes,
 * chosen by a boolean extra passed through start. With the flag set, tapping a row posts a
 * ChangeAddressEvent carrying that address's id and closes the screen; otherwise tapping a row
 * opens MyEditAddressActivity for it. Data comes from MyAddressViewModel: showAddress is called on
 * every onResume and on each pull-to-refresh, and the showAddressResult LiveData replaces the
 * adapter's contents. The showLoading LiveData shows or cancels a LoadingDialog. initListener
 * reads isFinish, so the listeners match the mode only when initData has already run.
 */
package com.fenrovia.my.address

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fenrovia.my.address.adapter.MyAddressAdapter
import com.fenrovia.my.address.entity.AddressListBean
import com.fenrovia.my.address.event.ChangeAddressEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.FastClickUtil
import com.lanrotro.mymodule.R
import com.sw.basiclib.widgets.loading.LoadingDialog
import kotlin.jvm.JvmStatic

@Route(path = "/address/MyAddressActivity")
class MyAddressActivity : BaseActivity(){
    /**
     * Read from the IS_FINISH extra in initData; when true, row taps pick an address instead of
     * opening it for editing.
     */
    private var isFinish = false

    companion object {
        /**
         * Extra key written by start and read back in initData.
         */
        private const val IS_FINISH = "is_finish"

        @JvmStatic
        fun start(context: Context,isFinish:Boolean) {
            context.startActivity(
                Intent(
                    context,
                    MyAddressActivity::class.java
                ).putExtra(IS_FINISH,isFinish)
            )
        }
    }

    /**
     * Views are looked up lazily on first use, so they resolve only once the layout from getLayout
     * is in place.
     */
    private val mRefreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.srl_my_show_address) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.rv_my_show_address) }
    private val tvAddAddress by lazy { findViewById<TextView>(R.id.tv_add_address) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    /**
     * The title TextView is searched inside the toolbar, not the whole activity.
     */
    private val titleView by lazy { toolbar.findViewById<TextView>(R.id.tv_title_name) }
    private var mLoading: LoadingDialog? = null
    /**
     * Scoped to this activity, so the same ViewModel and its LiveData survive configuration
     * changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(MyAddressViewModel::class.java) }
    /**
     * Created in initView; the listeners and observers use ?. because it is nullable.
     */
    private var mAdapter: MyAddressAdapter? = null

    override fun getLayout(): Int = R.layout.activity_my_address

    override fun initData() {
        mLoading = LoadingDialog(this)
        isFinish = intent.getBooleanExtra(IS_FINISH,false)
    }

    override fun initView() {
        mAdapter = MyAddressAdapter()
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Inflated against recyclerView for layout params but not attached; the adapter shows it
        // as its empty view whenever the data list is empty.
        val view =
            LayoutInflater.from(this).inflate(R.layout.empty_address_recycleview, recyclerView, false)
        mAdapter?.setEmptyView(view)
        view.findViewById<TextView>(R.id.tv_empty_recycle_view_data).text = "小主,还没有收货地址"

        titleView.text = "我的地址"
    }

    override fun initSuperData() {

    }

    override fun initListener() {
        // This branch decides what a row tap does for the whole life of the screen.
        if(isFinish){
            // Picking mode: report the chosen address and close
            mAdapter?.setOnItemClickListener { adapter, view, i ->
                if (FastClickUtil.isFastClick(view.id))return@setOnItemClickListener
                // The cast holds because initResponseListener only ever fills the adapter with
                // AddressBean items.
                val bean = adapter.data[i] as AddressListBean.AddressBean
                // The listener receives only the id, then the picker closes at once.
                EventBusHelper.post(ChangeAddressEvent(bean.id))
                finish()
            }
            // In both modes, a click on a row's child view opens the editor for that row's
            // address.
            mAdapter?.setOnItemChildClickListener { adapter, view, i ->
                val bean = adapter.data[i] as AddressListBean.AddressBean
                startActivity(
                    Intent(
                        this,
                        MyEditAddressActivity::class.java
                    ).putExtra("ADDRESS_ID",bean.id.toString())
                )
            }
        }else{
            mAdapter?.setOnItemClickListener { adapter, view, i ->
                if (FastClickUtil.isFastClick(view.id))return@setOnItemClickListener
                val bean = adapter.data[i] as AddressListBean.AddressBean
                startActivity(
                    Intent(
                        this,
                        MyEditAddressActivity::class.java
                    ).putExtra("ADDRESS_ID",bean.id.toString())
                )
            }
            // Same editor launch as in picking mode, written as an explicit listener object.
            mAdapter?.setOnItemChildClickListener(object :OnItemChildClickListener{
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val bean = adapter.data[position] as AddressListBean.AddressBean
                    startActivity(
                        Intent(
                            this@MyAddressActivity,
                            MyEditAddressActivity::class.java
                        ).putExtra("ADDRESS_ID",bean.id.toString())
                    )
                }

            })
        }
        // OnFastClickListener routes clicks to onViewClick and filters out rapid repeats.
        tvAddAddress.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
              startActivity(MyAddAddressActivity::class.java)
            }
        })
        // The refresh spinner is stopped when the next result reaches the showAddressResult
        // observer.
        mRefreshLayout.setOnRefreshListener {
            viewModel.showAddress()
        }
        toolbar.setNavigationOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so addresses added or edited elsewhere appear,
        // and also does the first load.
        viewModel.showAddress()
    }

    override fun initResponseListener() {
        viewModel.showAddressResult.observe(this, { list ->
            if(mRefreshLayout.isRefreshing)mRefreshLayout.finishRefresh()
            // A null or empty result becomes a fresh empty list, so the empty view appears.
            if (list.isNullOrEmpty()) {
                mAdapter?.setNewInstance(ArrayList())
            } else {
                // Cast to MutableList because setNewInstance takes a mutable list.
                mAdapter?.setNewInstance(list as MutableList<AddressListBean.AddressBean>)
            }
        })
        viewModel.showLoading.observe(this, { isLoading ->
            if (isLoading)
                mLoading?.show()
            else
                mLoading?.cancel()
        })
    }
}
