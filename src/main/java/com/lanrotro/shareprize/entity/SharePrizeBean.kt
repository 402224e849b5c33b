/*
 * Every property has a default, so both classes can be built with no arguments. dayStr is the only
 * non-null String in SharePrize, and status defaults to 0.
 */
package com.lanrotro.shareprize.entity

/** A page of share posts. */
data class SharePrizeBean(val list: List<SharePrize> = arrayListOf()) {

    data class SharePrize(
        val name: String? = null,
        val headImg: String? = null,
        val city: String? = null,
        val num: String? = null,
        val dayStr: String = "",
        val content: String? = null,
        val imgs: String? = null,
        val productName: String? = null,
        val img: String? = null,
        val status: Int = 0
    )
}
