/*
 * Hosts the main tabbed screen: it logs in as a tourist when no user is stored, binds the tabs to
 * the pager, and runs a one-second timer that refreshes ad caches and counts toward interstitial
 * ads. Results from the main, recommend and login view models are observed in initResponseListener
 * and turned into dialogs or navigation to the welfare detail route. The red-envelope flow is a
 * chain: onResume asks for today's info, that result may trigger a receive call, and the receive
 * result reloads the info and offers a doubling dialog. Back presses go through quit dialogs when
 * ads are on, or a two-press toast when they are off, and the shared isExit flag is what finally
 * lets the activity close.
 */
package com.lanrotro.core.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.opensource.svgaplayer.SVGAParser
import com.fenrovia.welfare.entity.MyCoinEvent
import com.lanrotro.basicmodule.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmActivity
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.db.open_prize.SpOpenPrize
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.LogisticsDialog
import com.lanrotro.basicmodule.dialog.OutRedEnvelopeDialog
import com.lanrotro.basicmodule.dialog.QuitAppDetainmentDialog
import com.lanrotro.basicmodule.dialog.QuitAppRedEnvelopeDialog
import com.lanrotro.basicmodule.dialog.RedEnvelopeCommonDialog
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.dialog.YesterdayOpenDialog
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.event.ToIndexEvent
import com.lanrotro.basicmodule.plugs.login.LoginType
import com.lanrotro.basicmodule.recommend.RecommendViewModel
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.device_id.DeviceUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.core.R
import com.lanrotro.core.databinding.ActivityMainBinding
import com.lanrotro.indexmodule.core.entity.TodayRedEnvelopeInfoBean
import com.lanrotro.loginmodule.core.login.LoginViewModel
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper

import java.io.File
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Its getRecommendResult stream decides whether to open the welfare detail directly or to show
     * an OutRedEnvelopeDialog first.
     */
    internal lateinit var recommendViewModel: RecommendViewModel
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Set true by onAdShow and false by onReward or onError; while it is true, a due interstitial
     * is skipped and the counter simply restarts.
     */
    internal var isInsertVisible = false
    /**
     * Window in milliseconds during which a second back press exits when ads are off.
     */
    private val EXIT_TIME = 2000L
    private var isExit = false
    /**
     * Cleared in onPause and set in onResume; the timer only advances mInsertTime while it is
     * true, so time spent in the background does not count.
     */
    private var isMainVisible = true

    //插屏时间变量
    private var mAppTimer: Timer? = null
    private var mAppTimerTask: TimerTask? = null
    /**
     * Seconds counted toward Config.INSERT_TIME, one per timer tick; with INSERT_TIME 60 the
     * interstitial is requested on the 60th foreground tick and the count goes back to 0.
     */
    private var mInsertTime = 0

    /**
     * Latest result of getTodayRedEnvelopeInfo, null until the first one arrives; onBackPressed
     * reads its nextCount to pick the quit dialog.
     */
    private var todayRedEnvelopeInfoBean: TodayRedEnvelopeInfoBean? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun initSuperData() {
        // The lateinit view models are created here, so this must run before initData and
        // initListener touch them; ViewModelProvider(this) scopes both to this activity.
        recommendViewModel = ViewModelProvider(this)[RecommendViewModel::class.java]
        loginViewModel = ViewModelProvider(this)[LoginViewModel::class.java]
    }

    override fun initData() {
        // With no stored login, a tourist login is sent using the device id and a freshly
        // generated uid, and the platform binding waits for loginBean in initListener; an existing
        // login binds at once.
        if (!SpUser.checkLogin()) {
            loginViewModel.login(
                DeviceUtils.getDeviceId(this),
                CommonUtil.genUid(),
                "http://assets.example/static/head/default_head.png",
                LoginType.TOURIST
            )
        } else {
            AppStoreTfHelper.bindPlatform(this)
        }
    }

    override fun initView() {
        AdManage.getInstance()?.initAutoAd(this)

        // The yesterday-draw query runs only if the prize flag is still false, the current local
        // hour (0 to 23) is past the stored open hour, and a user is logged in. With an open hour
        // of 10, a launch at 11:05 queries and a launch at 10:30 shows the recommend dialog
        // instead.
        if (!SpOpenPrize.getOpenPrize() && Date().hours > SpOpenTime.getOpenTime() && SpUser.checkLogin()) {
            viewModel.getYesterdayDraw()
        } else {
            DialogHelper.show(
                TodayRecommendDialog().setOnConfirmListener(InitViewConfirmListener()),
                this
            )
        }
        MainTabHelper(this).init(binding.tabLayout, binding.viewPager)

        // Hides the red-envelope animation when ads are off; initListener and onResume apply the
        // same rule.
        if (!AdConfig.OPEN_AD) {
            binding.svgaRedEnvelope.visibility = View.GONE
        }

        // Reuses an existing Timer so a repeated initView does not create a second one.
        if (mAppTimer == null) {
            mAppTimer = Timer()
        }
        //定时器
        mAppTimerTask = object : TimerTask() {
            override fun run() {
                // Each tick adds one to every ad entry's cacheTime. When it reaches the configured
                // cacheTime it is reset and that posId is re-initialised, so a cacheTime of 30
                // refreshes each position every 30 seconds. The updated list is then saved back.
                if (SpInitConfig.openTopOn() && SpInitConfig.openDiyAutoReward()) {
                    //定时初始化当前广告信息对象
                    val adList = SpInitConfig.getInitConfig().adList
                    for (i in adList) {
                        i.cacheTime = i.cacheTime + 1
                        if (i.cacheTime >= SpInitConfig.getInitConfig().cacheTime) {
                            i.cacheTime = 0
                            AdManage.getInstance()!!.initDiyAutoAd(this@MainActivity, i.posId)
                        }
                    }
                    SpInitConfig.saveInitConfig(SpInitConfig.getInitConfig().setAdList(adList))
                }
                // A non-positive INSERT_TIME turns interstitials off, but the cache refresh above
                // still runs every tick.
                if (Config.INSERT_TIME <= 0) {
                    return
                }
                /*只有前台运行才计时*/
                if (isMainVisible) {
                    mInsertTime += 1
                }
                if (mInsertTime >= Config.INSERT_TIME) {
                    // The counter resets even when an interstitial is already showing, so the next
                    // attempt waits another full period.
                    mInsertTime = 0
                    //插屏广告是否显示中
                    if (isInsertVisible) {
                        return
                    }
                    AdManage.getInstance()!!.showInsertAd(
                        this@MainActivity,
                        object : RewardVideoAdCallBack {
                            // Reward and error both clear the flag so the next period can show
                            // again; onAdComplete leaves it unchanged.
                            override fun onReward() {
                                isInsertVisible = false
                            }

                            override fun onAdShow() {
                                isInsertVisible = true
                            }

                            override fun onAdClicked() {}
                            override fun onError(errorMessage: String) {
                                isInsertVisible = false
                            }

                            override fun onAdComplete() {}
                        })
                }
            }
        }
        // Runs once immediately, then every 1000 ms on the Timer's own background thread, not the
        // main thread.
        mAppTimer?.schedule(mAppTimerTask, 0, 1000)
    }

    override fun onDestroy() {
        // Cancelling stops the timer thread so the task stops running against a destroyed
        // activity.
        mAppTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        isMainVisible = false
    }

    override fun initListener() {
        if (AdConfig.OPEN_AD) {
            // Page 0 shows the red-envelope animation and every other page hides it; the callback
            // is registered only when ads are on.
            binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        binding.svgaRedEnvelope.visibility = View.VISIBLE
                    } else {
                        binding.svgaRedEnvelope.visibility = View.GONE
                    }
                    super.onPageSelected(position)
                }
            })
        }
        // A non-null login result means the tourist login finished, so the platform is bound then.
        loginViewModel.loginBean.observe(this) {
            it?.let {
                AppStoreTfHelper.bindPlatform(this)
            }
        }
    }

    override fun initResponseListener() {
        viewModel.getYesterdayDrawResult().observe(this) {
            // Only this exact result string counts as a record. The flag is stored so initView
            // skips the query on later launches, and the dialog is skipped while the pager is on
            // page 1. Any other value, null included, falls back to the recommend dialog.
            if (!it.isNullOrEmpty() && it == "有记录") {
                SpOpenPrize.setOpenPrize(true)
                if (binding.viewPager.currentItem != 1) {
                    DialogHelper.show(
                        YesterdayOpenDialog()
                            .setOnConfirmClickListener(YesterdayConfirmClickListener(this)),
                        this
                    )
                }
            } else {
                DialogHelper.show(
                    TodayRecommendDialog().setOnConfirmListener(object : TodayRecommendDialog.OnConfirmListener {
                        override fun confirm(pid: Long) {
                            val bundle = Bundle()
                            bundle.putLong("welfare_pid", pid)
                            RouterHelper.start(
                                "/detail/WelfareDetailActivity",
                                bundle
                            )
                        }
                    }),
                    this
                )
            }
        }
        viewModel.getTodayRedEnvelopeInfoResult().observe(this) {
            it?.let { bean ->
                todayRedEnvelopeInfoBean = bean
                // When the envelope can be taken and redCount is 0, it is received automatically;
                // the receive result below then reloads today's info.
                if (bean.canGet && bean.redCount == 0) {
                    viewModel.receiveRedEnvelopeInfo()
                }

                // Decodes flow.svga from assets and hands the bean and activity to
                // ParseCompletionListener; the play callback does nothing.
                SVGAParser(this).decodeFromAssets("flow.svga"
                    , ParseCompletionListener(bean, this)
                    , object : SVGAParser.PlayCallback {
                        override fun onPlay(file: List<File>) {
                        }
                    })
            }
        }
        viewModel.getRedEnvelopeInfoResult().observe(this) {
            it?.let { bean ->
                viewModel.getTodayRedEnvelopeInfo()

                EventBusHelper.post(MyCoinEvent())
                DialogHelper.show(
                    RedEnvelopeCommonDialog(
                        nextSee = true,
                        isDouble = false,
                        0,
                        coin = bean.getIntegral
                    ).setOnDestroyListener(object : RedEnvelopeCommonDialog.OnDestroyListener {
                        override fun destroy() {

                        }
                    })
                        .setOnConfirmClickListener(object :
                            RedEnvelopeCommonDialog.OnConfirmClickListener {
                            override fun onClick() {
                                // With ads on, doubling is requested only after the reward
                                // callback; with ads off it is requested at once.
                                if (AdConfig.OPEN_AD) {
                                    AdManage.getInstance()?.showRewardVideoAd(
                                        this@MainActivity, object : RewardVideoAdCallBackImpls() {
                                            override fun onReward() {
                                                viewModel.doubleRedEnvelope(bean.id)
                                            }
                                        })
                                } else {
                                    viewModel.doubleRedEnvelope(bean.id)
                                }
                            }
                        }), this
                )
            }
        }
        recommendViewModel.getRecommendResult().observe(this) {
            it?.let {
                // When jump is true the detail opens straight away; otherwise the dialog is shown
                // first and its confirm opens the same route with jump false.
                if (it.jump) {
                    val bundle = Bundle()
                    bundle.putBoolean("welfare_get_code", it.jump)
                    bundle.putLong("welfare_pid", it.pid)
                    RouterHelper.start(
                        "/detail/WelfareDetailActivity",
                        bundle
                    )
                } else {
                    DialogHelper.show(
                        OutRedEnvelopeDialog(it.img, it.name, it.price)
                            .setOnConfirmListener(object : OutRedEnvelopeDialog.OnConfirmListener {
                                override fun confirm() {
                                    val bundle = Bundle()
                                    bundle.putBoolean("welfare_get_code", it.jump)
                                    bundle.putLong("welfare_pid", it.pid)
                                    RouterHelper.start(
                                        "/detail/WelfareDetailActivity",
                                        bundle
                                    )
                                }
                            }),
                        this
                    )
                }
            }
        }
        // Shows the doubled amount with isDouble true; its dismissal is handled by
        // RedEnvelopeDestroyListener.
        viewModel.getDoubleRedEnvelopeInfoResult().observe(this) {
            it?.let { bean ->

                DialogHelper.show(
                    RedEnvelopeCommonDialog(
                        nextSee = true,
                        isDouble = true,
                        0,
                        coin = bean.getIntegral
                    ).setOnDestroyListener(RedEnvelopeDestroyListener(this))
                        .setOnConfirmClickListener(
                            object : RedEnvelopeCommonDialog.OnConfirmClickListener {
                                override fun onClick() {
                                }
                            }), this
                )
            }
        }
    }

    override fun onBackPressed() {
        // Once isExit is set, the default back handling closes the activity.
        if (isExit) {
            super.onBackPressed()
        } else {
            if (AdConfig.OPEN_AD) {
                // A nextCount of -1 picks the detainment dialog; otherwise, including before any
                // info has arrived, the red-envelope quit dialog is used. Dismissing either sets
                // isExit so the next press exits, and confirming opens the logistics dialog.
                if (todayRedEnvelopeInfoBean != null && todayRedEnvelopeInfoBean!!.nextCount == -1) {
                    DialogHelper.show(
                        QuitAppDetainmentDialog()
                            .setOnDestroyListener(object :
                                QuitAppDetainmentDialog.OnDestroyListener {
                                override fun destroy() {
                                    isExit = true
                                }
                            })
                            .setOnConfirmClickListener(object :
                                QuitAppDetainmentDialog.OnConfirmClickListener {
                                override fun onClick() {
                                    showRecommendDialog()
                                }
                            }), this
                    )
                } else {
                    DialogHelper.show(
                        QuitAppRedEnvelopeDialog().setOnDestroyListener(object :
                            QuitAppRedEnvelopeDialog.OnDestroyListener {
                            override fun destroy() {
                                isExit = true
                            }
                        }).setOnConfirmClickListener(object :
                            QuitAppRedEnvelopeDialog.OnConfirmClickListener {
                            override fun onClick() {
                                showRecommendDialog()
                            }
                        }), this
                    )
                }
            } else {
                // With ads off, the first press shows a toast and sets isExit, and a delayed reset
                // clears it after 2000 ms, so only a second press inside that window exits.
                showToast(getString(R.string.press_again_to_exit_application))
                isExit = true
                Handler().postDelayed({ isExit = false }, EXIT_TIME)
            }
        }
    }

    private fun showRecommendDialog() {
        // setCanBack(false) is passed so that back does not close this dialog.
        DialogHelper.show(
            LogisticsDialog().setCanBack(false)
                .setOnConfirmListener(LogisticsConfirmListener()),
            this
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToIndexEvent(event: ToIndexEvent?) {
        // Moves the pager to the tab index carried by the event, delivered on the main thread.
        binding.viewPager.currentItem = event?.index!!
    }

    override fun onResume() {
        super.onResume()
        // Marks the screen visible so the timer counts again. Today's info is refreshed and the
        // animation shown only for a logged-in user with ads on and page 0 selected.
        isMainVisible = true
        if (SpUser.checkLogin() && AdConfig.OPEN_AD) {
            if (binding.viewPager.currentItem == 0) {
                viewModel.getTodayRedEnvelopeInfo()
                binding.svgaRedEnvelope.visibility = View.VISIBLE
            } else {
                binding.svgaRedEnvelope.visibility = View.GONE
            }
        } else {
            binding.svgaRedEnvelope.visibility = View.GONE
        }
    }

    override fun useEventBus(): Boolean {
        // Returning true opts this activity into event bus delivery, which onToIndexEvent needs.
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

}
