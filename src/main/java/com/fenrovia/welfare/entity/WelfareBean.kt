package com.fenrovia.welfare.entity

/** One welfare product: price in yuan, probability the winning chance in percent. */
data class WelfareBean(
    val pid: Long = 0L,
    val name: String? = null,
    val img: String? = null,
    val price: Double = 0.0,
    val probability: Double = 0.0
)

/** A page or a selection of products. */
data class WelfareListBean(val list: List<WelfareBean> = arrayListOf())
