package com.fenrovia.welfare.entity

/** Shipments of the user's prizes: state is the shipping state, address null while none is set. */
data class LogisticsBean(val list: List<Item> = arrayListOf()) {
    data class Item(
        val name: String? = null,
        val img: String? = null,
        val code: String? = null,
        val day: String? = null,
        val status: Int = 0,
        val state: String? = null,
        val address: String? = null
    )
}
