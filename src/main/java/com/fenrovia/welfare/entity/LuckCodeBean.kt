package com.fenrovia.welfare.entity

/** Recent winners, newest day first, and the last opened day's winning number. */
data class LuckCodeBean(
    val day: String? = null,
    val winNum: String? = null,
    val list: List<Item> = arrayListOf()
) {
    data class Item(
        val name: String? = null,
        val img: String? = null,
        val productName: String? = null,
        val num: String? = null,
        val status: Int = 0
    )
}
