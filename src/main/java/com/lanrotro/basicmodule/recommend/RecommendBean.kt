package com.lanrotro.basicmodule.recommend

/**
 * A recommended product. probability is the chance of winning in percent; jump means the
 * backend lets this user go straight to drawing a code on the detail page.
 */
class RecommendBean(
    var pid: Long = 0L,
    var name: String? = null,
    var img: String? = null,
    var price: Double = 0.0,
    var probability: Double = 0.0,
    var jump: Boolean = false
)
