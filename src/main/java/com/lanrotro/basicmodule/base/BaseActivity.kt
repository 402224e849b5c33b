/*
 * Base class for the app's activities. In onCreate it locks the screen to portrait, sets the
 * layout and wires the toolbar, status bar, loading dialog and optional EventBus registration,
 * then calls the subclass hooks in a fixed order. The toolbar and its title view are found by
 * resource name, so any layout with ids named toolbar and toolbar_title gets back navigation and
 * titles. The loading dialog is created in onCreate and cancelled and dropped in onDestroy. The
 * show and hide calls do nothing once the activity is finishing.
 */
package com.lanrotro.basicmodule.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.lanrotro.basicmodule.db.first.SpFirst
import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.invite.InviteSchemeHelper
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.widgets.loading.LoadingDialog

abstract class BaseActivity : AppCompatActivity(), IBaseView, IPrepareView {

    private var mDialog: LoadingDialog? = null

    /**
     * 标题栏标题
     */
    private var mTvToolbarTitle: TextView? = null

    override fun useEventBus(): Boolean {
        return super.useEventBus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // setContentViews must come before initToolBar and initStatusBar, because both look views
        // up with findViewById and would find nothing before a layout is set.
        setContentViews()

        // loading 窗
        mDialog = LoadingDialog(this)

        initEventBus()
        initToolBar()
        initStatusBar()
        initSuperData()

        // Subclass hooks run in this order: presenter or view model, initData, initView, then
        // listeners. BaseFragment instead calls initView before initData.
        setupPresenterOrViewModel()
        initData()
        initView()
        initListener()
        initResponseListener()
    }

    override fun initEventBus() {
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

    /**
     * 设置布局
     */
    open fun setContentViews() {
        setContentView(layout)
    }

    /**
     * 初始化标题
     */
    open fun initToolBar() {
        // When the layout has no view named toolbar, the ?. call skips this, so the activity gets
        // no back navigation.
        toolBar?.setNavigationOnClickListener {
            finish()
        }

        mTvToolbarTitle = findViewById(getIdentifier("toolbar_title"))
    }

    /**
     * An empty title leaves the current text as it is, and nothing happens if no toolbar_title
     * view was found.
     */
    open fun initTitle(title: String) {
        if (!TextUtils.isEmpty(title)) {
            mTvToolbarTitle?.text = title
        }
    }

    /**
     * The view is looked up again on each access rather than cached.
     */
    val toolBar: Toolbar?
        get() = findViewById(getIdentifier("toolbar"))

    val titleBarTitleView: TextView?
        get() = mTvToolbarTitle

    open fun initStatusBar() {
        StatusBarHelper.initGradientStatusBar(this, toolBar)
    }

    /**
     * Resolves an id by name in this package at run time; Resources.getIdentifier returns 0 when
     * no id of that name exists.
     */
    fun getIdentifier(id: String): Int {
        return resources.getIdentifier(id, "id", packageName)
    }

    override fun onDestroy() {
        // Uses the same useEventBus check as initEventBus, so unregistering pairs with
        // registering.
        if (useEventBus()) {
            EventBusHelper.unregister(this)
        }
        if (mDialog != null) {
            mDialog?.cancel()
            mDialog = null
        }
        super.onDestroy()
    }

    override fun showLoading() {
        if (!isFinishing) {
            mDialog?.show()
        }
    }

    override fun showLoading(msg: String) {
        if (isFinishing) {
            return
        }
        mDialog?.show()
    }

    override fun hideLoading() {
        if (!isFinishing) {
            mDialog?.cancel()
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    override fun showToast(msg: Int) {
        ToastUtil.show(resources.getString(msg))
    }

    /**
     * Trims leading and trailing characters whose code is at most the space code, like
     * String.trim. For "  ab \n", start stops at 2 and end moves from 5 down to 3, giving "ab". An
     * empty or all-blank text gives "".
     */
    override fun <T : TextView> getString(t: T): String {
        var str = t.text.toString()
        var first = true
        var start = 0
        var end = str.length - 1
        while (start <= end) {
            val c = str[if (first) start else end]
            val empty = c.code <= ' '.code
            if (first) {
                if (empty) {
                    start++
                    continue
                } else {
                    first = false
                }
            } else {
                if (!empty) {
                    break
                }
                end--
            }
        }
        str = str.subSequence(start, end + 1).toString()
        return str
    }

    fun startActivity(mClass: Class<*>) {
        startActivity(Intent(this, mClass))
    }

    open fun setupPresenterOrViewModel() {

    }

    override fun onResume() {
        super.onResume()

        // On every resume, fetches the invite code only when SpFirst.isKnow() is true,
        // AdConfig.INVITE_FRIENDS is false and localClassName equals the main activity name
        // written here.
        if(SpFirst.isKnow() && !TextUtils.equals(localClassName, "com.lanrotro.core.splash.SplashActivity")){
            if(!AdConfig.INVITE_FRIENDS){
                if(TextUtils.equals(localClassName , "com.lanrotro.core.main.MainActivity")){
                    InviteSchemeHelper.getInviteCode(this)
                }
            }
        }
    }

}
