package com.lanrotro.indexmodule.core.entity

/** A claimed (or doubled) red envelope: its id and the coins this step added (getIntegral). */
class RedEnvelopeInfoBean(
    var id: Long = 0L,
    var getIntegral: Int = 0,
    var integral: Int = 0
)
