/*
 * Binds each share entry into its row: user name, city, issue number, text, avatar, product name
 * and image, and a status sign. It also builds a horizontal nested list of photos parsed from a
 * comma-separated string. Tapping a photo opens PhotoViewActivity with the whole string and the
 * tapped index. The product area is registered as a child click target, so the adapter's
 * child-click listener receives taps on it.
 */
package com.lanrotro.shareprize.adapter

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.shareprize.R
import com.lanrotro.shareprize.core.PhotoViewActivity
import com.lanrotro.shareprize.databinding.ItemSharePrizeBinding
import com.lanrotro.shareprize.entity.SharePrizeBean

/**
 * @Desc 分享有奖
 */
class SharePrizeAdapter(data: MutableList<SharePrizeBean.SharePrize>) :
    BaseQuickAdapter<SharePrizeBean.SharePrize, BaseDataBindingHolder<ItemSharePrizeBinding>>(R.layout.item_share_prize, data),
    LoadMoreModule {

    init {
        // Without this registration, taps on the product area would not reach an item-child click
        // listener.
        addChildClickViewIds(R.id.cl_share_prize_product)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSharePrizeBinding>, item: SharePrizeBean.SharePrize) {
        holder.dataBinding?.let {
            it.tvItemUserName.text = item.name
            it.tvFromPlace.text = "来自" + item.city
            it.tvSharePrizeNum.text = item.num
            // Every hyphen is removed from dayStr before the prefix and suffix are added, so
            // "12-34" becomes "第1234期".
            it.tvDrawPeriod.text = "第" + item.dayStr.replace("-", "") + "期"
            it.tvSharePrizeArticle.text = item.content
            // A null or empty headImg falls back to a fixed default avatar address.
            if (item.headImg.isNullOrEmpty()) {
                ImageLoaderUtils.loadImage(it.ivItemUserPhoto, "http://www.app-assets.example/static/head/jdd_head.png")
            } else {
                ImageLoaderUtils.loadImage(it.ivItemUserPhoto, item.headImg)
            }
            // productName is parsed as HTML inside a font tag with spacing entities in front, so
            // markup in the name is interpreted rather than shown literally.
            it.tvSharePrizeProductName.text = Html.fromHtml("<font> &emsp &emsp &emsp " + item.productName + "</font>")
            ImageLoaderUtils.loadCornersImage(it.ivSharePrizeProduct, item.img, 6)
            // Only statuses 3 and 4 show a sign image; any other value clears a reused row's.
            when (item.status) {
                3 -> it.ivSharePrizeSign.setImageResource(R.mipmap.ic_share_prize_free)
                4 -> it.ivSharePrizeSign.setImageResource(R.mipmap.ic_share_prize_similarl)
                else -> it.ivSharePrizeSign.setImageDrawable(null)
            }
            //设置图片内容
            if (!item.imgs.isNullOrEmpty()) {
                it.rvSharePhoto.visibility = View.VISIBLE
                // Splitting "a.jpg,b.jpg" gives two photos, and a trailing comma yields an extra
                // empty entry.
                val stringList: List<String> = item.imgs.split(",")
                // A new adapter and layout manager are set on every bind, because the row and its
                // nested list are reused for other items.
                val itemSharePrizeAdapter = ItemSharePrizeAdapter(stringList as MutableList<String>)
                it.rvSharePhoto.adapter = itemSharePrizeAdapter
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                it.rvSharePhoto.layoutManager = linearLayoutManager
                it.rvSharePhoto.isNestedScrollingEnabled = false
                //给图片内容添加监听事件
                itemSharePrizeAdapter.setOnItemClickListener { _, _, position ->
                    val intent = Intent(context, PhotoViewActivity::class.java)
                    intent.putExtra("imgList", item.imgs)
                    intent.putExtra("position", position)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            } else {
                // Hiding the list when there are no images stops a reused row from showing the
                // previous item's photos.
                it.rvSharePhoto.visibility = View.GONE
            }
        }
    }

}
