/*
 * Robolectric tests for the customer service chat screen against TestBackend. open builds
 * OnLineCustomerServiceActivity and waits for createChatResult, so each test starts after the chat
 * call has answered. send types into the input and taps send through the view binding. Rows are
 * read back from the CustomerReplyAdapter's data, and one test feeds the view model's LiveData
 * directly to check how the time rows are shown.
 */
package com.fenrovia.my.customer

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fenrovia.my.customer.adapter.CustomerReplyAdapter
import com.fenrovia.my.customer.core.OnLineCustomerServiceActivity
import com.fenrovia.my.customer.entity.CustomerReplyBean
import com.google.gson.Gson
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.mymodule.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import testsupport.awaitUi as await
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class OnlineCustomerServiceTest {

    @Before
    fun setUp() {
        val store = TestBackend.start().store()
        // nanoTime in the account key gives each test its own user and chat.
        login(synchronized(store) { store.createOrFindUser("c" + System.nanoTime(), 1, "Cat", null, null, null) }.token)
    }

    private fun login(token: String) =
        SpUser.saveUserInfo(Gson().fromJson("{\"token\":\"$token\"}", UserInfoBean::class.java))

    private fun open(): OnLineCustomerServiceActivity {
        val screen = Robolectric.buildActivity(OnLineCustomerServiceActivity::class.java).setup().get()
        await { screen.viewModel.createChatResult.value }
        return screen
    }

    private fun OnLineCustomerServiceActivity.rows() = binding.rvCustomerReply.adapter as CustomerReplyAdapter

    private fun OnLineCustomerServiceActivity.send(text: String) {
        binding.etCustomerReplySend.setText(text)
        binding.tvCustomerReplySend.performClick()
    }

    @Test
    fun sentMessagesAreAnsweredAndShownOldestFirst() {
        val screen = open()
        screen.send("你好")
        // Waiting for two rows holds back the second send until the first answer is in, which
        // keeps the row order fixed.
        await { screen.rows().data.takeIf { it.size == 2 } }
        screen.send("在吗")
        val rows = await { screen.rows().data.takeIf { it.size == 4 } }
        // Type 2 marks the user's own messages and type 1 the answers, as the content check below
        // shows; each message is followed by its answer.
        assertEquals(listOf(2, 1, 2, 1), rows.map { it.type })
        assertEquals(listOf("你好", "在吗"), rows.filter { it.type == 2 }.map { it.content })
        // A successful send clears the input field.
        assertEquals("", screen.binding.etCustomerReplySend.text.toString())
    }

    @Test
    fun timeRowsWithinFiveMinutesOfTheLastShownAreHidden() {
        val screen = open()
        // Three replies are given newest first; the adapter must list them oldest first, as the
        // content check shows.
        val replies = Gson().fromJson(
            """[{"createDate":"2024-05-01T12:10:00","type":1,"content":"c"},
                {"createDate":"2024-05-01T12:04:59","type":2,"content":"b"},
                {"createDate":"2024-05-01T12:00:00","type":2,"content":"a"}]""",
            Array<CustomerReplyBean.CustomerReply>::class.java
        )
        screen.viewModel.customerReplyResult.value = replies.toMutableList()
        // Waits until the third row is bound, since only then does its time view exist.
        val rows = await { screen.rows().takeIf { it.getViewByPosition(2, R.id.tv_customer_reply_time) != null } }
        assertEquals(listOf("a", "b", "c"), rows.data.map { it.content })
        // Worked case: a at 12:00:00 shows its time; b at 12:04:59 is within five minutes of the
        // last shown time, so it is hidden; c at 12:10:00 is ten minutes after a, so it shows.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), (0..2).map { rows.getViewByPosition(it, R.id.tv_customer_reply_time)!!.visibility })
        // The shown time has two spaces between date and clock time.
        assertEquals("2024-05-01  12:10:00", (rows.getViewByPosition(2, R.id.tv_customer_reply_time) as TextView).text.toString())
    }

    @Test
    fun blankMessageIsNotSent() {
        val screen = open()
        // Spaces and a newline count as blank: a prompt toast appears, and after idle a null
        // customerResult shows nothing was sent.
        screen.send("  \n ")
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast())
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.viewModel.customerResult.value)
    }

    @Test
    fun noChatToastsAndCloses() {
        val host = System.getProperty("app.http.host")
        // First case: the HTTP host property is pointed away from TestBackend so creating the chat
        // fails and the screen closes; finally restores it for the second case and later tests.
        System.setProperty("app.http.host", "http://127.0.0.1:1/")
        try {
            val offline = Robolectric.buildActivity(OnLineCustomerServiceActivity::class.java).setup().get()
            await { offline.takeIf { it.isFinishing } }
        } finally {
            System.setProperty("app.http.host", host)
        }
        assertEquals("啊哦~客服目前不在线，请稍后再试~", ShadowToast.getTextOfLatestToast())
        // Resetting toasts keeps the second assertion from passing on the first case's toast.
        ShadowToast.reset()
        // Second case: the backend is reached but refuses an unknown token, which gives the same
        // toast and close.
        login("unknown-token")
        val refused = Robolectric.buildActivity(OnLineCustomerServiceActivity::class.java).setup().get()
        await { refused.takeIf { it.isFinishing } }
        assertEquals("啊哦~客服目前不在线，请稍后再试~", ShadowToast.getTextOfLatestToast())
    }
}
