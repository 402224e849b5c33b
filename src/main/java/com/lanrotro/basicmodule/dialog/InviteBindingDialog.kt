/*
 * Shows who owns an invite code and lets the user bind to it or go back. The message fills
 * R.string.dialogs_invite_binding_content with the inviter's name and code; when inviter is null
 * or has no code, the constructor's id is shown instead. Confirm passes that id, not the inviter's
 * code, to the listener. setButton can replace the back button's text.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.TextView

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.invite.entity.InviterBean
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** Shows the inviter found for the code id and offers to bind it. */
class InviteBindingDialog(private val inviter: InviterBean?, private val id: String) : BaseDialogFragment() {

    /**
     * False by default, so back presses are consumed without closing until setCanBack(true) is
     * called. getCanBack reads this field on each press.
     */
    private var canBack: Boolean = false
    private var buttonText: String? = null
    private var mOnConfirmListener: OnConfirmListener? = null
    private var mOnBackListener: OnBackListener? = null

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_invite_binding
    }

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_content)?.text =
            getString(R.string.dialogs_invite_binding_content, inviter?.name ?: "", inviter?.inviteCode ?: id)
        buttonText?.let { view?.findViewById<TextView>(R.id.tv_back)?.text = it }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                mOnConfirmListener?.confirm(id)
            }
        })
        view?.findViewById<View>(R.id.tv_back)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                mOnBackListener?.back()
            }
        })
    }

    fun setCanBack(canBack: Boolean): InviteBindingDialog {
        this.canBack = canBack
        return this
    }

    fun setButton(text: String): InviteBindingDialog {
        buttonText = text
        return this
    }

    fun setOnConfirmListener(listener: OnConfirmListener): InviteBindingDialog {
        mOnConfirmListener = listener
        return this
    }

    fun setOnBackListener(listener: OnBackListener): InviteBindingDialog {
        mOnBackListener = listener
        return this
    }

    /**
     * Not cancelable, so outside taps do nothing and back closes the dialog only through canBack.
     */
    override fun setCancelable(): Boolean {
        return false
    }

    interface OnConfirmListener {
        fun confirm(id: String)
    }

    interface OnBackListener {
        fun back()
    }
}
