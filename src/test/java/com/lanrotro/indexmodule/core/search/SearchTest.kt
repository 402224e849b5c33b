/*
 * Tests SearchActivity. setUp logs a new user in, searches for a keyword padded with spaces and
 * waits until the list holds its two products. The tests then check the listed names and the
 * detail screen a tap opens. They also check that blank or unmatched searches leave those two rows
 * in place and show a toast, and that a tap while logged out opens login.
 */
package com.lanrotro.indexmodule.core.search

import android.view.KeyEvent
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.indexmodule.core.detail.WelfareDetailActivity
import com.lanrotro.loginmodule.core.login.LoginActivity
import org.junit.Assert.assertEquals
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
class SearchTest {
    private lateinit var search: SearchActivity
    private lateinit var adapter: WelfareAdapter

    @Before
    fun setUp() {
        loginNewUser(TestBackend.start().store())
        routeFromThisApp()
        search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        adapter = search.binding.rvSearch.adapter as WelfareAdapter
        search.binding.etSearch.setText(" 无线 ")
        search.binding.tvSearch.performClick()
        // Both tests start from exactly these two results.
        awaitUi { adapter.data.takeIf { it.size == 2 } }
    }

    /**
     * Polls until the latest toast starts with the prefix, so an older toast does not satisfy the
     * wait.
     */
    private fun toast(prefix: String) = awaitUi { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith(prefix) } }

    /**
     * Waits for row 0 to be laid out before clicking it.
     */
    private fun tapFirst() = awaitUi { search.binding.rvSearch.findViewHolderForAdapterPosition(0) }.itemView.performClick()

    @Test
    fun aKeywordShowsItsProductsAndATapOpensTheDetail() {
        assertEquals(listOf("蓝牙无线耳机", "无线鼠标"), adapter.data.map { it.name })
        tapFirst()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WelfareDetailActivity::class.java.name, started.component!!.className)
        assertEquals(adapter.data[0].pid, started.getLongExtra("welfare_pid", 0))
    }

    @Test
    fun noMatchAndBlankKeepTheListWithTheirToastsAndLoggedOutTapOpensLogin() {
        search.binding.etSearch.setText("   ")
        // Enter on the field searches as the button does, and blank input only shows a toast.
        search.binding.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        toast("请输入想要搜索的福利")
        search.binding.etSearch.setText("火箭")
        search.binding.etSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        toast("没搜到相关福利")
        search.binding.etSearch.setText("   ")
        search.binding.tvSearch.performClick()
        toast("请输入想要搜索的福利")
        // None of the three searches replaced the earlier two results.
        assertEquals(2, adapter.data.size)
        // Clearing the saved user makes the same tap open login instead of the detail screen.
        SpUser.clear()
        tapFirst()
        assertEquals(LoginActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
