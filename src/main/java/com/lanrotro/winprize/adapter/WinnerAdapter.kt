/*
 * Fills banner slides with winner list items: each slide shows the item image, its number as HTML
 * built with the winning number, the product and user names, and a status label. The winning
 * number is fixed at construction and shared by every slide. The banner library creates holders
 * through onCreateHolder and then calls onBindView for each item.
 */
package com.lanrotro.winprize.adapter

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenrovia.welfare.entity.LuckCodeBean
import com.lanrotro.basicmodule.utils.CommonUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.winprize.R
import com.youth.banner.adapter.BannerAdapter

class WinnerAdapter (
    mDatas: List<LuckCodeBean.Item>?, winNum:String
) : BannerAdapter<LuckCodeBean.Item, WinnerAdapter.ImageTitleHolder>(mDatas) {
    /**
     * Set once in init from the constructor argument and read on every bind.
     */
    private  var winnum:String
    init {
        this.winnum=winNum
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageTitleHolder {
        return  ImageTitleHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.banner_winner_item,parent,false)

        )
    }

    /**
     * holder and data.num must be non-null: either null throws NullPointerException, and a null
     * holder throws before the image load.
     */
    override fun onBindView(holder: ImageTitleHolder?, data: LuckCodeBean.Item?, position: Int, size: Int) {

        ImageLoaderUtils.loadImage(holder?.imageView!!,data?.img
        )
        holder.tvNum.text=Html.fromHtml(CommonUtil.colourText(winnum,data?.num!!))
        holder.tvProductName.text=data.productName
        holder.tvUserName.text=data.name

        // Statuses other than 3 and 4 leave the label's current text unchanged.
        when(data.status){
            3->{
                holder.tvStatus.text="免单中奖"
            }
            4->{
                holder.tvStatus.text="相似中奖"
            }
        }
        holder.clMain.setOnClickListener {
        }

    }

    class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view.findViewById(R.id.image)
        var tvUserName: TextView = view.findViewById(R.id.tv_user_name)
        var tvProductName: TextView = view.findViewById(R.id.tv_product_name)
        var tvStatus: TextView = view.findViewById(R.id.tv_status)
        var tvNum: TextView = view.findViewById(R.id.tv_num)
        var clMain: ConstraintLayout = view.findViewById(R.id.cl_main)

    }

}
