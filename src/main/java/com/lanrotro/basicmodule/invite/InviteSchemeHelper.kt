/*
 * Reads an invite code from the clipboard and, if the current user is not yet bound, offers to
 * bind it. getInviteCode takes the text between the first two '*' characters. getInviteInfo clears
 * the clipboard and checks the user's invite status. When that status is false, it looks up the
 * inviter by the code and shows InviteBindingDialog, whose confirm button calls invitedUser.
 */
package com.lanrotro.basicmodule.invite

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.dialog.InviteBindingDialog
import com.lanrotro.basicmodule.utils.ClipboardUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil

object InviteSchemeHelper {

    @JvmStatic
    fun getInviteCode(activity: BaseActivity) {
        try {
            KLog.e("fuck===invite -- ${activity::class.java.simpleName}")
            val copy = ClipboardUtil.getCopy(activity)
            if (TextUtils.isEmpty(copy)) {
                return
            }
            KLog.e("fuck==copy=$copy")
            // getPosition returns one past the index of the n-th '*'. For "ab*XYZ*cd", start is 3
            // and end is 7, so substring(3, 6) gives "XYZ". Two adjacent '*' give an empty id, so
            // the method returns early.
            val start = getPosition(copy, 1, '*')
            val end = getPosition(copy, 2, '*')
            if (start != -1 && end != -1) {
                val id = copy.substring(start, end - 1)
                if (TextUtils.isEmpty(id)) {
                    return
                }
                KLog.e("fuck==id=$id")
                getInviteInfo(activity, id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Positions are counted from 1; the result is -1 when text holds fewer than ciShu occurrences
     * of targetString.
     */
    private fun getPosition(text: String, ciShu: Int, targetString: Char): Int {
        val charArray = text.toCharArray()
        var position = 0
        var targetCount = 0
        for (value in charArray) {
            position += 1
            if (value == targetString) {
                ++targetCount
            }
            if (targetCount == ciShu) {
                return position
            }
        }
        return -1
    }

    private fun getInviteInfo(baseActivity: BaseActivity, id: String) {
        val viewModel = ViewModelProvider(baseActivity)[InviteViewModel::class.java]
        //清空剪切板
        ClipboardUtil.clearClipboard(baseActivity)
        // A later code replaces the earlier observers and results, so none replays or piles up.
        viewModel.getInvitedInfoResult().removeObservers(baseActivity)
        viewModel.getInvitedUserResult1().removeObservers(baseActivity)
        // Setting both values to null stops the new observers from replaying an old result,
        // because both observers ignore null.
        viewModel.getInvitedInfoResult().value = null
        viewModel.getInvitedUserResult1().value = null
        viewModel.getInvitedInfo()
        viewModel.getInvitedInfoResult().observe(baseActivity) {
            // Only a false status leads to the inviter lookup for this id.
            if (it != null && !it.status) {
                viewModel.getInvitedUser(id)
            }
        }
        viewModel.getInvitedUserResult1().observe(baseActivity) {
            // A resultCode of 1 opens the binding dialog; any other non-null result only shows its
            // resultMsg as a toast.
            if (it != null && it.resultCode == 1) {
                DialogHelper.show(
                    InviteBindingDialog(it.resultBody, id)
                        .setCanBack(false)
                        .setButton("返回")
                        .setOnConfirmListener(object : InviteBindingDialog.OnConfirmListener {
                            override fun confirm(id: String) {
                                viewModel.invitedUser(id)
                            }
                        })
                        .setOnBackListener(object : InviteBindingDialog.OnBackListener {
                            override fun back() {
                            }
                        }), baseActivity)
            } else if (it != null) {
                ToastUtil.show(it.resultMsg)
            }
        }
    }
}
