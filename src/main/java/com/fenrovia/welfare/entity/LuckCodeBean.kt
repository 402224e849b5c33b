package com.fenrovia.welfare.entity

/**
 * The winners of the last opened day and that day's winning number.
 */
data class LuckCodeBean(
    val day: String? = null,
    val winNum: String? = null,
    val list: List<Item> = arrayListOf()
) {
    /**
     * name is the winner's, img and productName the prize's, num the winning code; status 3 free
     * win, 4 similar win.
     */
    data class Item(
        val name: String? = null,
        val img: String? = null,
        val productName: String? = null,
        val num: String? = null,
        val status: Int = 0
    )
}
