package com.lanrotro.basicmodule.recommend

/** A recommended product. */
class RecommendBean(
    var pid: Long = 0L,
    var name: String? = null,
    var img: String? = null,
    var price: Double = 0.0,
    var probability: Double = 0.0,
    var jump: Boolean = false
)
