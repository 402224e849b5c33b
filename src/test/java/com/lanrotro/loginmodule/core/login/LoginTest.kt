/*
 * Tests LoginActivity's two entry paths against the test backend, after setUp clears the saved
 * user so that each test starts logged out. With the agreement box unticked, a login tap shows
 * LoginDisclaimerDialog, and agreeing ticks the box and completes the login. With the box already
 * ticked, the dialog never appears. Each login is checked by its type, both in SpUser and in the
 * Store user that the saved token maps to.
 */
package com.lanrotro.loginmodule.core.login

import android.os.Looper
import android.view.View
import backend.Store
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.LoginDisclaimerDialog
import com.lanrotro.loginmodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import testsupport.awaitUi

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var store: Store

    @Before
    fun setUp() {
        store = TestBackend.start().store()
        SpUser.clear()
    }

    private fun open() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    @Test
    fun touristWithTheBoxUntickedAgreesLogsInAndReopenedShowsTheUser() {
        val login = open()
        login.binding.ivTourist.performClick()
        // Runs pending main-looper work so the dialog's fragment is committed before the manager
        // is searched.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one disclaimer is present.
        val dialog = login.supportFragmentManager.fragments.filterIsInstance<LoginDisclaimerDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_agree).performClick()
        assertTrue(login.binding.cbInfoAgree.isChecked)
        awaitUi { login.isFinishing.takeIf { it } }
        val token = SpUser.getUserInfo().token
        // Tourist login is stored as type 1.
        assertEquals(1, synchronized(store) { store.user(token) }.type)

        // A second screen opened after login shows the saved user instead of the tourist button.
        val again = open()
        assertEquals(View.VISIBLE, again.binding.llUserInfo.visibility)
        assertEquals(SpUser.getUserInfo().name, again.binding.tvUserName.text.toString())
        assertEquals("游客登录中", again.binding.tvUserChannel.text.toString())
        assertEquals(View.GONE, again.binding.ivTourist.visibility)
    }

    @Test
    fun qqWithTheBoxTickedSignsInAndSendsType3() {
        val login = open()
        login.binding.cbInfoAgree.isChecked = true
        login.binding.ivQq.performClick()
        awaitUi { login.isFinishing.takeIf { it } }
        assertTrue(login.supportFragmentManager.fragments.none { it is LoginDisclaimerDialog })
        val user = SpUser.getUserInfo()
        // QQ login is stored as type 3, both on the device and in the Store.
        assertEquals(3, user.type)
        assertEquals(3, synchronized(store) { store.user(user.token) }.type)
    }
}
