/*
 * Shows the first-launch agreement, which closes only through its two buttons: back, outside taps
 * and cancel are all turned off. Agree saves the flag read by SpFirst.isKnow, dismisses and runs
 * the agree callback. Disagree dismisses and finishes the hosting activity.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** First-launch agreement. */
class DisclaimerDialog : BaseDialogFragment() {

    private var onAgreeListener: (() -> Unit)? = null

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_disclaimer
    }

    override fun initView() {}

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_agree)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The flag is saved before the callback, so code run by the callback already sees
                // the agreement as given.
                SpFirst.setKnow(true)
                dismissAllowingStateLoss()
                onAgreeListener?.invoke()
            }
        })
        view?.findViewById<View>(R.id.tv_disagree)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                activity?.finish()
            }
        })
    }

    fun setOnAgreeListener(listener: () -> Unit): DisclaimerDialog {
        onAgreeListener = listener
        return this
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }
}
