/*
 * Shows a full-width dialog that recommends one product, with an info-flow ad slot below it.
 * initView gets a RecommendViewModel, asks it for a random product at once, and binds the views.
 * initListener observes that request's result, fills in the name, price, icon and probability, and
 * remembers the product's pid. The change button asks for another product through the same
 * LiveData, so each new result overwrites the fields shown. The confirm button passes the last pid
 * to the registered OnConfirmListener and closes the dialog.
 */
package com.lanrotro.basicmodule.dialog

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider

import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.advertisement.InfoFlowAdHelper
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.recommend.RecommendViewModel
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.toast.ToastUtil

class TodayRecommendDialog : BaseDialogFragment() {

    private var tvProbability: TextView? = null
    private var clMainTop: ConstraintLayout? = null
    private var tvProductName: TextView? = null
    private var ivProductIcon: ImageView? = null
    private var tvConfirm: TextView? = null
    private var tvProductPrice: TextView? = null
    private var flAd: FrameLayout? = null
    private var tvChange: TextView? = null
    private var ivAdClose: ImageView? = null
    private var mOnConfirmListener: OnConfirmListener? = null
    private var ivClose: ImageView? = null
    /**
     * Returned from getCanBack; it stays false unless a caller chains setCanBack(true) before
     * showing the dialog.
     */
    private var canBack: Boolean = false
    /**
     * Id of the last product received; it stays 0 if confirm is tapped before any result arrives,
     * so the listener then gets 0.
     */
    private var pid: Long = 0L
    private var tvProductZero: TextView? = null
    private lateinit var recommendViewModel: RecommendViewModel

    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_today_reconmmend
    }

    override fun initView() {
        // This is assigned here because initListener reads this lateinit field; reading it before
        // this line runs throws UninitializedPropertyAccessException.
        recommendViewModel = ViewModelProvider(this)[RecommendViewModel::class.java]
        recommendViewModel.getRandomProduct(false)
        clMainTop = view?.findViewById(R.id.cl_main_top)
        tvProbability = view?.findViewById(R.id.tv_probability)
        tvProductName = view?.findViewById(R.id.tv_product_name)
        tvProductPrice = view?.findViewById(R.id.tv_product_price)
        ivProductIcon = view?.findViewById(R.id.iv_product_icon)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        ivClose = view?.findViewById(R.id.iv_close)
        tvChange = view?.findViewById(R.id.tv_change)
        tvProductZero = view?.findViewById(R.id.tv_product_zero)

        flAd = view?.findViewById(R.id.fl_ad)
        ivAdClose = view?.findViewById(R.id.iv_ad_close)
        // The ad helper needs the host activity, so no ad is set up while the fragment is not
        // attached.
        activity?.let {
            InfoFlowAdHelper.initAd(it, flAd)
        }

        // In the skin variant the name is centered, and the price row is re-anchored under the
        // name, spanning the name's start and end.
        if (Config.isSkin) {
            tvProductName?.gravity = Gravity.CENTER
            val set = ConstraintSet()
            set.clone(clMainTop)
            set.connect(R.id.ll_price, ConstraintSet.START, R.id.tv_product_name, ConstraintSet.START)
            set.connect(R.id.ll_price, ConstraintSet.END, R.id.tv_product_name, ConstraintSet.END)
            set.connect(R.id.ll_price, ConstraintSet.TOP, R.id.tv_product_name, ConstraintSet.BOTTOM)
            set.applyTo(clMainTop)
        }
    }

    override fun initListener() {
        recommendViewModel.getRecommendResult().observe(this) {
            if (it != null) {
                // A non-positive probability shows a fixed 95%; for example, 0 gives "95%" and 37
                // gives "37%".
                if (it.probability <= 0) {
                    tvProbability?.text = "95%"
                } else {
                    tvProbability?.text = "${it.probability}%"
                }
                // An empty name, a non-positive price or an empty image leaves the views with
                // whatever the previous product put there.
                if (!TextUtils.isEmpty(it.name)) {
                    tvProductName?.text = it.name
                }
                if (it.price > 0) {
                    tvProductPrice?.text = "${it.price}"
                    // The price is drawn struck through; OR-ing keeps the other paint flags, and
                    // setting the flag again on later results changes nothing.
                    tvProductPrice?.paintFlags = tvProductPrice?.paintFlags!! or Paint.STRIKE_THRU_TEXT_FLAG
                }
                if (!TextUtils.isEmpty(it.img)) {
                    ImageLoaderUtils.loadCornersImage(ivProductIcon!!, it.img, 6)
                }
                pid = it.pid
            } else {
                ToastUtil.show("推荐商品获取失败，请稍后再试")
                dismissAllowingStateLoss()
            }
        }

        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                mOnConfirmListener?.confirm(pid)
                dismissAllowingStateLoss()
            }
        })

        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        tvChange?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // This only re-requests a product; the observer above updates the views when the
                // new product arrives.
                recommendViewModel.getRandomProduct(false)
            }
        })
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): TodayRecommendDialog {
        mOnConfirmListener = onConfirmListener
        return this
    }

    fun setCanBack(canBack: Boolean): TodayRecommendDialog {
        this.canBack = canBack
        return this
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setScreenWidth(): Float {
        return 1f
    }

    interface OnConfirmListener {
        fun confirm(pid: Long)
    }
}
