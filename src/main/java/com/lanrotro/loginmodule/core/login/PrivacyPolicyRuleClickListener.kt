/*
 * On a click, opens the H5 page route with the privacy policy URL held by ConfigManager.
 */
package com.lanrotro.loginmodule.core.login

import android.view.View
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.router.RouterHelper

/** 隐私政策: the current app's privacy policy url. */
class PrivacyPolicyRuleClickListener : OnFastClickListener() {
    override fun onViewClick(view: View) {
        // The URL is read at each click, not when the listener is created.
        RouterHelper.build("/basic_module/H5Activity")
            .withString("url", ConfigManager.getInstance().PRIVACY_POLICY_URL)
            .navigation()
    }
}
