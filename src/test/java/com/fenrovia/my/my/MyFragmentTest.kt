/*
 * Robolectric tests for MyFragment and two record screens it leads to, against TestBackend. login
 * first records draws for the test user directly in the store's WelfareRoutes state, then saves
 * the token and name into SpUser, so the fragment sees them on its first load. open hosts the
 * fragment in a plain AppCompatActivity and uses commitNow, so its views and binding exist as soon
 * as open returns.
 */
package com.fenrovia.my.my

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import backend.WelfareRoutes
import com.fenrovia.my.logistics.LogisticsActivity
import com.fenrovia.my.logistics.LogisticsAdapter
import com.fenrovia.my.record.DrawDayRecordActivity
import com.fenrovia.my.record.DrawDayRecordAdapter
import com.fenrovia.welfare.adapter.MyDrawCodeAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.google.gson.Gson
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.loginmodule.core.login.LoginActivity
import com.lanrotro.mymodule.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import com.lanrotro.basicmodule.config.Config
import org.junit.Test
import testsupport.awaitUi as await
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend
import testsupport.routeFromThisApp

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    private lateinit var store: Store
    private lateinit var user: Store.User

    @Before
    fun setUp() {
        store = TestBackend.start().store()
        // nanoTime in the account key gives each test a new user with no earlier draws.
        synchronized(store) { user = store.createOrFindUser("m" + System.nanoTime(), 1, "Mia", null, null, null) }
    }

    /**
     * day lets a test date its draws in the past; it defaults to today.
     */
    private fun login(draws: Int, day: LocalDate = LocalDate.now()) {
        synchronized(store) {
            val state = store.state(WelfareRoutes.State::class.java) { WelfareRoutes.State() }
            // Draw number n uses the n-th product, so draws must not exceed the store's product
            // count.
            repeat(draws) { state.draw(user, store.products()[it], day) }
        }
        SpUser.saveUserInfo(Gson().fromJson("{\"token\":\"${user.token}\",\"name\":\"Mia\"}", UserInfoBean::class.java))
    }

    private fun open(): MyFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return MyFragment().also {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
        }
    }

    /**
     * Reads a TextView of the adapter's empty layout; the !! assumes that layout has been set.
     */
    private fun MyDrawCodeAdapter.emptyText(id: Int) = emptyLayout!!.findViewById<TextView>(id).text.toString()

    @Test
    fun fiveCodesShowThreeThenExpandToFiveAndCollapse() {
        login(5)
        val f = open()
        val codes = f.binding.rvMyTodayCode.adapter as MyDrawCodeAdapter
        // Five codes show as three rows until expanded, while the count label still reads five.
        await { codes.data.size.takeIf { it == 3 } }
        assertEquals("Mia", f.binding.tvMineName.text.toString())
        assertEquals("(5个)", f.binding.tvTodayDrawCount.text.toString())
        // cl_more in the footer expands to all five, and cl_pick then collapses back to three;
        // both act at once, with no await.
        codes.footerLayout!!.findViewById<View>(R.id.cl_more).performClick()
        assertEquals(5, codes.data.size)
        codes.footerLayout!!.findViewById<View>(R.id.cl_pick).performClick()
        assertEquals(3, codes.data.size)
        val guess = await { f.binding.rvGuessYouLike.adapter as? WelfareAdapter }
        // The guess list has exactly five fewer entries than the store has products, matching the
        // five draws.
        assertEquals(store.products().size - 5, guess.data.size)
    }

    @Test
    fun noCodesShowTheDrawPromptWithoutFooter() {
        login(0)
        val codes = open().binding.rvMyTodayCode.adapter as MyDrawCodeAdapter
        // With no codes the adapter shows its empty layout with the draw prompt and adds no
        // footer.
        await { codes.emptyText(R.id.tv_empty_confirm).takeIf { it == "去抽奖" } }
        assertEquals("空空如也\n快去参与抽奖吧~", codes.emptyText(R.id.tv_empty_tips))
        assertEquals(0, codes.footerLayoutCount)
    }

    @Test
    fun loggedOutShowsTheLoginPromptAndTheNameOpensLogin() {
        SpUser.clear()
        routeFromThisApp()
        val f = open()
        // Idle lets posted work finish before the logged-out texts and visibilities are read.
        shadowOf(Looper.getMainLooper()).idle()
        val codes = f.binding.rvMyTodayCode.adapter as MyDrawCodeAdapter
        assertEquals("点击登录", f.binding.tvMineName.text.toString())
        assertEquals(View.GONE, f.binding.tvMineCoin.visibility)
        assertEquals(View.VISIBLE, f.binding.tvTip.visibility)
        assertEquals("未登录", f.binding.tvAddressStatus.text.toString())
        assertEquals("还未登录\n快去登录抽奖吧", codes.emptyText(R.id.tv_empty_tips))
        f.binding.tvMineName.performClick()
        // The started LoginActivity is read from the application's shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun dayRecordsAndWinsListTheOpenedDay() {
        // Two draws dated nine days back; the day record list must still show that day first.
        login(2, LocalDate.now().minusDays(9))
        val records = Robolectric.buildActivity(DrawDayRecordActivity::class.java).setup().get()
        val days = records.findViewById<RecyclerView>(R.id.rv_list).adapter as DrawDayRecordAdapter
        val day = await { days.data.firstOrNull() }
        assertEquals(2, day.list.size)
        // The day holds both draws and has a win count.
        assertNotNull(day.winNum)

        Config.isSkin = true
        val wins = Robolectric.buildActivity(LogisticsActivity::class.java).setup().get()
        val rv = wins.findViewById<RecyclerView>(R.id.rv_list)
        assertEquals("中奖记录", wins.titleBarTitleView?.text.toString())
        val row = await { rv.findViewHolderForAdapterPosition(1)?.itemView }
        // Statuses are sorted before comparing since the row order is not fixed; position 1 is
        // awaited so both rows are loaded.
        assertEquals(listOf(3, 4), (rv.adapter as LogisticsAdapter).data.map { it.status }.sorted())
        assertEquals(View.GONE, row.findViewById<View>(R.id.tv_address).visibility)
    }
}
