/*
 * Builds the share image by passing url and text to QRCodeUtil.generateShareImg with 0 as the
 * second argument; the result can be null.
 */
package com.lanrotro.basicmodule.share

import android.content.Context
import android.graphics.Bitmap
import com.lanrotro.basicmodule.utils.QRCodeUtil

object ShareBitmapUtil {

    @JvmStatic
    fun combineBitmap(context: Context, url: String, text: String): Bitmap? {
        return QRCodeUtil.generateShareImg(context, 0, url, text)
    }
}
