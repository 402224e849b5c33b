/*
 * Login screen that offers tourist, QQ and WeChat login, and shows a banner ad and any current
 * user's name and channel. Each login button first checks the agreement checkbox. When it is
 * unticked, a non-cancelable disclaimer opens, and agreeing ticks the box and continues the same
 * login. threePlatformLogin either calls viewModel.login directly for a tourist or runs
 * third-party auth, whose completion calls viewModel.login. The screen finishes once loginBean
 * emits a non-null value, and activity results are forwarded to the auth manager so auth can
 * complete.
 */
package com.lanrotro.loginmodule.core.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.lanrotro.basicmodule.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.LoginDisclaimerDialog
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.plugs.login.LoginType
import com.lanrotro.basicmodule.plugs.login.ThreePlatformAuthListener
import com.lanrotro.basicmodule.plugs.login.ThreePlatformUserInfoEntity
import com.lanrotro.basicmodule.plugs.login.UmThreePlatformAuthManager
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.device_id.DeviceUtils
import com.lanrotro.basicmodule.utils.meta.MetaDataPlug
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.loginmodule.R
import com.lanrotro.loginmodule.databinding.ActivityLoginBinding
import com.sw.basiclib.advertisement.config.AdConfig

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseMvvmActivity<ActivityLoginBinding, LoginViewModel>() {
    /**
     * Assigned in initData. Because it is lateinit, reading it before then throws.
     */
    lateinit var loginViewModel: LoginViewModel
    override fun getLayout(): Int = R.layout.activity_login

    override fun initData() {
        loginViewModel =
            ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initView() {

        // When getInstance() returns null, no banner is requested and the ad container stays as
        // laid out.
        AdManage.getInstance()?.showBannerAd(
            this,
            binding.flAd,
            AdManage.BANNER_SMALL_HEIGHT,
            null
        )

        binding.ivAppLogo.setImageResource(ConfigManager.getInstance().LOGO_RES_ID);
        binding.tvAppName.text = MetaDataPlug.getAppName(this)

        binding.toolbarTitle.text = "登录方式"
        binding.toolbarTitle.visibility = View.GONE

        // When checkLogin is true, getUserInfo must not be null, or the !! below throws.
        if (SpUser.checkLogin()) {
            binding.llUserInfo.visibility = View.VISIBLE
            binding.tvUserName.text = SpUser.getUserInfo()!!.name
            // Types other than WeChat and QQ count as tourist. The active channel's button is hidden.
            when (SpUser.getUserInfo()!!.type) {
                LoginType.WECHAT -> {
                    binding.tvUserChannel.text = "微信登录中"
                    binding.ivWx.visibility = View.GONE
                }
                LoginType.QQ -> {
                    binding.tvUserChannel.text = "QQ登录中"
                    binding.ivQq.visibility = View.GONE
                }
                else -> {
                    binding.tvUserChannel.text = "游客登录中"
                    binding.ivTourist.visibility = View.GONE
                }
            }
        } else {
            binding.llUserInfo.visibility = View.GONE
        }

        // This check and the OPEN_AD check below each hide WeChat on their own. The button stays
        // only when an app id is set, ads are on, and the current user is not already on WeChat.
        if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)) {
            binding.ivWx.visibility = View.GONE
        }

        if (!AdConfig.OPEN_AD) {
            binding.ivWx.visibility = View.GONE
        }

    }

    override fun initListener() {
        binding.toolbarBack.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        // All three login buttons follow the same pattern: log in directly if the box is ticked,
        // otherwise show the disclaimer for that login type.
        binding.ivTourist.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkRule()) {
                    threePlatformLogin(LoginType.TOURIST)
                } else {
                    showLoginDisclaimerDialog(LoginType.TOURIST)
                }
            }
        })
        binding.ivQq.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkRule()) {
                    threePlatformLogin(LoginType.QQ)
                } else {
                    showLoginDisclaimerDialog(LoginType.QQ)
                }
            }
        })
        binding.ivWx.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (checkRule()) {
                    threePlatformLogin(LoginType.WECHAT)
                } else {
                    showLoginDisclaimerDialog(LoginType.WECHAT)
                }
            }
        })

        binding.tvUserRule.setOnClickListener(UserRuleClickListener());
        binding.tvPrivacyPolicyRule.setOnClickListener(PrivacyPolicyRuleClickListener())
    }

    /**
     * Because the dialog cannot be cancelled by back or outside taps, it closes only through its
     * own controls. Agreeing ticks the checkbox, so later taps skip the dialog.
     */
    fun showLoginDisclaimerDialog(loginPlatform: Int){
        val loginDisclaimerDialog = LoginDisclaimerDialog()
        loginDisclaimerDialog.isCancelable = false
        loginDisclaimerDialog.setLoginOnAgreeListener {
            binding.cbInfoAgree.isChecked = true
            threePlatformLogin(loginPlatform)
        }
        DialogHelper.show(loginDisclaimerDialog, this)
    }

    override fun initSuperData() {}

    override fun initResponseListener() {
        // A null login result leaves the screen open. The first non-null one closes it.
        viewModel.loginBean.observe(this) {
            if (it != null) {
                finish()
            }
        }
    }

    /**
     * 友盟三方登录
     */
    private fun threePlatformLogin(loginPlatform: Int) {
        // Tourist login skips third-party auth. The device id and a generated uid fill the
        // slots that take id and name in the auth path.
        if (LoginType.TOURIST == loginPlatform) {
            // Arguments go in the same order as in the auth path: device id as id, generated uid
            // as name, a fixed avatar URL, then the tourist type.
            viewModel.login(
                DeviceUtils.getDeviceId(this),
                CommonUtil.genUid(),
                "http://assets.example/static/head/jdd_head.png",
                LoginType.TOURIST
            )
            return
        }

        // A new manager is created for each login attempt.
        val umThreePlatformAuthManager = UmThreePlatformAuthManager(this)
        umThreePlatformAuthManager.login(loginPlatform, object : ThreePlatformAuthListener {

            // Cancel, not-installed and error callbacks do nothing, so the user stays on this
            // screen with no message from this class.
            override fun onAuthCancel() {
            }

            override fun onNoInstall(): Unit {
            }

            override fun onAuthError() {
            }

            override fun onAuthComplete(threePlatformUserInfoEntity: ThreePlatformUserInfoEntity?) {
                // A null user info entity is ignored and no login request is sent.
                if (threePlatformUserInfoEntity != null) {
                    // A QQ login is sent as QQ; every other reported platform is sent as WeChat.
                    if (threePlatformUserInfoEntity.loginPlatform == LoginType.QQ) {
                        viewModel.login(
                            threePlatformUserInfoEntity.id,
                            threePlatformUserInfoEntity.name,
                            threePlatformUserInfoEntity.iconUrl,
                            LoginType.QQ
                        )
                    } else {
                        viewModel.login(
                            threePlatformUserInfoEntity.id,
                            threePlatformUserInfoEntity.name,
                            threePlatformUserInfoEntity.iconUrl,
                            LoginType.WECHAT
                        )

                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is passed to a freshly created auth manager after the base class has handled
        // it.
        UmThreePlatformAuthManager(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * True only when the agreement checkbox is ticked. The disclaimer's agree action is the other
     * place that ticks it.
     */
    private fun checkRule(): Boolean {
        if (binding.cbInfoAgree.isChecked) {
            return true
        }

        return false
    }
}
