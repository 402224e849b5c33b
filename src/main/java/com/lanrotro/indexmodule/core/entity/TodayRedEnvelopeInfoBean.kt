package com.lanrotro.indexmodule.core.entity

/**
 * Today's red envelope state. canGet: one can be claimed now; redCount: how many were claimed
 * today; nextCount: the number of the next envelope today, -1 when none is left.
 */
class TodayRedEnvelopeInfoBean(
    var canGet: Boolean = false,
    var redCount: Int = 0,
    var nextCount: Int = -1
)
