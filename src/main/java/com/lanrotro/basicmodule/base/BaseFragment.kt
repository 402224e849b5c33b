/*
 * Base class for fragments that mirrors BaseActivity. It inflates and caches a root view, then,
 * once the host activity exists, creates the loading dialog, registers with EventBus if asked and
 * runs the subclass hooks. Unlike the activity, show and hide have no finishing check, and
 * initData runs last. EventBus is unregistered and the dialog cancelled in onDestroy.
 */
package com.lanrotro.basicmodule.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.lanrotro.basicmodule.event.EventBusHelper
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.widgets.loading.LoadingDialog

abstract class BaseFragment : Fragment(), IBaseView, IPrepareView {
    /**
     * Kept across onCreateView calls, so the view is inflated only once per fragment instance and
     * later calls return the same view.
     */
    var mRootView: View? = null
    private var mContext: Context? = null
    private var mDialog: LoadingDialog? = null
    override fun useEventBus(): Boolean {
        return super.useEventBus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (mRootView == null) {
            mRootView = createView(inflater, container, savedInstanceState)
        }

        // Taken from the root view; startActivity depends on it being set here.
        mContext = mRootView?.context
        return mRootView
    }

    /**
     * 创建布局
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // requireContext throws when the fragment is not attached; by onActivityCreated it is
        // attached.
        mDialog = LoadingDialog(requireContext())
        initEventBus()
        initSuperData()

        setupPresenterOrViewModel()
        initView()
        initListener()
        initResponseListener()
        // initData runs after the listeners here, the reverse of BaseActivity, where it comes
        // before initView.
        initData()
    }

    override fun initEventBus() {
        if (useEventBus()) {
            EventBusHelper.register(this)
        }
    }

    override fun onDestroy() {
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
        mDialog?.show()
    }

    override fun showLoading(msg: String) {
        mDialog?.show()
    }

    override fun hideLoading() {
        mDialog?.cancel()
    }

    override fun showToast(msg: String) {
        ToastUtil.show(msg)
    }

    override fun showToast(msg: Int) {
        ToastUtil.show(resources.getString(msg))
    }

    /**
     * Same trim as BaseActivity.getString: characters with code up to the space code are dropped
     * from both ends, so " x " gives "x" and an all-blank text gives "".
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

    open fun setupPresenterOrViewModel() {

    }

    fun startActivity(mClass: Class<*>) {
        // Needs onCreateView to have run first; before that mContext is null and !! throws.
        mContext!!.startActivity(Intent(mContext, mClass))
    }

    /**
     * Null while the fragment is not attached to an activity.
     */
    val actContext: Activity?
        get() = activity
}
