package com.lanrotro.basicmodule.http

/** Response envelope {"code":1,"msg":"...","data":...}, used by SplashAPI.showAd. */
class Result2<T>(val code: Int, val msg: String?, val data: T?)
