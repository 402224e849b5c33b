package com.lanrotro.shareprize.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.shareprize.R

/** The photo strip of one share post: one thumbnail per photo url. */
class ItemSharePrizeAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_share_photo, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoaderUtils.loadCornersImage(holder.getView(R.id.iv_share_photo), item, 4)
    }
}
