package com.lanrotro.loginmodule.core.login

import android.view.View
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.router.RouterHelper

/** 用户协议: the same page the settings screen opens for its user agreement. */
class UserRuleClickListener : OnFastClickListener() {
    override fun onViewClick(view: View) {
        RouterHelper.build("/basic_module/H5Activity")
            .withString("url", "http://www.appsite.example/static/html/mzsm.html")
            .navigation()
    }
}
