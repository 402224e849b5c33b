/*
 * A red envelope exit dialog with two buttons. Confirm dismisses it and then calls the optional
 * confirm listener. Quit dismisses it and then finishes the host activity. getCanBack returns true
 * and setCanceledOnTouchOutside returns false, and BaseDialogFragment reads both. Both setters
 * return this, so they can be chained before the dialog is shown.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** Shown on back while red envelopes are still to be had today. */
class QuitAppRedEnvelopeDialog : BaseDialogFragment() {

    /**
     * Both listeners are optional. Each call site uses ?., so a dialog with neither listener set
     * still works.
     */
    private var mOnDestroyListener: OnDestroyListener? = null
    private var mOnConfirmClickListener: OnConfirmClickListener? = null

    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_quit_app_red_envelope
    }

    override fun initView() {}

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismissing comes first, so the confirm listener runs while the dialog is already
                // closing.
                dismissAllowingStateLoss()
                mOnConfirmClickListener?.onClick()
            }
        })
        view?.findViewById<View>(R.id.tv_quit)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                // activity is null once the fragment is detached, and then only the dismiss
                // happens.
                activity?.finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base teardown, so the destroy listener is told however the dialog
        // was closed.
        mOnDestroyListener?.destroy()
    }

    fun setOnDestroyListener(listener: OnDestroyListener): QuitAppRedEnvelopeDialog {
        mOnDestroyListener = listener
        return this
    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener): QuitAppRedEnvelopeDialog {
        mOnConfirmClickListener = listener
        return this
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    interface OnDestroyListener {
        fun destroy()
    }

    interface OnConfirmClickListener {
        fun onClick()
    }
}
