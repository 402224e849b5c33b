package com.lanrotro.basicmodule.utils

import kotlin.random.Random

object CommonUtil {

    /**
     * A new random 10-digit id (no leading zero), e.g. for a tourist account.
     */
    @JvmStatic
    fun genUid(): String = (1_000_000_000L + Random.nextLong(9_000_000_000L)).toString()

    /**
     * HTML of text with each character that equals the character at the same position of target
     * in red, e.g. colourText1("1234", "1294") colours "1", "2" and "4".
     */
    @JvmStatic
    fun colourText1(target: String, text: String): String {
        val html = StringBuilder()
        for (i in text.indices) {
            val c = text[i]
            if (i < target.length && target[i] == c) {
                html.append("<font color='#E20707'>").append(c).append("</font>")
            } else {
                html.append(c)
            }
        }
        return html.toString()
    }
}
