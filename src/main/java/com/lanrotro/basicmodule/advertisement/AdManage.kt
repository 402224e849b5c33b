/*
 * A singleton ad facade. init starts each network whose app id is set, and every load or show call
 * goes through place, which picks AdNetworkStandIn.TOPON when SpInitConfig.openTopOn() is true and
 * AdNetworkStandIn.GROMORE otherwise. Placement ids are read from AdConfigManager on each call
 * rather than kept here. The only state is a weak reference to the last banner container, which
 * releaseBanner empties.
 */
package com.lanrotro.basicmodule.advertisement

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.lanrotro.basicmodule.advertisement.config.AdConfigManager
import com.lanrotro.basicmodule.utils.DpAndPx
import com.sw.advertisement.AdNetworkStandIn
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.advertisement.callback.BaseAdCallBack
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack
import com.sw.basiclib.advertisement.callback.impl.SplashAdCallBackImpls
import com.sw.basiclib.advertisement.config.AdConfig
import java.lang.ref.WeakReference

/** The app's ad layer. */
class AdManage private constructor() {

    /**
     * Weak, so the container's activity can be collected once it is gone.
     */
    private var bannerContainer: WeakReference<ViewGroup>? = null

    fun init(context: Context) {
        val config = AdConfigManager.getInstance()
        // TextUtils.isEmpty is true for null and "", so an unset id skips that network; both
        // networks may start.
        if (!TextUtils.isEmpty(config.topOnAppId)) {
            AdNetworkStandIn.TOPON.init(context, config.topOnAppId)
        }
        if (!TextUtils.isEmpty(config.groMoreAppId)) {
            AdNetworkStandIn.GROMORE.init(context, config.groMoreAppId)
        }
    }

    fun initAutoAd(activity: Activity) {
        place({ it.topOnRewardVideo }, { it.groMoreRewardVideo }) { network, posId, scenario ->
            network.load(posId, scenario)
        }
        place({ it.topOnInsert }, { it.groMoreNewInsert }) { network, posId, scenario ->
            network.load(posId, scenario)
        }
    }

    fun initDiyAutoAd(activity: Activity, posId: String) {
        // Always TOPON, whatever openTopOn returns.
        AdNetworkStandIn.TOPON.load(posId, ScenarioHelper.getScenarioId(posId))
    }

    fun showSplashAd(activity: Activity, container: ViewGroup?, callBack: SplashAdCallBackImpls) {
        // On GROMORE an empty groMoreSplash falls back to groMoreDefaultCsjSplash.
        place({ it.topOnSplash }, { it.groMoreSplash.ifEmpty { it.groMoreDefaultCsjSplash } }) { network, posId, scenario ->
            network.showSplash(activity, container, posId, scenario, callBack)
        }
    }

    fun showInsertAd(activity: Activity, callBack: RewardVideoAdCallBack?) {
        place({ it.topOnInsert }, { it.groMoreNewInsert }) { network, posId, scenario ->
            network.showFullScreen(activity, "insert", posId, scenario, callBack)
        }
    }

    fun showRewardVideoAd(activity: Activity, callBack: RewardVideoAdCallBack) {
        place({ it.topOnRewardVideo }, { it.groMoreRewardVideo }) { network, posId, scenario ->
            network.showFullScreen(activity, "reward", posId, scenario, callBack)
        }
    }

    fun showBannerAd(activity: Activity, container: ViewGroup?, heightPx: Int, callBack: BaseAdCallBack?) {
        // A null container stores null and drops any earlier one, so releaseBanner then clears
        // nothing.
        bannerContainer = container?.let { WeakReference(it) }
        place({ it.topOnBanner }, { it.groMoreBanner }) { network, posId, scenario ->
            network.showBanner(activity, container, posId, scenario, heightPx, callBack)
        }
    }

    /**
     * Removes every child of the remembered container, then forgets it, so a second call does
     * nothing.
     */
    fun releaseBanner() {
        bannerContainer?.get()?.removeAllViews()
        bannerContainer = null
    }

    /**
     * The lambdas choose a placement field for each network; a scenario id is looked up for TOPON
     * only, and GROMORE gets null.
     */
    private fun place(
        topOnId: (AdConfig) -> String,
        groMoreId: (AdConfig) -> String,
        show: (AdNetworkStandIn, String, String?) -> Unit
    ) {
        val config = AdConfigManager.getInstance()
        if (SpInitConfig.openTopOn()) {
            val posId = topOnId(config)
            show(AdNetworkStandIn.TOPON, posId, ScenarioHelper.getScenarioId(posId))
        } else {
            show(AdNetworkStandIn.GROMORE, groMoreId(config), null)
        }
    }

    companion object {
        /**
         * A getter, so the pixel value is recomputed on every read.
         */
        val BANNER_SMALL_HEIGHT: Int
            get() = DpAndPx.dip2px(60f)

        /**
         * Created with the companion; the private constructor leaves getInstance as the only
         * access.
         */
        private val instance = AdManage()

        @JvmStatic
        fun getInstance(): AdManage = instance
    }
}
