/*
 * Shows the name and invite code of the user's inviter in R.string.dialogs_invite_success_content,
 * using empty strings for missing values, and closes on confirm. Back closes it only after
 * setCanBack(true). A tap outside cancels it, because cancelable keeps its default.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.TextView

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.invite.entity.InvitedInfoBean
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** Tells a user who already has an inviter who it is. */
class InviteSuccessDialog(private val info: InvitedInfoBean) : BaseDialogFragment() {

    /**
     * Read through getCanBack on each back press; false consumes the press without closing.
     */
    private var canBack: Boolean = false

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_invite_success
    }

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_content)?.text =
            getString(R.string.dialogs_invite_success_content, info.name ?: "", info.inviteCode ?: "")
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setCanBack(canBack: Boolean): InviteSuccessDialog {
        this.canBack = canBack
        return this
    }
}
