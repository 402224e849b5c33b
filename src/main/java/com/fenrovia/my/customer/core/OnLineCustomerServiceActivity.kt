/*
 * Runs a customer-service chat screen on top of an MVVM view model. initData asks the view model
 * to open a chat; createChatResult then either stores the record id and loads the replies, or
 * closes the screen when no agent is available. Replies are reloaded by pull-to-refresh, by a
 * successful send, and by a timer every 60 seconds. Each loaded list is reversed, then removeDate
 * blanks times that are too close to the last shown one, and the adapter redraws it. recordId is
 * shared by all these calls and stays 0 until the chat is created.
 */
package com.fenrovia.my.customer.core

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenrovia.my.customer.adapter.CustomerReplyAdapter
import com.fenrovia.my.customer.entity.CustomerReplyBean
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityOnlineCustomerServiceBinding
import com.lanrotro.toast.ToastUtil
import java.util.Timer
import java.util.TimerTask

class OnLineCustomerServiceActivity: BaseMvvmActivity<ActivityOnlineCustomerServiceBinding, OnlineCustomerServiceViewModel>() {

    /**
     * Set from createChatResult; sends and reloads before that use 0.
     */
    private var recordId:Long = 0
    private var createDate:String = ""
    private val mList: ArrayList<CustomerReplyBean.CustomerReply> = ArrayList()

    private var mAppTimer: Timer? = null
    private var mAppTimerTask: TimerTask? = null

    private val mAdapter: CustomerReplyAdapter by lazy {
        CustomerReplyAdapter(mList)
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, OnLineCustomerServiceActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_online_customer_service
    }

    override fun initSuperData() {
    }

    override fun initData() {
        viewModel.customerService()
    }

    override fun initView() {
        binding.rvCustomerReply.adapter = mAdapter
        binding.rvCustomerReply.layoutManager = LinearLayoutManager(this)

        if (mAppTimer == null) {
            mAppTimer = Timer()
        }

        val task = object : TimerTask(){
            override fun run() {
                setData()
            }
        }
        mAppTimerTask = task
        // The first run is after 60 s, then every 60 s. TimerTask runs on the timer's background
        // thread, so each poll calls the view model from there.
        mAppTimer?.schedule(task,60000,60000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // initView always sets the task, so this cancels both the task and its timer thread.
        if(mAppTimerTask != null){
            mAppTimerTask?.cancel()
            mAppTimer?.cancel()
        }

    }

    override fun initListener() {
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.srlCustomerReply.setOnRefreshListener {
            setData()
        }
        binding.tvCustomerReplySend.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // The lambda trims every char at or below space, including control characters, not
                // just blanks.
                val trim = binding.etCustomerReplySend.text.toString().trim { it <= ' ' }
                if(TextUtils.isEmpty(trim)){
                    ToastUtil.show("请输入消息")
                    return
                }
                viewModel.sendMsg(recordId, trim)
            }

        })
    }

    override fun initResponseListener() {
        viewModel.createChatResult.observe(this, Observer {
            if(it != null){
                recordId = it.id
                setData()
            }else{
                ToastUtil.show("啊哦~客服目前不在线，请稍后再试~")
                finish()
            }
        })

        viewModel.customerResult.observe(this, Observer {
            if(!TextUtils.isEmpty(it)){
                // The input is cleared only on a non-empty send result, so a failed send keeps the
                // typed text.
                binding.etCustomerReplySend.setText(null)
                setData()
            }
        })

        viewModel.customerReplyResult.observe(this, Observer {
            // Results also come from polls and sends, so the refresh spinner is stopped only if a
            // pull started it.
            if(binding.srlCustomerReply.isRefreshing){
                binding.srlCustomerReply.finishRefresh()
            }
            if(!it.isNullOrEmpty()){
                // A reversed copy puts the oldest first, then scrolls to the newest at the bottom.
                mAdapter.setList(removeDate(it.reversed() as MutableList))
                binding.rvCustomerReply.smoothScrollToPosition(it.size)
            }
        })
    }

    /**
     * Compares each timestamp to the last shown one by stripping "T", "-" and ":" and reading the
     * digits as a number. For times on the same day, 10:00:00 and 10:04:59 differ by 459 and the
     * second is blanked, while 10:05:01 differs by 501 and stays.
     */
    private fun removeDate(it: MutableList<CustomerReplyBean.CustomerReply>): MutableList<CustomerReplyBean.CustomerReply>{
        var date:Long?= null
        for (reply in it) {
            val time = reply.createDate.replace("T", "")
                .replace("-", "")
                .replace(":", "");
            try {
                // The first parseable timestamp is always shown and becomes the base.
                if(date == null){
                    date = time.toLong()
                }else{
                    val time1 = time.toLong()
                    if(time1 - date > 500){
                        // The base moves only when a time is shown, so a run of close messages all
                        // compare to the first of that run.
                        date = time1
                    }else{
                        reply.createDate = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return it
    }

    private fun setData(){
        viewModel.getCustomerReply(recordId)
    }
}
