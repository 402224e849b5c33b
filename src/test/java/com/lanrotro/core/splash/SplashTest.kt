/*
 * Runs SplashActivity against the test backend and checks the path to MainActivity for a first
 * launch, an unreachable server and a returning user. Each test waits through awaitMain, which
 * peeks at the started queue without consuming it. It then checks the progress bar, the saved user
 * and the open time. Tests that change shared settings, such as the backend's openHour or the host
 * property, undo the change in finally.
 */
package com.lanrotro.core.splash

import android.Manifest
import android.content.Intent
import backend.AppRoutes
import backend.Store
import com.google.gson.Gson
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.DisclaimerDialog
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.core.R
import com.lanrotro.core.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import testsupport.awaitUi

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private lateinit var store: Store

    @Before
    fun setUp() {
        store = TestBackend.start().store()
        // Both permissions are granted to the app before any launch, in every test.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
    }

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Null when no dialog is under that tag, which is how the tests show that the disclaimer was
     * skipped.
     */
    private fun disclaimer(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("DisclaimerDialog") as DisclaimerDialog?

    private fun awaitMain(splash: SplashActivity): Intent = awaitUi {
        shadowOf(splash).peekNextStartedActivity()?.takeIf { it.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun firstLaunchAgreesThenLogsInSavesTheOpenHourAndOpensMain() {
        // Config is the backend's shared state object, so openHour is set on it and put back to 10
        // in finally, even when an assertion fails.
        val config = synchronized(store) { store.state(AppRoutes.Config::class.java) { AppRoutes.Config() } }
        config.openHour = 7
        try {
            val splash = launch()
            val dialog = awaitUi { disclaimer(splash) }
            // The disclaimer cannot be dismissed without a choice.
            assertFalse(dialog.isCancelable)
            dialog.requireView().findViewById<android.view.View>(R.id.tv_agree).performClick()
            assertTrue(SpFirst.isKnow())
            awaitMain(splash)
            assertTrue(splash.isFinishing)
            assertEquals(100, splash.binding.progressBar.progress)
            val token = awaitUi { SpUser.getUserInfo()?.token }
            // The token saved on the device must map to the same uid in the Store, which ties the
            // local login to a backend user.
            assertEquals(SpUser.getUserInfo().uid, synchronized(store) { store.user(token) }.uid)
            // The open hour from the backend config, 7, ends up saved locally.
            awaitUi { SpOpenTime.getOpenTime().takeIf { it == 7 } }
        } finally {
            config.openHour = 10
        }
    }

    @Test
    fun unreachableServerStillFillsTheBarAndOpensMain() {
        SpFirst.setKnow(true)
        // Port 1 on the loopback address refuses connections, so every request fails.
        System.setProperty("app.http.host", "http://127.0.0.1:1/")
        try {
            val splash = launch()
            assertNull(disclaimer(splash))
            awaitMain(splash)
            assertEquals(100, splash.binding.progressBar.progress)
            assertEquals("100%", splash.binding.tvProbability.text.toString())
            // The bar still reaches 100% even though nobody is logged in.
            assertFalse(SpUser.checkLogin())
        } finally {
            // Called again in finally, as setUp does, once the host property has been pointed
            // away.
            TestBackend.start()
        }
    }

    @Test
    fun secondLaunchLogsTheStoredUserInAgainWithoutTheDisclaimer() {
        val user = synchronized(store) { store.createOrFindUser("s" + System.nanoTime(), 1, "Sam", "img", null, null) }
        SpFirst.setKnow(true)
        // The saved token differs from the Store's; only the uid matches the store user.
        SpUser.saveUserInfo(Gson().fromJson(
            "{\"token\":\"stale\",\"uid\":\"${user.uid}\",\"name\":\"Sam\",\"imgUrl\":\"img\",\"type\":1}",
            UserInfoBean::class.java))
        val splash = launch()
        assertNull(disclaimer(splash))
        awaitMain(splash)
        // Logging in again replaces the saved token with the Store's token for that uid.
        awaitUi { SpUser.getUserInfo().token.takeIf { it == user.token } }
    }
}
