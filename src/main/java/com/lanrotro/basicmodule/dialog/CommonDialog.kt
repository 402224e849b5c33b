/*
 * A two-button confirm dialog. The caller chains the setters before showing it, and initView
 * copies each non-null text onto its TextView, leaving the layout's own text where nothing was
 * set. The positive button dismisses and then notifies the listener; the negative button only
 * dismisses. Back dismisses, and a tap outside cancels.
 */
package com.lanrotro.basicmodule.dialog

import android.view.View
import android.widget.TextView

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener

/** A confirm dialog. */
class CommonDialog : BaseDialogFragment() {

    /**
     * The texts are kept in fields because the views do not exist until the dialog is shown. A
     * text must be set before onViewCreated runs for it to appear.
     */
    private var tipsText: String? = null
    private var contentText: String? = null
    private var positiveText: String? = null
    private var negativeText: String? = null
    private var mOnPositiveClickListener: OnPositiveClickListener? = null

    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_common
    }

    override fun initView() {
        setText(R.id.tv_title, tipsText)
        setText(R.id.tv_content, contentText)
        setText(R.id.tv_positive, positiveText)
        setText(R.id.tv_negative, negativeText)
    }

    private fun setText(id: Int, text: String?) {
        if (text != null) {
            view?.findViewById<TextView>(id)?.text = text
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_positive)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismisses first, so the listener runs after the dismiss has been requested.
                dismissAllowingStateLoss()
                mOnPositiveClickListener?.onClick()
            }
        })
        view?.findViewById<View>(R.id.tv_negative)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setTipsText(text: String): CommonDialog {
        tipsText = text
        return this
    }

    fun setContentText(text: String): CommonDialog {
        contentText = text
        return this
    }

    fun setPositiveText(text: String): CommonDialog {
        positiveText = text
        return this
    }

    fun setNegativeText(text: String): CommonDialog {
        negativeText = text
        return this
    }

    fun setOnPositiveClickListener(listener: OnPositiveClickListener): CommonDialog {
        mOnPositiveClickListener = listener
        return this
    }

    /**
     * Callback for the positive button only. The negative button and back call nothing.
     */
    interface OnPositiveClickListener {
        fun onClick()
    }
}
