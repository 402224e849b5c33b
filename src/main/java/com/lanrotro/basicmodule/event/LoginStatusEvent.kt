package com.lanrotro.basicmodule.event

/** Posted after a login (true) and after logging out (false). */
class LoginStatusEvent(val isLogin: Boolean)
