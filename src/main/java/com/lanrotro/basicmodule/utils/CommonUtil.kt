/*
 * String helpers: a random ten-digit id, and HTML that marks matching characters red.
 */
package com.lanrotro.basicmodule.utils

import kotlin.random.Random

object CommonUtil {

    @JvmStatic
    fun genUid(): String = (1_000_000_000L + Random.nextLong(9_000_000_000L)).toString()

    @JvmStatic
    fun colourText(target: String, text: String): String {
        val html = StringBuilder()
        for (i in text.indices) {
            val c = text[i]
            // Characters are compared only at the same index; for example, target "abc" with text
            // "axc" marks a and c.
            if (i < target.length && target[i] == c) {
                html.append("<font color='#E20707'>").append(c).append("</font>")
            } else {
                html.append(c)
            }
        }
        return html.toString()
    }
}
