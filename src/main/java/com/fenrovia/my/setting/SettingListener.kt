/*
 * Routes each click on the settings screen to its action by view id, and holds the owning
 * SettingActivity to reach its view models and its logout and share methods. The agreement and
 * privacy rows open the H5 route with a URL, share and switch-login act only when
 * LoginHelper.checkLogin() returns true, and the logo works as a hidden tap counter. Sign-out
 * needs one confirmation and clears local state only, while account deletion needs two
 * confirmations and then asks SettingViewModel to delete the account.
 */
package com.fenrovia.my.setting

import android.view.View

import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.dialog.CommonDialog
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.meta.MetaDataPlug
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.utils.ChannelHelper

/**
 * Clicks arrive through the OnFastClickListener base class in onViewClick.
 */
class SettingListener(var activity: SettingActivity) : OnFastClickListener() {
    override fun onViewClick(view: View) {
        when (view.id) {
            // Only requests invite status; the dialog that follows is shown by the activity's
            // invitedInfoResult observer.
            R.id.tv_invite_code -> {
                activity.viewModel.getInvitedInfo()
            }
            // The user agreement uses a fixed URL, while the privacy policy URL comes from
            // ConfigManager.
            R.id.tv_user_agreement -> {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "http://www.appsite.example/static/html/mzsm.html")
                    .navigation()
            }
            R.id.tv_privacy_policy -> {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", ConfigManager.getInstance().PRIVACY_POLICY_URL)
                    .navigation()
            }
            R.id.tv_share_app -> {
                if (LoginHelper.checkLogin()) {
                    activity.shareApp()
                }
            }
            R.id.tv_switch_login -> {
                if (LoginHelper.checkLogin()) {
                    RouterHelper.start("/login/LoginActivity")
                }
            }
            // Every tenth tap shows the channel name and resets the count: taps 1 to 9 do nothing,
            // tap 10 shows the toast, and tap 20 shows it again.
            R.id.iv_app_logo -> {
                clickNum += 1
                if (clickNum == 10) {
                    clickNum = 0
                    ToastUtil.show(ChannelHelper.getChannel(activity))
                }
            }
            // Sign-out after a single confirmation: only local data and authorization are cleared,
            // and the app keeps running.
            R.id.tv_exit_login -> {
                DialogHelper.show(
                    CommonDialog().setTipsText("温馨提示").setContentText("是否确定退出登录").setPositiveText("确定")
                        .setNegativeText("我再想想")
                        .setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                            override fun onClick() {
                                activity.logout()
                            }
                        }), activity
                )
            }
            // Account deletion needs two confirmations; the second calls SettingViewModel.logout,
            // and the activity's logoutResult observer then signs out locally and exits the app.
            R.id.tv_logout -> {
                DialogHelper.show(
                    CommonDialog().setTipsText("温馨提示")
                        .setContentText("您确定不要这个账号了吗？\n,,Ծ‸Ծ,,").setPositiveText("确定")
                        .setNegativeText("我再想想")
                        .setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                            override fun onClick() {
                                // 二次确认后再注销账号
                                DialogHelper.show(
                                    CommonDialog().setTipsText("温馨提示")
                                        .setContentText(
                                            "注销账号之后，您的信息都将被清空，" + MetaDataPlug.getAppName(activity) +
                                                    "不会再保存关于您的一切信息。您下次再打开" + MetaDataPlug.getAppName(activity) +
                                                    "APP的时候将是一个全新的账号，请确认无误之后在注销账号"
                                        )
                                        .setPositiveText("确认注销").setNegativeText("我再想想")
                                        .setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                                            override fun onClick() {
                                                activity.mSettingViewModel?.logout()
                                            }
                                        }), activity
                                )
                            }
                        }), activity
                )
            }
        }
    }

    /**
     * Held per listener instance, and the activity creates one in initListener, so the count lasts
     * as long as this screen.
     */
    private var clickNum = 0

}
