/*
 * Asks for agreement before a login. Agree dismisses and runs the callback set by
 * setLoginOnAgreeListener; disagree only dismisses. The back key is consumed, but the dialog stays
 * cancelable, so a tap outside closes it without running the callback.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** Asks for the user agreement before a login. */
class LoginDisclaimerDialog : BaseDialogFragment() {

    private var onAgreeListener: (() -> Unit)? = null

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_login_disclaimer
    }

    override fun initView() {}

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_agree)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                // Nothing is saved here, unlike DisclaimerDialog, so the agreement counts only for
                // this showing.
                onAgreeListener?.invoke()
            }
        })
        view?.findViewById<View>(R.id.tv_disagree)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setLoginOnAgreeListener(listener: () -> Unit): LoginDisclaimerDialog {
        onAgreeListener = listener
        return this
    }
}
