package com.fenrovia.my.my

import android.view.View
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper

/** Tapping the avatar opens login while logged out. */
class MineHeadClickListener : OnFastClickListener() {
    override fun onViewClick(view: View) {
        LoginHelper.checkLogin()
    }
}
