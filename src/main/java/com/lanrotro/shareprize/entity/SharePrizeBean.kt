package com.lanrotro.shareprize.entity

/**
 * A page of share posts.
 */
data class SharePrizeBean(val list: List<SharePrize> = arrayListOf()) {

    /**
     * A winner's post: num the winning code, dayStr the draw day ("yyyy-MM-dd"), imgs the photos
     * separated by commas, status 3 free win, 4 similar win; productName and img are the prize's.
     */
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
