package com.sw.basiclib.base

import android.app.Application

/** The base library's Application type; the app's own Application (MyApplication) extends it. */
open class BaseApplication : Application()
