package com.fenrovia.welfare.entity

/** The user's draw codes of one day. */
data class DrawCodeInfoBean(val list: List<Item> = arrayListOf()) {

    data class Item(
        val pid: Long = 0L,
        val code: String? = null,
        val name: String? = null,
        val img: String? = null,
        val status: Int = 0
    )
}
