/*
 * Drives MainActivity under Robolectric against the test backend. Each test seeds the backend
 * Store and the local Sp* preferences, launches the activity and waits for dialogs with awaitUi.
 * It then clicks through them and checks the preferences, the Store's user and the started
 * intents. setUp starts the backend and runs routeFromThisApp before any launch, and tearDown sets
 * AdConfig.OPEN_AD back to true because it is a static flag that one test turns off. Store fields
 * are read and written inside synchronized(store), the same lock in every test.
 */
package com.lanrotro.core.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.Store
import backend.WelfareRoutes
import com.lanrotro.basicmodule.base.app.ApplicationHelper
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.db.open_prize.SpOpenPrize
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.LogisticsDialog
import com.lanrotro.basicmodule.dialog.QuitAppDetainmentDialog
import com.lanrotro.basicmodule.dialog.QuitAppRedEnvelopeDialog
import com.lanrotro.basicmodule.dialog.RedEnvelopeCommonDialog
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.dialog.YesterdayOpenDialog
import com.lanrotro.core.R
import com.lanrotro.indexmodule.core.detail.WelfareDetailActivity
import com.sw.basiclib.advertisement.config.AdConfig
import java.time.LocalDate
import java.util.Timer
import kotlin.concurrent.timerTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestBackend
import testsupport.awaitUi
import testsupport.loginNewUser
import testsupport.routeFromThisApp

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var store: Store

    @Before
    fun setUp() {
        store = TestBackend.start().store()
        routeFromThisApp()
    }

    @After
    fun tearDown() {
        AdConfig.OPEN_AD = true
    }

    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Polls the fragment manager until a D that is added, has a view and passes check turns up.
     * Dialogs still being created or already torn down have no view and are skipped, so text and
     * click below can call requireView. reified lets filterIsInstance see D, and crossinline lets
     * check run inside awaitUi's lambda.
     */
    private inline fun <reified D : DialogFragment> MainActivity.dialog(crossinline check: (D) -> Boolean = { true }): D = awaitUi {
        supportFragmentManager.fragments.filterIsInstance<D>().firstOrNull { it.isAdded && it.view != null && check(it) }
    }

    private fun DialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    /**
     * Each poll takes one intent off the started queue and drops it unless it targets
     * WelfareDetailActivity, so earlier starts of other screens are passed over.
     */
    private fun awaitDetail(): Intent = awaitUi {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?.takeIf { it.component?.className == WelfareDetailActivity::class.java.name }
    }

    @Test
    fun opensWithFourTabsAndTheRecommendDialogChangesAndOpensItsProduct() {
        loginNewUser(store)
        SpOpenPrize.setOpenPrize(true)
        val main = launch()
        val titles = (0 until main.binding.tabLayout.tabCount)
            .map { main.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text).text }
        assertEquals(listOf("首页", "开奖", "晒单", "我的"), titles)
        val names = store.products().map { it.name }
        // The check waits until the dialog shows a name from the store, not an empty or loading
        // label.
        val dialog = main.dialog<TodayRecommendDialog> { it.text(R.id.tv_product_name) in names }
        val first = dialog.text(R.id.tv_product_name)
        dialog.click(R.id.tv_change)
        // Waits for the change button to swap in a different product name.
        awaitUi { dialog.text(R.id.tv_product_name).takeIf { it != first } }
        dialog.click(R.id.tv_confirm)
        assertTrue(awaitDetail().getLongExtra("welfare_pid", 0) > 0)
    }

    @Test
    fun yesterdaysDrawShowsTheRecommendDialogWithoutARecordAndTheOpenDialogWithOne() {
        val user = loginNewUser(store)
        // With the open time saved as -1 and no draw record yet, this launch shows the recommend
        // dialog and leaves the open-prize flag unset.
        SpOpenTime.saveOpenTime(-1)
        launch().dialog<TodayRecommendDialog>()
        assertFalse(SpOpenPrize.getOpenPrize())

        // Seeds a draw dated yesterday for this user, so the second launch finds a record and
        // shows the open dialog instead.
        synchronized(store) {
            store.state(WelfareRoutes.State::class.java) { WelfareRoutes.State() }
                .draw(user, store.products()[0], LocalDate.now().minusDays(1))
        }
        val main = launch()
        main.dialog<YesterdayOpenDialog>().click(R.id.tv_confirm)
        assertTrue(SpOpenPrize.getOpenPrize())
        // Confirming the open dialog also moves the pager to index 1.
        assertEquals(1, main.binding.viewPager.currentItem)
    }

    @Test
    fun redEnvelopeIsClaimedThenDoubledByTheRewardAndBackOffersTheRecommendation() {
        SpFirst.setKnow(true)
        ApplicationHelper.initSDK(RuntimeEnvironment.getApplication())
        val user = loginNewUser(store)
        SpOpenPrize.setOpenPrize(true)
        val main = launch()
        val claimed = main.dialog<RedEnvelopeCommonDialog>()
        // Coins credited by the envelope, read from the backend user. For example, 30 here must
        // show as "+30 金币" and be 30 in SpUser.
        val coins = synchronized(store) { user.integral }
        assertTrue(coins > 0)
        assertEquals("+$coins 金币", claimed.text(R.id.tv_coin))
        assertEquals(coins, SpUser.getCoin())
        claimed.click(R.id.tv_confirm)
        // Confirming plays the reward, after which a second envelope dialog with the other button
        // label appears. The credit then doubles in both the Store and SpUser, for example from 30
        // to 60.
        main.dialog<RedEnvelopeCommonDialog> { it.text(R.id.tv_confirm) == "开心收下" }
        assertEquals(2 * coins, synchronized(store) { user.integral })
        assertEquals(2 * coins, SpUser.getCoin())

        // Back then walks the detainment and logistics dialogs and ends at a detail screen opened
        // with welfare_get_code set.
        main.onBackPressed()
        main.dialog<QuitAppDetainmentDialog>().click(R.id.tv_confirm)
        main.dialog<LogisticsDialog>().click(R.id.tv_confirm)
        assertTrue(awaitDetail().getBooleanExtra("welfare_get_code", false))
    }

    @Test
    fun backWithAdsOffLeavesOnASecondPressWithinTwoSeconds() {
        AdConfig.OPEN_AD = false
        val main = launch()
        awaitUi { SpUser.checkLogin().takeIf { it } }
        assertEquals(View.GONE, main.binding.svgaRedEnvelope.visibility)
        main.onBackPressed()
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        repeat(4) { awaitUi<Boolean> { true } } // 2.4 s: the window has closed
        main.onBackPressed()
        // The first press's window has passed, so this press only starts a new window; the next
        // press, right after, exits.
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backWithAdsOnAndNoEnvelopeInfoShowsTheRedEnvelopeDialog() {
        // OPEN_AD keeps its default of true here and no envelope info is seeded, so back offers
        // the envelope dialog, whose quit button exits.
        val main = launch()
        main.onBackPressed()
        main.dialog<QuitAppRedEnvelopeDialog>().click(R.id.tv_quit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun destroyCancelsTheAdTimer() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // mAppTimer is private, so it is read by reflection before destroy.
        val timer = MainActivity::class.java.getDeclaredField("mAppTimer").apply { isAccessible = true }.get(controller.get()) as Timer
        controller.destroy()
        // java.util.Timer throws IllegalStateException when a task is scheduled on a cancelled
        // timer, which shows that destroy cancelled it.
        assertThrows(IllegalStateException::class.java) { timer.schedule(timerTask {}, 0) }
    }
}
