package testsupport

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.Store
import com.google.gson.Gson
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.entity.UserInfoBean
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, letting the backend answer, until get() gives a value. */
fun <T> awaitUi(get: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
        get()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}

/** A new backend user, logged in on the app's side. */
fun loginNewUser(store: Store, type: Int = 1): Store.User {
    val user = synchronized(store) { store.createOrFindUser("u" + System.nanoTime(), type, "Tess", null, null, null) }
    SpUser.saveUserInfo(Gson().fromJson("{\"token\":\"${user.token}\",\"name\":\"Tess\",\"type\":$type}", UserInfoBean::class.java))
    return user
}

/** The fragment shown in a plain activity, as the main pager hosts it. */
fun <T : Fragment> T.hosted(): T {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, this).commitNow()
    return this
}

/** Points ARouter, which keeps the Application its first init saw, at this test's Application. */
fun routeFromThisApp() {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
}
