/*
 * Tests BillActivity and RedEnvelopeActivity with a fresh logged-in user whose bills and coins are
 * seeded in the Store. The bill list loads in pages of 20. The sequence is a first page, a
 * load-more for the rest, an End status once nothing is left, and a refresh that drops back to the
 * first page. The wallet screen's balance comes from SpUser.
 */
package com.lanrotro.redenvelope.core

import android.view.View
import android.widget.TextView
import backend.Store
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.redenvelope.R
import com.lanrotro.redenvelope.adapter.BillAdapter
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
import testsupport.loginNewUser

@RunWith(RobolectricTestRunner::class)
class BillTest {
    private lateinit var store: Store
    private lateinit var user: Store.User

    @Before
    fun setUp() {
        store = TestBackend.start().store()
        user = loginNewUser(store)
    }

    @Test
    fun twentyFiveEntriesShowTwentyThenLoadMoreTwentyFiveAndRefreshTwenty() {
        // Twenty-five bills titled 红包0 to 红包24, added in that order.
        synchronized(store) { repeat(25) { store.addBill(user, "红包$it", 1.0) } }
        val bill = Robolectric.buildActivity(BillActivity::class.java).setup().get()
        val adapter = bill.binding.ryBillShow.adapter as BillAdapter
        awaitUi { adapter.data.takeIf { it.size == 20 } }
        // Newest first: the last bill added heads the list.
        assertEquals("红包24", adapter.data[0].title)
        adapter.loadMoreModule.loadMoreToLoading()
        // The second page adds the remaining 5, giving 25.
        awaitUi { adapter.data.takeIf { it.size == 25 } }
        adapter.loadMoreModule.loadMoreToLoading()
        // A further load finds nothing and ends loading without adding rows.
        awaitUi { adapter.loadMoreModule.loadMoreStatus.takeIf { it == LoadMoreStatus.End } }
        assertEquals(25, adapter.data.size)
        bill.binding.slRefreshLayout.autoRefresh()
        // Refresh reloads only the first page, 20 rows.
        awaitUi { adapter.data.takeIf { it.size == 20 } }
    }

    @Test
    fun noHistoryShowsTheEmptyViewAndRedInfoTakesTheBalance() {
        synchronized(store) { user.integral = 55 }
        val bill = Robolectric.buildActivity(BillActivity::class.java).setup().get()
        val adapter = bill.binding.ryBillShow.adapter as BillAdapter
        // The tap fetches the user's balance, 55, into SpUser.
        bill.binding.tvGetRed.performClick()
        awaitUi { SpUser.getCoin().takeIf { it == 55 } }
        // No bills were seeded, so the list is empty and shows its empty view.
        assertTrue(adapter.hasEmptyView() && adapter.data.isEmpty())
    }

    @Test
    fun walletShowsTheCoinsAndOpensTheBill() {
        SpUser.setCoin(37)
        val wallet = Robolectric.buildActivity(RedEnvelopeActivity::class.java).setup().get()
        // The label takes its coin count from SpUser.
        assertEquals("现金:37", wallet.findViewById<TextView>(R.id.tv_red_coin).text.toString())
        wallet.findViewById<View>(R.id.tv_red_bill).performClick()
        assertEquals(BillActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
    }
}
