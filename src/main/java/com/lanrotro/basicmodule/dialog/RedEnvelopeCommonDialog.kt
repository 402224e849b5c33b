/*
 * A result dialog driven by four constructor values. coin fills tv_coin. isDouble swaps the title
 * and confirm texts. nextSee reveals tv_next_see after nextSeeDelay seconds. Confirm dismisses the
 * dialog and then calls the optional confirm listener. tv_next_see only dismisses it. getCanBack
 * and setCancelable both return false for BaseDialogFragment to act on.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.TextView

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** Shows the coins a red envelope brought. */
class RedEnvelopeCommonDialog(
    private val nextSee: Boolean,
    private val isDouble: Boolean,
    private val nextSeeDelay: Int,
    private val coin: Int
) : BaseDialogFragment() {

    private var mOnDestroyListener: OnDestroyListener? = null
    private var mOnConfirmClickListener: OnConfirmClickListener? = null

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_red_envelope_common
    }

    override fun initView() {
        // coin fills the placeholder of the coin string resource; for example, 50 is formatted
        // into it as 50.
        view?.findViewById<TextView>(R.id.tv_coin)?.text = getString(R.string.dialogs_red_envelope_coin, coin)
        // Without isDouble, the title and confirm texts stay as the layout sets them.
        if (isDouble) {
            view?.findViewById<TextView>(R.id.tv_title)?.setText(R.string.dialogs_red_envelope_double_title)
            view?.findViewById<TextView>(R.id.tv_confirm)?.setText(R.string.dialogs_red_envelope_take)
        }
        if (nextSee) {
            view?.findViewById<View>(R.id.tv_next_see)?.let {
                // The delay is converted from seconds to milliseconds: a nextSeeDelay of 3 shows
                // the view after 3000 ms, and 0 shows it on the next pass of the main loop.
                it.postDelayed({ it.visibility = View.VISIBLE }, nextSeeDelay * 1000L)
            }
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                mOnConfirmClickListener?.onClick()
            }
        })
        view?.findViewById<View>(R.id.tv_next_see)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Taking the next-see option only closes the dialog; the confirm listener is not
                // called.
                dismissAllowingStateLoss()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base teardown, so the destroy listener hears of it whichever button
        // closed the dialog.
        mOnDestroyListener?.destroy()
    }

    fun setOnDestroyListener(listener: OnDestroyListener): RedEnvelopeCommonDialog {
        mOnDestroyListener = listener
        return this
    }

    fun setOnConfirmClickListener(listener: OnConfirmClickListener): RedEnvelopeCommonDialog {
        mOnConfirmClickListener = listener
        return this
    }

    override fun setCancelable(): Boolean {
        return false
    }

    interface OnDestroyListener {
        fun destroy()
    }

    interface OnConfirmClickListener {
        fun onClick()
    }
}
