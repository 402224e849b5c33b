package com.lanrotro.core.splash

/** The daily draw's open hour (0-23). */
class OpenTimeBean(var time: Int = 0)
