/*
 * Loads a url or a resource into an ImageView with Glide, with the request bound to the view.
 * loadCornersImage crops the image to fill the view and rounds its corners by a radius given in
 * dp.
 */
package com.lanrotro.basicmodule.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lanrotro.basicmodule.utils.DpAndPx

/** Images into ImageViews through Glide, tied to the view's lifecycle. */
object ImageLoaderUtils {

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).into(imageView)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, resId: Int) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    @JvmStatic
    fun loadCornersImage(imageView: ImageView, url: String?, radiusDp: Int) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        // For example, 8 dp at density 2 gives 16.5, which truncates to a 16 px radius.
        Glide.with(imageView).load(url)
            .transform(CenterCrop(), RoundedCorners(DpAndPx.dip2px(radiusDp)))
            .into(imageView)
    }
}
