/*
 * Binds each WelfareBean card: image, name, ¥-prefixed price and probability with a percent sign.
 * Both doubles print in Kotlin's default form with no rounding, so a price of 5.0 shows ¥5.0 and
 * 12.5 shows ¥12.5.
 */
package com.fenrovia.welfare.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils

/** Product cards: image, name, price and winning chance. */
class WelfareAdapter(data: MutableList<WelfareBean>?) :
    BaseQuickAdapter<WelfareBean, BaseViewHolder>(R.layout.item_welfare, data) {

    override fun convert(holder: BaseViewHolder, item: WelfareBean) {
        ImageLoaderUtils.loadImage(holder.getView<ImageView>(R.id.iv_img), item.img)
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_price, "¥${item.price}")
            .setText(R.id.tv_probability, "中奖率${item.probability}%")
    }
}
