package com.lanrotro.indexmodule.core.entity

/** A claimed (or doubled) red envelope: its id, the coins this step added (getIntegral) and the */
class RedEnvelopeInfoBean(
    var id: Long = 0L,
    var getIntegral: Int = 0,
    var integral: Int = 0
)
