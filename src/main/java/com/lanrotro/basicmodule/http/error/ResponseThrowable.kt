package com.lanrotro.basicmodule.http.error

/** A failed request: the server's resultCode and resultMsg, or -1 and the exception's message. */
class ResponseThrowable(val code: Int, override val message: String?, cause: Throwable? = null) :
    Exception(message, cause)
