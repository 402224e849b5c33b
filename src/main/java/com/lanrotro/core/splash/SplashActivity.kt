/*
 * Runs the launch screen. On first run it shows a disclaimer; it may then ask for storage and
 * phone-state permissions. After that it starts a five-second progress timer, fetches the ad
 * config and the draw time, and logs the user in. Every path ends in toMain: the timer finishing
 * with no ad shown, the config saying no ad, the splash ad being dismissed, or a second ad load
 * error. splashAdShow and splashLoadErrored are shared between the timer and the ad callbacks to
 * decide which one leaves the screen, and every permission outcome leads to init.
 */
package com.lanrotro.core.splash

import android.Manifest
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.basicmodule.advertisement.AdManage
import com.lanrotro.basicmodule.base.app.ApplicationHelper
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.APP
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.permission.SpPermission
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.DisclaimerDialog
import com.lanrotro.basicmodule.plugs.login.LoginType
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.device_id.DeviceUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.core.R
import com.lanrotro.core.databinding.ActivitySplashBinding
import com.lanrotro.core.main.MainActivity
import com.lanrotro.loginmodule.core.login.LoginViewModel
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.advertisement.callback.impl.SplashAdCallBackImpls
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class SplashActivity : BaseMvvmActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Runs for 5000 ms with a 100 ms tick, which gives about 50 ticks that drive the progress bar.
     */
    private var mTimer: CountDownTimerSupport? = null
    /**
     * Set by onAdShow. When it is true, the timer's finish leaves navigation to onAdDismissed.
     */
    private var splashAdShow = false  //是否展示过开屏
    /**
     * Gives onError its single retry: false means the next error retries, and true means the next
     * error goes to main.
     */
    private var splashLoadErrored = false  //开屏是否加载失败过
    lateinit var loginViewModel: LoginViewModel

    override fun getLayout() = R.layout.activity_splash

    override fun initView() {

        // Nothing else starts until the disclaimer is accepted; the dialog's agree handler then
        // resumes the same permission branch.
        if (!SpFirst.isKnow()) {
            showDisclaimerDialog()
        } else {
            if (SpPermission.isShowPermission()) {
                preInit()
            } else {
                init()
            }
        }
    }

    override fun initSuperData() {


        // Obtained from this activity's ViewModelProvider, so it is scoped to the activity's
        // lifetime.
        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initResponseListener() {
        viewModel.showAdResult.observe(this, {
            // A splash ad is shown only if a config arrived and ads are enabled globally;
            // otherwise the bar jumps to 100% and the screen leaves at once.
            if (it != null && AdConfig.OPEN_AD) {
                showSplashAd()
            } else {
                initProgress(100, 0)
                toMain()
            }
        })
        viewModel.openTimeResult.observe(this, {
            if (it != null) {
                // The open time is saved only when a result arrives; a null result leaves the
                // stored time unchanged.
                SpOpenTime.saveOpenTime(it.time)
            }
        })
        loginViewModel.loginBean.observe(this, {
            it?.let {
                // Platform binding runs only after a non-null login result.
                AppStoreTfHelper.bindPlatform(this)
            }

        })
    }

    /**
     * 显示协议弹框
     */
    private fun showDisclaimerDialog() {
        val dialog = DisclaimerDialog()
        // The dialog is not cancelable, so the user must agree before the app continues.
        dialog.isCancelable = false
        dialog.setOnAgreeListener {
            // SDKs are initialised only after agreement, before the permission check.
            ApplicationHelper.initSDK(this)
            if (SpPermission.isShowPermission()) {
                preInit()
            } else {
                init()
            }
        }
        DialogHelper.show(dialog, this)
    }

    /**
     * 预初始化
     */
    private fun preInit() {
        // PermissionsDispatcher generates this from the annotations below. Each outcome, whether
        // granted, denied or never-ask-again, calls init.
        initWithPermissionWithPermissionCheck()
        // Records when the permission prompt was shown.
        SpPermission.saveShowPermissionTime()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to PermissionsDispatcher's generated handler, which dispatches to the
        // annotated methods.
        onRequestPermissionsResult(requestCode, grantResults)
    }


    private fun init() {

        if (ConfigManager.app == APP.JiangDuoDuo || ConfigManager.app == APP.StarClub) {
            Config.isSkin = false
        }

        // Example: 5000 / 100 gives 50 ticks of +2 each, so the bar reaches 100% from 0 just as
        // the timer ends.
        mTimer = CountDownTimerSupport(5000, 100)
        mTimer?.let {
            it.setOnCountDownTimerListener(object : OnCountDownTimerListener {
                override fun onTick(millisUntilFinished: Long) {
                    // Adds 2 to the bar's current value instead of computing it from the time
                    // left.
                    initProgress(binding.progressBar.progress, 2)
                }

                override fun onFinish() {
                    // If an ad is showing, the timer does not navigate; onAdDismissed or onError
                    // does.
                    if (!splashAdShow) {
                        toMain()
                    }
                }

                override fun onCancel() {

                }
            })
        }
        mTimer?.start()

        // These requests run while the timer counts down, and whichever path reaches toMain first
        // leaves.
        requestShowAd()
        //保存注册时间
        if (!SpRetained.isSaveRegisterTime()) {
            SpRetained.saveRegisterTime()
        }
        //判断注册天数是否为第二天
        if (SpRetained.isRegisterSecondDay()) {
            AppStoreTfHelper.reportRetainedNextDay(this)
        }
    }

    private fun requestShowAd() {
        viewModel.showAd(this)
        viewModel.getOpenTime()
        //登录
        if (SpUser.checkLogin()) {
            loginViewModel.login(
                SpUser.getUserInfo().uid,
                SpUser.getUserInfo().name,
                SpUser.getUserInfo().imgUrl,
                SpUser.getUserInfo().type
            )
        } else {
            loginViewModel.login(
                DeviceUtils.getDeviceId(this),
                CommonUtil.genUid(),
                "http://www.cdn.example/static/head/default_head.png",
                LoginType.TOURIST
            )
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    fun initWithPermission() {
        init()
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    fun onPermissionDenied() {
        init()
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    fun onPermissionNeverAskAgain() {
        init()
    }


    /**
     * 显示开屏广告，首次加载失败时重试一次
     */
    private fun showSplashAd() {
        // If getInstance returns null, the call is skipped, no callback fires, and only the timer
        // leads to main.
        AdManage.getInstance()?.showSplashAd(
            this,
            findViewById(R.id.fl_container),
            object : SplashAdCallBackImpls() {
                override fun onAdShow() {
                    super.onAdShow()
                    splashAdShow = true
                }


                override fun onAdDismissed() {
                    initProgress(100, 0)
                    toMain()
                }

                override fun onError(errorMessage: String) {
                    // Example: the first error sees false and retries, then the flag becomes true;
                    // a second error sees true and goes to main.
                    if (splashLoadErrored) {
                        initProgress(100, 0)
                        toMain()
                    } else {
                        showSplashAd()
                    }
                    // The flag is set after the check, so the retry path itself is what allows one
                    // more attempt.
                    splashLoadErrored = true
                }
            })
    }

    /**
     * 跳转到主页面
     */
    private fun toMain() {
        // Stops the timer so its onFinish cannot call toMain a second time.
        mTimer?.stop()
        MainActivity.start(this)
        finish()
    }


    /**
     * Example: progress 40 plus add 2 gives 42; with a 500 px bar, the text is padded 42 * 500 /
     * 100 = 210 px so it follows the bar's fill edge.
     */
    private fun initProgress(progress: Int, add: Int) {

        binding.progressBar.visibility = View.VISIBLE
        binding.tvProbability.visibility = View.VISIBLE
        binding.progressBar.progress = progress + add
        // measuredWidth is 0 before layout, so in that case the padding stays 0.
        val width = binding.progressBar.measuredWidth
        binding.rlText.setPadding(
            binding.progressBar.progress * width / 100,
            0,
            0,
            0
        )
        binding.tvProbability.text = "${binding.progressBar.progress}%"
    }

    /**
     * The body is empty and super is not called, so pressing back does nothing on this screen.
     */
    override fun onBackPressed() {

    }

}
