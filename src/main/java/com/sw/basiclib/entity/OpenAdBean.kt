package com.sw.basiclib.entity

/** The splash ad setting from the ad config call: whether the splash ad is shown. */
class OpenAdBean(val openAd: Boolean = false)
