/*
 * Collects an invite code typed by the user. Confirm trims the input; when the result is empty it
 * shows a toast and keeps the dialog open, otherwise it dismisses and hands the code to the
 * listener. Cancel only dismisses, and outside taps are ignored.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.EditText

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.toast.ToastUtil

/** Asks for a friend's invite code. */
class InviteCodeDialog : BaseDialogFragment() {

    private var canBack: Boolean = false
    private var mOnConfirmListener: OnConfirmListener? = null
    /**
     * Found in initView so that the confirm click can read the text as it stands at click time.
     */
    private var etCode: EditText? = null

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_invite_code
    }

    override fun initView() {
        etCode = view?.findViewById(R.id.et_code)
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Whitespace-only input trims to empty, so "  " is rejected, while " ab1 " is sent
                // as "ab1".
                val code = etCode?.text?.toString()?.trim().orEmpty()
                if (code.isEmpty()) {
                    ToastUtil.show(getString(R.string.dialogs_invite_code_empty))
                    return
                }
                dismissAllowingStateLoss()
                mOnConfirmListener?.onConfirm(code)
            }
        })
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setCanBack(canBack: Boolean): InviteCodeDialog {
        this.canBack = canBack
        return this
    }

    fun setOnConfirmListener(listener: OnConfirmListener): InviteCodeDialog {
        mOnConfirmListener = listener
        return this
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    interface OnConfirmListener {
        fun onConfirm(code: String)
    }
}
