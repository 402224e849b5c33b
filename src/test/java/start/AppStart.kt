/*
 * Launches SplashActivity, agrees to the disclaimer if one is showing and waits for the screen it
 * starts. It then builds MainActivity from that intent and prints the visible text of each screen
 * and each showing dialog. Nothing is asserted beyond a screen being started; the printed output
 * is the result. run advances the main looper in 50 ms steps, and show walks the view tree through
 * texts.
 */
package start

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.lanrotro.basicmodule.R
import com.lanrotro.core.main.MainActivity
import com.lanrotro.core.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app in its host, Robolectric, as a launcher would: MyApplication, then SplashActivity. */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        run(500)
        show("SplashActivity", splash)
        // The first showing dialog, if there is one, is taken to be the disclaimer.
        val disclaimer = dialogs(splash).firstOrNull()
        // tv_agree is looked up in the dialog's own window, not the activity's. The safe calls
        // make this a no-op when no dialog is showing.
        disclaimer?.dialog?.window?.decorView?.findViewById<View>(R.id.tv_agree)?.performClick()
        println(if (disclaimer != null) "-- agreed to the disclaimer" else "-- no disclaimer (agreed before)")
        var next = shadowOf(splash).nextStartedActivity
        // Polls up to 150 times at 100 ms each, about 15 s of looper time.
        for (i in 0 until 150) {
            if (next != null) break
            run(100)
            // Prints the splash a second time, about a second in, while it is still in progress.
            if (i == 10) show("SplashActivity", splash)
            next = shadowOf(splash).nextStartedActivity
        }
        checkNotNull(next) { "SplashActivity opened no screen" }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        run(2000)
        show("MainActivity", main)
    }

    /**
     * Advances the main looper by millis in 50 ms steps and sleeps 20 ms of real time each step,
     * so threads off the looper can progress. For example, 500 gives 10 steps, and any remainder
     * under 50 is dropped.
     */
    private fun run(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until millis / 50) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(50))
        }
    }

    private fun dialogs(activity: Activity): List<DialogFragment> =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .filter { it.dialog?.isShowing == true }

    private fun show(name: String, activity: Activity) {
        println("== $name")
        texts(activity.window.decorView, "  ")
        for (dialog in dialogs(activity)) {
            println("  [${dialog.javaClass.simpleName}]")
            dialog.dialog?.window?.decorView?.let { texts(it, "    ") }
        }
    }

    private fun texts(view: View, indent: String) {
        // Hidden views and their whole subtrees are skipped.
        if (!view.isShown) return
        // Newlines are flattened so that each text prints on one line.
        if (view is TextView && view.text.isNotBlank()) println(indent + view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), indent)
    }
}
