/*
 * Robolectric tests for binding an invite code against TestBackend, with two new users: one owns
 * the code and the other is logged in. A code is either typed into InviteCodeDialog from the
 * settings screen or copied to the clipboard between asterisks, which MainActivity picks up when
 * it starts or resumes. dialog finds a shown dialog by its simple class name used as the fragment
 * tag, and toast waits until the latest toast has the given text.
 */
package com.lanrotro.basicmodule.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.Store
import com.fenrovia.my.setting.SettingActivity
import com.google.gson.Gson
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.InviteBindingDialog
import com.lanrotro.basicmodule.dialog.InviteCodeDialog
import com.lanrotro.basicmodule.dialog.InviteSuccessDialog
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.core.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import testsupport.awaitUi as await
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class InviteTest {

    private lateinit var store: Store
    private lateinit var inviter: Store.User
    private lateinit var me: Store.User

    @Before
    fun setUp() {
        store = TestBackend.start().store()
        synchronized(store) {
            inviter = store.createOrFindUser("a" + System.nanoTime(), 1, "Alice", null, null, null)
            me = store.createOrFindUser("b" + System.nanoTime(), 1, "Bob", null, null, null)
        }
        SpUser.saveUserInfo(Gson().fromJson("{\"token\":\"${me.token}\"}", UserInfoBean::class.java))
    }

    /**
     * Relies on each dialog being added under its own simple class name as tag; isAdded skips one
     * that was dismissed.
     */
    private inline fun <reified D : DialogFragment> FragmentActivity.dialog(): D? =
        supportFragmentManager.findFragmentByTag(D::class.java.simpleName)?.takeIf { it.isAdded } as? D

    private fun DialogFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    private fun toast(text: String) = await { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    private fun clip(text: String): ClipboardManager {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        cm.setPrimaryClip(ClipData.newPlainText("invite", text))
        return cm
    }

    @Test
    fun settingsBindsACodeOnceThenShowsTheInviter() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.binding.tvInviteCode.performClick()
        var dialog = await { activity.dialog<InviteCodeDialog>() }
        dialog.requireView().findViewById<EditText>(R.id.et_code).setText("NOSUCH")
        dialog.click(R.id.tv_confirm)
        // An unknown code fails and leaves the user unbound; invitedBy is read from the same
        // Store.User the backend changes.
        toast("绑定失败，请重试哦")
        assertNull(me.invitedBy)

        activity.binding.tvInviteCode.performClick()
        dialog = await { activity.dialog<InviteCodeDialog>() }
        dialog.requireView().findViewById<EditText>(R.id.et_code).setText(inviter.inviteCode)
        dialog.click(R.id.tv_confirm)
        toast("绑定成功")
        assertEquals(inviter.inviteCode, me.invitedBy)

        // Once bound, the same button opens InviteSuccessDialog with the inviter's name and code
        // instead of the input dialog.
        activity.binding.tvInviteCode.performClick()
        val success = await { activity.dialog<InviteSuccessDialog>() }
        val text = success.requireView().findViewById<TextView>(R.id.tv_content).text.toString()
        assertEquals("您已绑定邀请人：Alice\n邀请码：${inviter.inviteCode}", text)
    }

    @Test
    fun clipboardCodeOnMainScreenLeadsToBinding() {
        SpFirst.setKnow(true)
        // The code is taken from between the asterisks even when other text surrounds it.
        val cm = clip("快来一起抽奖 *${inviter.inviteCode}* 复制后打开")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = await { main.dialog<InviteBindingDialog>() }
        // The clipboard is emptied once a code is taken, so the same copy is not offered again.
        assertEquals("", cm.primaryClip?.getItemAt(0)?.text?.toString().orEmpty())
        dialog.click(R.id.tv_confirm)
        toast("绑定成功")
        assertEquals(inviter.inviteCode, me.invitedBy)
    }

    @Test
    fun clipboardWithOwnCodeToastsAndWithoutCodeDoesNothing() {
        SpFirst.setKnow(true)
        // Copying one's own code gives a toast instead of a binding dialog.
        clip("*${me.inviteCode}*")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        toast("不能填写自己的邀请码")

        // Text with only one asterisk holds no code: after a second of idle no dialog opens and
        // the clipboard text is left as it was.
        val cm = clip("没有邀请码 *")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertNull(main.dialog<InviteBindingDialog>())
        assertEquals("没有邀请码 *", cm.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun aSecondCopiedCodeOpensOneBindingDialog() {
        SpFirst.setKnow(true)
        clip("*${inviter.inviteCode}*")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { controller.get().dialog<InviteBindingDialog>() }.dismiss()
        clip("*${inviter.inviteCode}*")
        // The same code is copied again after the first dialog was dismissed, and resume runs the
        // clipboard check again.
        controller.pause().resume()
        // Waiting three times gives any repeated check time to run, yet exactly one binding dialog
        // may exist afterwards.
        repeat(3) { await<Any> { controller.get().dialog<InviteBindingDialog>() } }
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is InviteBindingDialog })
    }
}
