/*
 * Robolectric tests for the address list, add and edit screens against TestBackend. Each test logs
 * in a new user by saving only a token into SpUser, then drives the screens through their views.
 * One screen leads to the next by taking the Intent the previous activity recorded on its shadow
 * and building the next activity from it. The awaitUi helper, imported as await, waits for results
 * that arrive asynchronously and returns the non-null value its block yields.
 */
package com.fenrovia.my.address

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.fenrovia.my.address.adapter.MyAddressAdapter
import com.fenrovia.my.address.event.ChangeAddressEvent
import com.google.gson.Gson
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.mymodule.R
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import testsupport.awaitUi as await
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class MyAddressTest {

    @Before
    fun setUp() {
        val store: Store = TestBackend.start().store()
        // System.nanoTime in the account key makes every test create a new user, so addresses from
        // earlier tests never appear; the shared store is only touched under its lock.
        val user = synchronized(store) { store.createOrFindUser("a" + System.nanoTime(), 1, "Ann", null, null, null) }
        // Only the token field is filled into the saved user info.
        SpUser.saveUserInfo(Gson().fromJson("{\"token\":\"${user.token}\"}", UserInfoBean::class.java))
    }

    /**
     * is_finish turns on pick mode, where tapping a row posts the chosen address and closes the
     * list, as pickModeTapPostsTheChosenIdAndCloses checks.
     */
    private fun list(pick: Boolean = false): ActivityController<MyAddressActivity> =
        Robolectric.buildActivity(MyAddressActivity::class.java, Intent().putExtra("is_finish", pick)).setup()

    private fun MyAddressActivity.adapter() = findViewById<RecyclerView>(R.id.rv_my_show_address).adapter as MyAddressAdapter

    /**
     * Fills all four fields, taps save and waits until the activity is finishing, which is how a
     * successful save is detected; phone and area are fixed, so only name and detail differ
     * between calls.
     */
    private fun MyAddAddressActivity.save(name: String, detail: String = "1号") {
        findViewById<EditText>(R.id.et_address_name).setText(name)
        findViewById<EditText>(R.id.et_address_phone).setText("13800000000")
        findViewById<EditText>(R.id.et_address_area).setText("广东省深圳市")
        findViewById<EditText>(R.id.et_address_detail).setText(detail)
        findViewById<View>(R.id.tv_address_save).performClick()
        await { takeIf { isFinishing } }
    }

    private fun add(from: MyAddressActivity, name: String) {
        from.findViewById<View>(R.id.tv_add_address).performClick()
        // Robolectric does not launch started activities by itself, so the add screen is built
        // from the Intent the list screen just recorded.
        Robolectric.buildActivity(MyAddAddressActivity::class.java, shadowOf(from).nextStartedActivity).setup().get().save(name)
    }

    private fun editor(from: MyAddressActivity, position: Int): MyEditAddressActivity {
        // Waits for the row's view holder, since the list is filled by an asynchronous load, then
        // taps that row's edit button.
        await { from.findViewById<RecyclerView>(R.id.rv_my_show_address).findViewHolderForAdapterPosition(position) }
            .itemView.findViewById<View>(R.id.tv_address_edit).performClick()
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(MyEditAddressActivity::class.java, intent).setup().get()
    }

    private fun names(screen: ActivityController<MyAddressActivity>): List<String?> {
        // Clearing showAddressResult first makes the await below wait for the new load's value
        // instead of returning the old list; the test relies on pause then resume reloading the
        // list.
        val result = ViewModelProvider(screen.get())[MyAddressViewModel::class.java].showAddressResult
        result.value = null
        screen.pause().resume()
        await { result.value }
        return screen.get().adapter().data.map { it.name }
    }

    @Test
    fun addEditAndDeleteAddresses() {
        val screen = list()
        add(screen.get(), "张三")
        add(screen.get(), "李四")
        // Addresses appear in the order they were added.
        assertEquals(listOf("张三", "李四"), names(screen))

        val edit = editor(screen.get(), 1)
        // Waits until the editor has loaded the address into the name field, so the load cannot
        // later overwrite the text that save types in.
        await { edit.findViewById<EditText>(R.id.et_address_name).text.toString().ifEmpty { null } }
        edit.save("王五", "2号")
        assertEquals(listOf("张三", "王五"), names(screen))
        // The detail cell joins area and detail with one space, so the new detail shows as the
        // area, a space, then 2号.
        assertEquals("广东省深圳市 2号", await { (screen.get().adapter().getViewByPosition(1, R.id.tv_address_detail) as? TextView)?.text?.toString() })

        val delete = editor(screen.get(), 0)
        await { delete.findViewById<EditText>(R.id.et_address_name).text.toString().ifEmpty { null } }
        // Deleting the first row closes the editor with the success toast and leaves only the
        // edited address.
        delete.findViewById<View>(R.id.tv_address_delete).performClick()
        await { delete.takeIf { it.isFinishing } }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("王五"), names(screen))
    }

    @Test
    fun noAddressesShowsTheEmptyText() {
        val screen = list().get()
        // An empty list, not null, must arrive before the empty-state text is checked.
        assertTrue(await { ViewModelProvider(screen)[MyAddressViewModel::class.java].showAddressResult.value }.isEmpty())
        assertEquals("小主,还没有收货地址", screen.findViewById<TextView>(R.id.tv_empty_recycle_view_data).text.toString())
        assertTrue(screen.findViewById<TextView>(R.id.tv_empty_recycle_view_data).isShown)
    }

    /**
     * EventBus subscriber that keeps the id of the last ChangeAddressEvent it receives.
     */
    class Picked {
        var id: Long? = null
        @Subscribe
        fun on(event: ChangeAddressEvent) {
            id = event.id
        }
    }

    @Test
    fun pickModeTapPostsTheChosenIdAndCloses() {
        // A normal list screen adds one address first, so the pick-mode screen has a row to tap.
        add(list().get(), "张三")
        val screen = list(pick = true).get()
        val bean = await { screen.adapter().data.firstOrNull() }
        val picked = Picked()
        EventBusHelper.register(picked)
        // The subscriber is registered only around the tap and removed in finally, so a failing
        // tap cannot leave it subscribed; the id is read right after, so the event has to arrive
        // before the tap returns.
        try {
            await { screen.findViewById<RecyclerView>(R.id.rv_my_show_address).findViewHolderForAdapterPosition(0) }.itemView.performClick()
        } finally {
            EventBusHelper.unregister(picked)
        }
        assertEquals(bean.id, picked.id)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun deletingAMissingAddressShowsTheBackendsMessage() {
        // The id has no matching address, so the load fails first; delete then shows the backend's
        // not-found message and the screen must stay open.
        val edit = Robolectric.buildActivity(MyEditAddressActivity::class.java, Intent().putExtra("ADDRESS_ID", "999999")).setup().get()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "地址加载失败" } }
        edit.findViewById<View>(R.id.tv_address_delete).performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "地址不存在" } }
        assertTrue(!edit.isFinishing)
    }
}
