/*
 * Checks the stored login. When there is none, it opens the login screen and returns false so the
 * caller can stop.
 */
package com.lanrotro.basicmodule.luck_draw.login

import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.router.RouterHelper

object LoginHelper {

    @JvmStatic
    fun checkLogin(): Boolean {
        if (SpUser.checkLogin()) {
            return true
        }
        RouterHelper.start("/login/LoginActivity")
        return false
    }
}
