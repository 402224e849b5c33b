/*
 * Opens a full-screen pager over the photos named in the intent and jumps straight to the
 * requested one; tapping any page closes the screen.
 */
package com.lanrotro.shareprize.core

import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.shareprize.R

/** Full-screen photos of a share post: "imgList" the comma-separated urls, "position" the one shown first. */
class PhotoViewActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_photo_view

    override fun initSuperData() = Unit

    override fun initData() = Unit

    override fun initView() {
        // The urls are split only on commas with no trimming, so "a.jpg,b.jpg" gives two pages,
        // and a space after a comma stays part of the next url.
        val photos = intent.getStringExtra("imgList").orEmpty().split(",")
        val vpPhoto: ViewPager2 = findViewById(R.id.vp_photo)
        vpPhoto.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_view, photos.toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: String) {
                ImageLoaderUtils.loadImage(holder.getView(R.id.iv_photo_view), item)
                holder.itemView.setOnClickListener { finish() }
            }
        }
        // This runs after the adapter is set so the pager has pages to move to. false skips the
        // scroll animation, and ViewPager2 clamps a position past the last page to the last one.
        vpPhoto.setCurrentItem(intent.getIntExtra("position", 0), false)
    }

    override fun initListener() = Unit

    override fun initResponseListener() = Unit
}
