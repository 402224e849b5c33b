package com.sw.basiclib.base

import android.app.Application

/**
 * The base library's Application type; the app's own Application (MyApplication) extends it and
 * does its start-up there.
 */
open class BaseApplication : Application()
