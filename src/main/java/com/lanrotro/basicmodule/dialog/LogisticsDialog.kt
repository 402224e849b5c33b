/*
 * Shows a delivery notice. Confirm dismisses and notifies the listener, and the close icon only
 * dismisses. The dialog is not cancelable, so outside taps do nothing, and back closes it only
 * after setCanBack(true).
 */
package com.lanrotro.basicmodule.dialog

import android.view.View

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** Free-delivery notice that leads to a recommended prize. */
class LogisticsDialog : BaseDialogFragment() {

    /**
     * False by default, so back presses are consumed without closing.
     */
    private var canBack: Boolean = false
    private var mOnConfirmListener: OnConfirmListener? = null

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_logistics
    }

    override fun initView() {}

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                mOnConfirmListener?.confirm()
            }
        })
        view?.findViewById<View>(R.id.iv_close)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setCanBack(canBack: Boolean): LogisticsDialog {
        this.canBack = canBack
        return this
    }

    fun setOnConfirmListener(listener: OnConfirmListener): LogisticsDialog {
        mOnConfirmListener = listener
        return this
    }

    /**
     * Returning false also turns off outside-touch cancel, because BaseDialogFragment allows that
     * cancel only while the fragment is cancelable.
     */
    override fun setCancelable(): Boolean {
        return false
    }

    interface OnConfirmListener {
        fun confirm()
    }
}
