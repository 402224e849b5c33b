/*
 * Shows the settings screen: app name, version and logo, account rows that depend on login, notice
 * and recommend switches that depend on the channel, and ads when AdConfig.OPEN_AD is set. Every
 * row click goes to one SettingListener, which calls back into logout, shareApp and the two view
 * models. Results come back through LiveData observers registered in initResponseListener, which
 * show share, invite and bind dialogs or toasts. initBaseView runs again on resume and after
 * logout, so row visibility follows the login state stored in SpUser. A LoginStatusEvent that
 * reports a login closes the screen, and account deletion ends with a local logout followed by
 * exiting the app.
 */
package com.fenrovia.my.setting

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.lanrotro.basicmodule.advertisement.AdManage
import com.lanrotro.basicmodule.base.app.MyApplication
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.notice.SpNotice
import com.lanrotro.basicmodule.db.recommend.SpRecommend
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.InviteCodeDialog
import com.lanrotro.basicmodule.dialog.InviteSuccessDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.invite.InviteViewModel
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.plugs.login.LoginType
import com.lanrotro.basicmodule.plugs.login.UmThreePlatformAuthManager
import com.lanrotro.basicmodule.share.ShareBitmapUtil
import com.lanrotro.basicmodule.share.ShareDialog
import com.lanrotro.basicmodule.utils.RecommendStyleHelper
import com.lanrotro.basicmodule.utils.VersionUtils
import com.lanrotro.basicmodule.utils.meta.MetaDataPlug
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivitySettingBinding
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.utils.ChannelHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base class supplies binding and viewModel; here viewModel is the InviteViewModel that serves
 * the share-code and invite flows, while settings actions go through the separate
 * mSettingViewModel.
 */
class SettingActivity : BaseMvvmActivity<ActivitySettingBinding, InviteViewModel>() {

    /**
     * Assigned in initView; because it is nullable, the observer in initResponseListener and the
     * deletion call in SettingListener are skipped while it is still null.
     */
    var mSettingViewModel: SettingViewModel? = null

    override fun getLayout(): Int {
        return R.layout.activity_setting
    }

    override fun initData() {}

    override fun initView() {
        mSettingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        initBaseView()
        // Both ads appear only when the global switch is on: a small banner inside flAd and an
        // interstitial, each with no callback.
        if (AdConfig.OPEN_AD) {
            AdManage.getInstance()?.showBannerAd(this, binding.flAd, AdManage.BANNER_SMALL_HEIGHT, null)
            AdManage.getInstance()?.showInsertAd(this, null)
        }
    }

    override fun initListener() {
        // One listener instance serves all eight views, so its tap counter is state shared by this
        // whole screen.
        val listener: View.OnClickListener = SettingListener(this)
        binding.tvInviteCode.setOnClickListener(listener)
        binding.tvUserAgreement.setOnClickListener(listener)
        binding.tvPrivacyPolicy.setOnClickListener(listener)
        binding.tvShareApp.setOnClickListener(listener)
        binding.tvSwitchLogin.setOnClickListener(listener)
        binding.ivAppLogo.setOnClickListener(listener)
        binding.tvExitLogin.setOnClickListener(listener)
        binding.tvLogout.setOnClickListener(listener)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Fires once the server accepts account deletion: logout clears local data and third-party
        // authorization, then the whole app exits.
        mSettingViewModel?.logoutResult?.observe(this) {
            logout()
            MyApplication.getInstance().exitApp()
        }

        // 分享
        viewModel.shareCodeResult.observe(this) {
            // Without a share code there is nothing to encode, so no dialog is shown.
            if (it == null || TextUtils.isEmpty(it.shareCode)) {
                return@observe
            }
            // 构造图片
            val shareUrl =
                ConfigManager.getInstance().FIR_URL + "*" + it.shareCode + "*"
            val bitmap =
                ShareBitmapUtil.combineBitmap(this, shareUrl, "邀请码：" + it.shareCode)
            // dialog is null when combineBitmap returns null.
            val dialog = bitmap?.let { b ->
                ShareDialog(b).setOnShareListener(
                    object :
                        ShareDialog.OnShareListener {
                        override fun onShareSuccess() {
                            ToastUtil.show("分享成功")
                        }
                    })
            }
            DialogHelper.show(dialog, this)
        }

        viewModel.invitedInfoResult.observe(this) {
            if (it == null) return@observe
            // A true status means an inviter is already bound, so a dialog that cannot be
            // dismissed with back shows it; otherwise an entry dialog sends the typed code to
            // invited(), whose outcome arrives at invitedResult. Both branches need checkLogin()
            // to return true.
            if (it.status) {
                // 已邀请过了
                if (LoginHelper.checkLogin()) {
                    val dialog = InviteSuccessDialog(it).setCanBack(false)
                    DialogHelper.show(dialog, this)
                }
            } else {
                // 未邀请过
                if (LoginHelper.checkLogin()) {
                    DialogHelper.show(
                        InviteCodeDialog().setCanBack(false).setOnConfirmListener(
                            object : InviteCodeDialog.OnConfirmListener {
                                override fun onConfirm(code: String) {
                                    viewModel.invited(code)
                                }
                            }), this
                    )
                }
            }
        }
        // 绑定结果
        viewModel.invitedResult.observe(this) {
            if (it) {
                ToastUtil.show("绑定成功")
            } else {
                ToastUtil.show("绑定失败，请重试哦")
            }
        }
    }

    /**
     * Rebuilds every part of the screen that depends on login or channel from stored state; it is
     * called from initView, onResume and logout, so it must keep working when run repeatedly.
     */
    private fun initBaseView() {
        binding.toolbarBack.visibility = View.VISIBLE
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }

        })

        binding.toolbarTitle.text = "设置"
        binding.toolbarTitle.visibility = View.VISIBLE
        binding.tvAppName.text = MetaDataPlug.getAppName(this)
        binding.tvVersion.text = VersionUtils.getVersionName()
        binding.ivAppLogo.setImageResource(ConfigManager.getInstance().LOGO_RES_ID)
        //判断是否显示退出登录按钮
        if (SpUser.checkLogin()) {
            binding.tvSwitchLogin.visibility = View.VISIBLE
            binding.tvShareApp.visibility = View.VISIBLE
            binding.tvExitLogin.visibility = View.VISIBLE
            binding.tvLogout.visibility = View.VISIBLE
            binding.tvExitLogin.text = "退出登录"
        } else {
            binding.tvShareApp.visibility = View.GONE
            binding.tvSwitchLogin.visibility = View.GONE
            binding.tvExitLogin.visibility = View.GONE
            binding.tvLogout.visibility = View.GONE
        }

        // The notice switch row appears only for the qq and vivo channels.
        if (TextUtils.equals("qq", ChannelHelper.getChannel(this)) || TextUtils.equals(
                "vivo",
                ChannelHelper.getChannel(this)
            )
        ) {
            binding.llNotice.visibility = View.VISIBLE
        } else {
            binding.llNotice.visibility = View.GONE
        }
        // The vivo channel never shows the recommend row; other channels show it only when
        // RecommendStyleHelper.closeRecommend() returns true.
        if (TextUtils.equals("vivo",ChannelHelper.getChannel(this))) {
            binding.llRecommend.visibility = View.GONE
        } else {
            if (RecommendStyleHelper.closeRecommend()){
                binding.llRecommend.visibility = View.VISIBLE
            } else{
                binding.llRecommend.visibility = View.GONE
            }
        }

        // Each switch starts from its stored value and writes every change straight back, so there
        // is no separate save step.
        binding.switchNotice.isChecked = SpNotice.isNotice()
        binding.switchNotice.setOnCheckedChangeListener { _, isChecked ->
            SpNotice.saveNotice(isChecked)
        }
        binding.switchRecommend.isChecked = SpRecommend.isRecommend()
        binding.switchRecommend.setOnCheckedChangeListener { _, isChecked ->
            SpRecommend.saveRecommend(isChecked)
        }
    }

    override fun initSuperData() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to a new auth manager so that third-party authorization
        // callbacks can complete.
        UmThreePlatformAuthManager(this).onActivityResult(
            requestCode,
            resultCode,
            data
        )
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Local user data is cleared and the logged-out event is posted before the view refresh,
        // so initBaseView sees the logged-out state. The login type is read first, for the
        // authorization removal below.
        val loginType = SpUser.getUserInfo()?.type
        SpUser.clear()
        EventBusHelper.post(LoginStatusEvent(false))
        initBaseView()
        //去除授权
        try {
            val umThreePlatformAuthManager = UmThreePlatformAuthManager(this)
            if (loginType == LoginType.WECHAT) {
                umThreePlatformAuthManager.deleteWechatOauth(this)
            }
            if (loginType == LoginType.QQ) {
                umThreePlatformAuthManager.deleteQQOauth(this)
            }
        } catch (ignored: Exception) {

        }
    }

    /**
     * useEventBus returns true, so this receives events on the main thread; a login closes this
     * screen, while the logged-out event posted by logout leaves it open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent) {
        if (event.isLogin) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again so the rows match any login change made while the screen was hidden.
        initBaseView()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * The listener calls this only after its login check; the code then arrives at the
     * shareCodeResult observer, which builds the share image.
     */
    fun shareApp() {
        // 分享
        viewModel.getShareCode()
    }

    companion object {
        /**
         * Opens the screen with no extras and expects no result.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
