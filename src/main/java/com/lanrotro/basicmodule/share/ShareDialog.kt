/*
 * A dialog that shows a prepared share bitmap and offers QQ and WeChat buttons. Each button passes
 * the same bitmap and one shared callback to UmSharePlug. The WeChat button is hidden when
 * ConfigManager has no WECHAT_APP_ID. A successful share calls the optional share listener and
 * then dismisses. Failure and cancel only show a toast through UmShareListener, and the dialog
 * stays open.
 */
package com.lanrotro.basicmodule.share

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.base.BaseDialogFragment
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.plugs.share.UmShareListener
import com.lanrotro.basicmodule.plugs.share.UmSharePlug
import com.umeng.socialize.bean.SHARE_MEDIA

/** Shows the share image and shares it to QQ or WeChat through UmSharePlug. */
class ShareDialog(private val bitmap: Bitmap) : BaseDialogFragment() {

    private var mOnShareListener: OnShareListener? = null

    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_share
    }

    override fun initView() {
        view?.findViewById<ImageView>(R.id.iv_share_img)?.setImageBitmap(bitmap)
        // isEmpty treats null and "" alike, so either one hides the WeChat button.
        if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)) {
            view?.findViewById<View>(R.id.tv_share_wechat)?.visibility = View.GONE
        }
    }

    override fun initListener() {
        // One callback object serves both buttons, so success is handled the same way on either
        // platform.
        val shareListener = object : UmShareListener() {
            override fun onResult(platform: SHARE_MEDIA) {
                mOnShareListener?.onShareSuccess()
                // The listener runs before the dismiss, while the dialog is still attached.
                dismissAllowingStateLoss()
            }
        }
        view?.findViewById<View>(R.id.tv_share_qq)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                UmSharePlug.getInstance().shareQQBitmap(requireActivity(), bitmap, shareListener)
            }
        })
        view?.findViewById<View>(R.id.tv_share_wechat)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                UmSharePlug.getInstance().shareWechatBitmap(requireActivity(), bitmap, shareListener)
            }
        })
    }

    fun setOnShareListener(listener: OnShareListener): ShareDialog {
        mOnShareListener = listener
        return this
    }

    interface OnShareListener {
        fun onShareSuccess()
    }
}
