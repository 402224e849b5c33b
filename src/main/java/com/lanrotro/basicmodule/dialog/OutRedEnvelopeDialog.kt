/*
 * Presents one product, with its image, its name and a struck-through price, for a draw. Confirm
 * dismisses and notifies the listener; the close icon and back only dismiss. The product data
 * comes in through the constructor, and initView fills the views from it.
 */
package com.lanrotro.basicmodule.dialog

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

/** Offers one product (image, name, struck-through price) to draw for. */
class OutRedEnvelopeDialog(
    private val img: String?,
    private val name: String?,
    private val price: Double
) : BaseDialogFragment() {

    private var mOnConfirmListener: OnConfirmListener? = null

    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_out_red_envelope
    }

    override fun initView() {
        view?.findViewById<ImageView>(R.id.iv_product_icon)?.let {
            // Loads img into the icon through ImageLoaderUtils, passing 6 as the corner value.
            ImageLoaderUtils.loadCornersImage(it, img, 6)
        }
        view?.findViewById<TextView>(R.id.tv_product_name)?.text = name
        view?.findViewById<TextView>(R.id.tv_product_price)?.let {
            // price.toString() gives Kotlin's Double text, so 9.9 is shown as 9.9 and 10 as 10.0
            // inside dialogs_price.
            it.text = getString(R.string.dialogs_price, price.toString())
            // ORs in the strike-through flag so that the other paint flags already on the TextView
            // are kept.
            it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                mOnConfirmListener?.confirm()
            }
        })
        view?.findViewById<View>(R.id.iv_close)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    fun setOnConfirmListener(listener: OnConfirmListener): OutRedEnvelopeDialog {
        mOnConfirmListener = listener
        return this
    }

    /**
     * Outside taps are ignored, but the dialog stays cancelable.
     */
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    interface OnConfirmListener {
        fun confirm()
    }
}
