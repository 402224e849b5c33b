/*
 * Binds each DrawCodeInfoBean.Item: img loads into the image view and the code follows a label, so
 * a null code shows as the text null. The layout comes from the basic module's R, and the rows
 * start from the constructor's list.
 */
package com.fenrovia.welfare.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

/** Rows of draw codes: the product's image and name with the code. */
class MyDrawCodeAdapter(data: MutableList<DrawCodeInfoBean.Item>?) :
    BaseQuickAdapter<DrawCodeInfoBean.Item, BaseViewHolder>(R.layout.item_my_draw_code, data) {

    override fun convert(holder: BaseViewHolder, item: DrawCodeInfoBean.Item) {
        ImageLoaderUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.img)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_code, "抽奖码：${item.code}")
    }
}
