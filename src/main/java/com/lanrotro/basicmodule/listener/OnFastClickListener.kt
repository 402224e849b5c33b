package com.lanrotro.basicmodule.listener

import android.view.View
import com.lanrotro.basicmodule.utils.FastClickUtil

/** A click listener that drops a repeated click on the same view within FastClickUtil's interval. */
abstract class OnFastClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        if (!FastClickUtil.isFastClick(view.id)) {
            onViewClick(view)
        }
    }

    abstract fun onViewClick(view: View)
}
