/*
 * Checks that RouterHelper.start maps each route path to its screen and passes the Bundle along,
 * then that the detail screen's get-code flow shows one drawn code. Routing is checked through
 * Robolectric's queue of started intents, with one start and one read per path. The draw test
 * counts MyDrawCodeEvent posts on the event bus while the detail screen loads. It then asks
 * MyDrawCodeViewModel for today's codes and expects the single code to match the text the screen
 * shows.
 */
package com.lanrotro.basicmodule.router

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.fenrovia.my.address.MyAddressActivity
import com.fenrovia.welfare.entity.MyDrawCodeEvent
import com.fenrovia.welfare.my_draw_code.MyDrawCodeViewModel
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.h5.H5Activity
import com.lanrotro.indexmodule.core.detail.WelfareDetailActivity
import com.lanrotro.loginmodule.core.login.LoginActivity
import com.lanrotro.redenvelope.core.RedEnvelopeActivity
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import testsupport.awaitUi
import testsupport.loginNewUser
import testsupport.routeFromThisApp

@RunWith(RobolectricTestRunner::class)
class RouteTest {

    @Test
    fun eachPathOpensItsScreenWithTheExtras() {
        routeFromThisApp()
        mapOf(
            "/login/LoginActivity" to LoginActivity::class.java,
            "/address/MyAddressActivity" to MyAddressActivity::class.java,
            "/detail/WelfareDetailActivity" to WelfareDetailActivity::class.java,
            "/basic_module/H5Activity" to H5Activity::class.java,
            "/redEnvelope/RedEnvelopeActivity" to RedEnvelopeActivity::class.java
        ).forEach { (path, screen) ->
            RouterHelper.start(path, Bundle().apply { putString("url", path) })
            // nextStartedActivity removes the intent it returns, so each pass reads the intent
            // started by its own start call.
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // If nothing was started, the path is compared instead, so the failure names the route
            // that opened no screen.
            assertEquals(screen.name, started?.component?.className ?: path)
            assertEquals(path, started.getStringExtra("url"))
        }
        // Built with a literal url to show that the activity hands its url extra to the WebView in
        // wv_h5.
        val h5 = Robolectric.buildActivity(H5Activity::class.java, Intent().putExtra("url", "http://h5.example/a.html")).setup().get()
        assertEquals("http://h5.example/a.html", shadowOf(h5.findViewById<WebView>(R.id.wv_h5)).lastLoadedUrl)
    }

    /**
     * EventBus subscriber that counts MyDrawCodeEvent posts for as long as it is registered.
     */
    class DrawEvents {
        var count = 0

        @Subscribe
        fun on(event: MyDrawCodeEvent) {
            count++
        }
    }

    @Test
    fun detailShowsTheProductAndGetCodeDrawsACodeTheMyTabLists() {
        loginNewUser(TestBackend.start().store())
        val events = DrawEvents().also { EventBusHelper.register(it) }
        // With welfare_get_code set, the screen is expected to draw a code as it opens, which the
        // next lines wait for.
        val intent = Intent().putExtra("welfare_pid", 1002L).putExtra("welfare_get_code", true)
        val detail = Robolectric.buildActivity(WelfareDetailActivity::class.java, intent).setup().get()
        // ifEmpty turns a blank label into null, so awaitUi keeps polling until the code text is
        // filled.
        val code = awaitUi { detail.findViewById<TextView>(R.id.tv_detail_code).text.toString().ifEmpty { null } }
        assertEquals("智能手环", detail.findViewById<TextView>(R.id.tv_detail_name).text.toString())
        // Exactly one draw event is expected for the one opened detail screen.
        assertEquals(1, events.count)
        EventBusHelper.unregister(events)
        val myTab = MyDrawCodeViewModel().apply { getTodayDrawInfo() }
        val codes = awaitUi { myTab.myTodayDrawResult.value }
        // single() also fails if the tab lists more or fewer than one code, and the label must be
        // the prefix plus that code.
        assertEquals("我的抽奖码：" + codes.single().code, code)
    }
}
