/*
 * A notice dialog with a confirm button and a close icon. Both dismiss it, and only confirm then
 * calls the optional confirm listener. getCanBack returns true and setCanceledOnTouchOutside
 * returns false for BaseDialogFragment to read. Unlike the red envelope dialogs, it offers no
 * destroy listener.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** Tells the user that yesterday's draw is out. */
class YesterdayOpenDialog : BaseDialogFragment() {

    private var mOnConfirmClickListener: OnConfirmClickListener? = null

    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_yesterday_open
    }

    override fun initView() {}

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                // The dismiss is started first, so the listener can open another screen while this
                // dialog is closing.
                mOnConfirmClickListener?.onClick()
            }
        })
        view?.findViewById<View>(R.id.iv_close)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener): YesterdayOpenDialog {
        mOnConfirmClickListener = listener
        return this
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    interface OnConfirmClickListener {
        fun onClick()
    }
}
