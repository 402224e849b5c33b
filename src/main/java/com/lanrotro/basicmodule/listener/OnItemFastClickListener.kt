package com.lanrotro.basicmodule.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lanrotro.basicmodule.utils.FastClickUtil

/** An adapter item click listener that drops a fast repeated click on the same item view. */
abstract class OnItemFastClickListener : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!FastClickUtil.isFastClick(view.id)) {
            onViewClick(adapter, view, position)
        }
    }

    abstract fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
