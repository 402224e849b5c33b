package com.lanrotro.redenvelope.entity

/** One entry of the red-envelope history: amount in coins, negative when spent. */
data class BillBean(
    val title: String? = null,
    val amount: Double = 0.0,
    val createDate: String? = null
)
