package tmpdialogs

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.databinding.DialogTodayReconmmendBinding
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.core.main.MainActivity
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.TestBackend

@RunWith(RobolectricTestRunner::class)
class TmpDialogsTest {
    @Test
    fun recommend() {
        TestBackend.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var d: TodayRecommendDialog? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
            d = main.supportFragmentManager.findFragmentByTag("TodayRecommendDialog") as? TodayRecommendDialog
            if (d?.view?.findViewById<TextView>(R.id.tv_product_name)?.text?.isNotEmpty() == true) return@repeat
            Thread.sleep(20)
        }
        val v = d!!.requireView()
        println("TMP name=" + v.findViewById<TextView>(R.id.tv_product_name).text + " p=" + v.findViewById<TextView>(R.id.tv_probability).text + " price=" + v.findViewById<TextView>(R.id.tv_product_price).text)
        val b = DataBindingUtil.bind<DialogTodayReconmmendBinding>(v)
        println("TMP binding=" + b + " flAd=" + b?.flAd + " w=" + d!!.dialog?.window?.attributes?.width)
        v.findViewById<View>(R.id.tv_change).performClick()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        println("TMP name2=" + v.findViewById<TextView>(R.id.tv_product_name).text)
    }
}
