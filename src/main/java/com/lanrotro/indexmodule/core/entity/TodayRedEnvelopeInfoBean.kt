package com.lanrotro.indexmodule.core.entity

/** Today's red envelope state. */
class TodayRedEnvelopeInfoBean(
    var canGet: Boolean = false,
    var redCount: Int = 0,
    var nextCount: Int = -1
)
