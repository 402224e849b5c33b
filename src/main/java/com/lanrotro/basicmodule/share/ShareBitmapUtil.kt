package com.lanrotro.basicmodule.share

import android.content.Context
import android.graphics.Bitmap
import com.lanrotro.basicmodule.utils.QRCodeUtil

object ShareBitmapUtil {

    /**
     * The share image: the share background with the QR code of url (the app logo in its middle)
     * and text under it, as QRCodeUtil draws it. Null when url is empty.
     */
    @JvmStatic
    fun combineBitmap(context: Context, url: String, text: String): Bitmap? {
        return QRCodeUtil.generateShareImg(context, 0, url, text)
    }
}
