/*
 * Runs the application startup sequence for MyApplication. From attachBaseContext it installs
 * MultiDex. From onCreate, initApplication sets up preferences, MMKV, toasts, channel data,
 * logging, the app identity, routing and the refresh header, then the third-party SDKs. The app
 * identity is chosen from the package name and stored in ConfigManager and AdConfigManager before
 * preInitSDK and initSDK read ids from them. Umeng is pre-initialised on every start, while the
 * remaining SDKs start in initSDK only when SpFirst.isKnow() is true.
 */
package com.lanrotro.basicmodule.base.app

import android.app.Application
import android.content.Context
import android.text.TextUtils

import androidx.multidex.MultiDex

import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.advertisement.AdManage
import com.lanrotro.basicmodule.advertisement.config.AdConfigManager
import com.lanrotro.basicmodule.config.APP
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.plugs.bugly.BuglyPlug
import com.lanrotro.basicmodule.plugs.share.UmSharePlug
import com.lanrotro.basicmodule.utils.NeverCrash
import com.lanrotro.basicmodule.utils.VersionUtils
import com.lanrotro.basicmodule.utils.device_id.DeviceUtils
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.statistics.StatisticsHelper
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.analysis.appstore.AppStoreTfHelper
import com.sw.basiclib.analysis.csj_active.CsjActivationAnalysisReportHelper
import com.sw.basiclib.analysis.tt_active.RangersAppLogHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.basiclib.utils.SPUtils
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash

object ApplicationHelper {

    fun initApplication(application: Application) {
        // Preferences get their context first, ahead of every other step.
        initSharedPreferences(application)

        MMKV.initialize(application)

        ToastUtil.init(application)
        ChannelHelper.init(application)

        initLog()
        // Must run before preInitSDK and initSDK, which read UMENG_ID, AD_ID and the app ids from
        // the two managers.
        initApp()
        initRouter(application)
        initSmartRefreshLayout()

        preInitSDK(application)
        initSDK(application)
    }

    private fun initApp() {
        // Maps the installed package name to an APP value and stores the same value in both
        // managers. A package not listed matches no branch and leaves both unchanged.
        when (VersionUtils.getPackName()) {
            "com.sw.app2" -> {
                ConfigManager.app = APP.HeHeBoxHuaWei
                AdConfigManager.app = APP.HeHeBoxHuaWei
            }
            "com.sw.app4" -> {
                ConfigManager.app = APP.WelfareCamp
                AdConfigManager.app = APP.WelfareCamp
            }
            "com.sw.app30" -> {
                ConfigManager.app = APP.HeHeBox
                AdConfigManager.app = APP.HeHeBox
            }
            "com.sw.app74" -> {
                ConfigManager.app = APP.FreeSkin
                AdConfigManager.app = APP.FreeSkin
            }
            "com.sw.app82" -> {
                ConfigManager.app = APP.SkinChangeKing
                AdConfigManager.app = APP.SkinChangeKing
            }
            "com.sw.app88" -> {
                ConfigManager.app = APP.HappyGlory
                AdConfigManager.app = APP.HappyGlory
            }
            "com.sw.app92" -> {
                ConfigManager.app = APP.SkinTycoon
                AdConfigManager.app = APP.SkinTycoon
            }
            "com.sw.app93" -> {
                ConfigManager.app = APP.ChouDuoDuo
                AdConfigManager.app = APP.ChouDuoDuo
            }
            "com.sw.app94" -> {
                ConfigManager.app = APP.JiangDuoDuo
                AdConfigManager.app = APP.JiangDuoDuo
            }
            "com.sw.app99" -> {
                ConfigManager.app = APP.AllNationalCollarSkin
                AdConfigManager.app = APP.AllNationalCollarSkin
            }
            "com.sw.app103" -> {
                ConfigManager.app = APP.V10Player
                AdConfigManager.app = APP.V10Player
            }
            "com.sw.app104" -> {
                ConfigManager.app = APP.StarClub
                AdConfigManager.app = APP.StarClub
            }
            "com.sw.app134" -> {
                ConfigManager.app = APP.SuperLuckyStar
                AdConfigManager.app = APP.SuperLuckyStar
            }
            "com.sw.app144" -> {
                ConfigManager.app = APP.SkinChangeKingHuaWei
                AdConfigManager.app = APP.SkinChangeKingHuaWei
            }
            "com.sw.app148" -> {
                ConfigManager.app = APP.WishingStarHuaWei
                AdConfigManager.app = APP.WishingStarHuaWei
            }
        }
    }

    fun initSDK(context: Context) {
        // Every SDK below starts only when SpFirst.isKnow() returns true; otherwise the call does
        // nothing.
        if (SpFirst.isKnow()) {
            UmSharePlug.getInstance().init(context)
            BuglyPlug.getInstance().init(context)

            AdManage.getInstance()?.init(context)

            RangersAppLogHelper.getInstance().init(context, AdConfigManager.getInstance().applogAppID)

            CsjActivationAnalysisReportHelper.init(
                ChannelHelper.getChannel(context),
                ConfigManager.getInstance().AD_ID
            )

            // The main-thread and uncaught crash handlers both send the exception to Umeng as a
            // custom log and to Bugly as a caught exception. register needs MyApplication's
            // instance, which MyApplication.onCreate sets before calling initApplication.
            NeverCrash.getInstance()
                .setDebugMode(AdConfig.IS_DEBUG)
                .setMainCrashHandler { _, ex: Throwable ->
                    UMCrash.generateCustomLog(ex, "UmengException")
                    CrashReport.postCatchedException(ex)
                }
                .setUncaughtCrashHandler { _, ex: Throwable ->
                    UMCrash.generateCustomLog(ex, "UmengException")
                    CrashReport.postCatchedException(ex)
                }
                .register(MyApplication.getInstance())

            // Statistics are keyed by the device id from DeviceUtils.
            StatisticsHelper.init(DeviceUtils.getDeviceId(context))

            SpInitConfig.initOpenTopOnByPosId(AdConfigManager.getInstance().groMoreAppId, AdConfigManager.getInstance().topOnAppId)
            AppStoreTfHelper.init(ConfigManager.getInstance().AD_ID)
        }
    }

    private fun preInitSDK(context: Context) {
        // Joins channel and sub-channel with an underscore: "store" and "a1" give "store_a1",
        // while an empty sub-channel leaves just "store".
        var channel = ChannelHelper.getChannel(context)
        if (!TextUtils.isEmpty(ChannelHelper.getSubChannel(context))) {
            channel += "_" + ChannelHelper.getSubChannel(context)
        }
        // Only pre-initialises Umeng with the combined channel; this runs whether or not
        // SpFirst.isKnow() is true.
        UMConfigure.preInit(context, ConfigManager.getInstance().UMENG_ID, channel)
    }

    fun initAttachBaseContext(context: Context?) {
        initMultiDex(context)
    }

    private fun installTinker(context: Context) {
        Beta.installTinker(context)
    }

    private fun initRouter(application: Application) {
        // Debug logging and stack traces are switched on before ARouter.init, and only when
        // Config.isDebug is true.
        if (Config.isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }

        ARouter.init(application)
    }

    private fun initLog() {
        KLog.init(Config.isDebug, "SILAS")
    }

    private fun initSharedPreferences(application: Application) {
        SPUtils.initContext(application)
    }

    private fun initSmartRefreshLayout() {
        // Sets the default header for every SmartRefreshLayout created afterwards: transparent
        // primary color, red accent, and no last-update time.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(R.color.transparent, R.color.red_E20707)
            ClassicsHeader(context).setEnableLastTime(false)
        }
    }

    private fun initMultiDex(context: Context?) {
        // Runs from attachBaseContext so secondary dex files are installed before onCreate uses
        // their classes.
        MultiDex.install(context)
    }
}
