/*
 * Robolectric tests for SettingActivity with a new logged-in user on TestBackend. setUp builds the
 * activity after the token is saved, so it opens logged in. confirm waits for a CommonDialog under
 * its tag and taps its positive button; passing the previous dialog makes it wait for a different
 * one, which drives the two-step account deletion. accountRows reads the visibility of the four
 * account rows.
 */
package com.fenrovia.my.setting

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import backend.Store
import com.google.gson.Gson
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.db.notice.SpNotice
import com.lanrotro.basicmodule.db.recommend.SpRecommend
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.CommonDialog
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import testsupport.awaitUi as await
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import testsupport.loginNewUser

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private lateinit var store: Store
    private lateinit var user: Store.User
    private lateinit var activity: SettingActivity

    @Before
    fun setUp() {
        store = TestBackend.start().store()
        synchronized(store) { user = store.createOrFindUser("s" + System.nanoTime(), 1, "Sam", null, null, null) }
        SpUser.saveUserInfo(Gson().fromJson("{\"token\":\"${user.token}\"}", UserInfoBean::class.java))
        activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    private fun confirm(previous: DialogFragment? = null): CommonDialog {
        val dialog = await {
            (activity.supportFragmentManager.findFragmentByTag("CommonDialog") as? CommonDialog)
                ?.takeIf { it.isAdded && it !== previous }
        }
        dialog.requireView().findViewById<View>(R.id.tv_positive).performClick()
        return dialog
    }

    private fun accountRows() = with(activity.binding) {
        listOf(tvShareApp, tvSwitchLogin, tvExitLogin, tvLogout).map { it.visibility }
    }

    @Test
    fun loggedInShowsAccountRowsAndEachSwitchSavesItsOwnSetting() {
        assertEquals(List(4) { View.VISIBLE }, accountRows())
        val notice = SpNotice.isNotice()
        val recommend = SpRecommend.isRecommend()
        // Setting isChecked runs the switch's listener, so the recommend setting is saved at once;
        // the notice setting and its switch must stay as they were.
        activity.binding.switchRecommend.isChecked = !recommend
        assertEquals(!recommend, SpRecommend.isRecommend())
        assertEquals(notice, SpNotice.isNotice())
        assertEquals(notice, activity.binding.switchNotice.isChecked)
    }

    @Test
    fun exitLoginClearsTheUserAndHidesTheRows() {
        activity.binding.tvExitLogin.performClick()
        confirm()
        // Idle lets the work posted after the confirm finish before login state and rows are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SpUser.checkLogin())
        assertEquals(List(4) { View.GONE }, accountRows())
    }

    @Test
    fun exitLoginOfAQqUserRevokesItsAuthorization() {
        val tokens = mutableListOf<String?>()
        // Asks the share API for the QQ platform info; each completed call adds its access token
        // to tokens.
        val qqToken = {
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, object : UMAuthListener {
                override fun onStart(p: SHARE_MEDIA) {}
                override fun onComplete(p: SHARE_MEDIA, a: Int, d: Map<String, String>) { tokens.add(d["accessToken"]) }
                override fun onError(p: SHARE_MEDIA, a: Int, t: Throwable) {}
                override fun onCancel(p: SHARE_MEDIA, a: Int) {}
            })
        }
        qqToken()
        loginNewUser(store, 3)
        activity.binding.tvExitLogin.performClick()
        confirm()
        qqToken()
        // Waits for both lookups, since they complete asynchronously.
        await { tokens.takeIf { it.size == 2 } }
        // Different tokens before and after logout are how the revoked authorization shows up.
        assertNotEquals(tokens[0], tokens[1])
    }

    @Test
    fun deleteAccountAfterTwoConfirmsRemovesTheUserAndExits() {
        activity.binding.tvLogout.performClick()
        // The inner confirm answers the first dialog; the outer one waits for the second dialog
        // and confirms it too.
        confirm(confirm())
        await { activity.takeIf { it.isFinishing } }
        // The store no longer knows the token, so the account is gone on the backend side as well.
        synchronized(store) { assertNull(store.user(user.token)) }
        assertFalse(SpUser.checkLogin())
    }
}
