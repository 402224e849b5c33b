/*
 * Tests each main page fragment on its own by adding it to a bare AppCompatActivity instead of
 * MainActivity. Pages come from MainAdapter (0 is the index list, 1 the prize page, 2 the share
 * page) and from MainTurkeyAdapter. Each test waits for its page's adapter to fill from the test
 * backend, then taps a row or button and checks the started intent or the shown text.
 */
package com.lanrotro.core.main

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.Store
import backend.WelfareRoutes
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.lanrotro.core.R
import com.lanrotro.indexmodule.core.detail.WelfareDetailActivity
import com.lanrotro.shareprize.adapter.SharePrizeAdapter
import com.lanrotro.shareprize.core.PhotoViewActivity
import com.youth.banner.Banner
import java.time.LocalDate
import org.junit.Assert.assertEquals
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
import testsupport.loginNewUser
import testsupport.routeFromThisApp

@RunWith(RobolectricTestRunner::class)
class TabPagesTest {
    private lateinit var store: Store
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        store = TestBackend.start().store()
        routeFromThisApp()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * commitNow runs the transaction at once, so the fragment's view exists when requireView is
     * called; a plain commit would leave it unset until the looper ran.
     */
    private fun show(page: Fragment): View {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView()
    }

    @Test
    fun indexListsTheProductsAndATapOpensItsDetail() {
        loginNewUser(store)
        val rv = show(MainAdapter(activity).createFragment(0)).findViewById<RecyclerView>(R.id.rv_index)
        val adapter = rv.adapter as WelfareAdapter
        // Waits until every backend product is listed before tapping.
        awaitUi { adapter.data.takeIf { it.size == store.products().size } }
        // Taps the second row, position 1, so the pid check is made against data[1] rather than
        // simply the first item.
        awaitUi { rv.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WelfareDetailActivity::class.java.name, started.component!!.className)
        assertEquals(adapter.data[1].pid, started.getLongExtra("welfare_pid", 0))
    }

    @Test
    fun prizeShowsTheWinnersInTheBanner() {
        val user = loginNewUser(store)
        synchronized(store) {
            val state = store.state(WelfareRoutes.State::class.java) { WelfareRoutes.State() }
            // Two draws dated two days ago give the prize page at least two winners for the
            // banner.
            store.products().take(2).forEach { state.draw(user, it, LocalDate.now().minusDays(2)) }
        }
        val view = show(MainAdapter(activity).createFragment(1))
        val banner = view.findViewById<Banner<*, *>>(R.id.banner_winner)
        // The banner gets its adapter once the winner data arrives.
        awaitUi { banner.adapter }
        assertTrue(banner.realCount >= 2)
        // The number must be the prefix followed by exactly six digits.
        assertTrue(view.findViewById<TextView>(R.id.tv_win_num).text.matches(Regex("开奖号码：\\d{6}")))
    }

    @Test
    fun shareListsPostsAndATappedPhotoOpensThePhotoViewAtIt() {
        val rv = show(MainAdapter(activity).createFragment(2)).findViewById<RecyclerView>(R.id.rv_share_prize)
        // At least two posts must be loaded before the first post's photo row is read.
        awaitUi { (rv.adapter as SharePrizeAdapter).data.takeIf { it.size >= 2 } }
        val photos = awaitUi { rv.findViewHolderForAdapterPosition(0) }.itemView.findViewById<RecyclerView>(R.id.rv_share_photo)
        // Taps the second photo of the first post; the viewer should open at that same index.
        awaitUi { photos.findViewHolderForAdapterPosition(1) }.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(1, intent.getIntExtra("position", -1))
        // The captured intent is handed to a real PhotoViewActivity to check that its pager starts
        // at the position extra.
        val viewer = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        assertEquals(1, viewer.findViewById<ViewPager2>(R.id.vp_photo).currentItem)
    }

    @Test
    fun turkeyShowsTwoSpinsAsTwo() {
        val view = show(MainTurkeyAdapter(activity).createFragment(1))
        repeat(2) {
            awaitUi { true } // past the fast-click interval
            view.findViewById<View>(R.id.tv_turkey_start).performClick()
        }
        // Two spins show as a count of 2, so each click made past the interval counts once.
        assertEquals("今日已转2次", view.findViewById<TextView>(R.id.tv_turkey_time).text.toString())
    }
}
