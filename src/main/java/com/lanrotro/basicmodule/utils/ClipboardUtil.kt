/*
 * Reads and clears the system clipboard. getCopy reads only the first item, coerced to text, and
 * returns "" when there is no clip or the clip is empty.
 */
package com.lanrotro.basicmodule.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {

    @JvmStatic
    fun getCopy(context: Context): String {
        val clip = clipboard(context).primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        return clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
    }

    @JvmStatic
    fun clearClipboard(context: Context) {
        // Clearing puts an empty plain-text clip in place, so a later getCopy returns "".
        clipboard(context).setPrimaryClip(ClipData.newPlainText("", ""))
    }

    private fun clipboard(context: Context) =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
