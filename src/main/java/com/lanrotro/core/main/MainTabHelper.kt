/*
 * Builds the main screen's tabs by choosing a page adapter and preload limit for the ViewPager2,
 * then linking it to the TabLayout so each tab gets a custom view with a title and an icon. When
 * ads are off and the app is StarClub, a different adapter and a three-title set are used;
 * otherwise four titles are used. getTabTitle repeats init's condition, so the two must change
 * together or the titles will not match the pages.
 */
package com.lanrotro.core.main

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanrotro.basicmodule.config.APP
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.core.R
import com.sw.basiclib.advertisement.config.AdConfig
import androidx.viewpager2.widget.ViewPager2

class MainTabHelper(private val activity: MainActivity) {

     fun init(tabLayout: TabLayout, viewPager: ViewPager2) {
        // Swiping is disabled, so pages change only when a tab is tapped.
        viewPager.isUserInputEnabled = false

         //判断是否显示广告
         if (!AdConfig.OPEN_AD && ConfigManager.app == APP.StarClub) {
             // Keeps up to three pages on each side of the current one alive, so switching tabs
             // does not rebuild them.
             viewPager.offscreenPageLimit = 3
             viewPager.adapter = MainTurkeyAdapter(activity)
         }else {
             viewPager.offscreenPageLimit = 4
             viewPager.adapter = MainAdapter(activity)
         }

        // The mediator calls this lambda once for each adapter item and gives that tab its freshly
        // inflated custom view.
        TabLayoutMediator(tabLayout, viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }.attach()

        TabLayoutMediator(tabLayout, viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }.attach()
    }

    private fun getTabItemLayout(i: Int): View? {
        // Inflated without a parent because the TabLayout attaches it as the tab's custom view.
        val itemView = LayoutInflater.from(activity).inflate(R.layout.tab_layout, null)
        val tabText: TextView = itemView.findViewById(R.id.tab_text)
        val tabImage: ImageView = itemView.findViewById(R.id.tab_image)
        tabText.text = getTabTitle(i)
        // A zero resource id would leave the image empty, but getTabIcon returns a real drawable
        // for positions 0 to 3 and throws for any other position.
        if (getTabIcon(i) != 0) {
            tabImage.setImageResource(getTabIcon(i))
        }
        return itemView
    }

    /**
     * Icons are indexed by position only, so in both modes position 0 gets the index icon and
     * position 1 gets the prize icon.
     */
    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.main_tab_index
            1 -> R.drawable.main_tab_prize
            2 -> R.drawable.main_tab_share
            3 -> R.drawable.main_tab_my
            else -> throw IndexOutOfBoundsException()
        }
    }


    private fun getTabTitle(position: Int): String {

        // This must match init's condition. In this mode there are three titles: position 1 is
        // turkey and position 2 is my, and position 3 throws.
        if (!AdConfig.OPEN_AD && ConfigManager.app == APP.StarClub) {
            return when (position) {
                0 -> activity.getString(R.string.tab_label_index)
                1 -> activity.getString(R.string.tab_label_turkey)
                2 -> activity.getString(R.string.tab_label_my)
                else -> throw IndexOutOfBoundsException()
            }
        }
        return when (position) {
            0 -> activity.getString(R.string.tab_label_index)
            1 -> activity.getString(R.string.tab_label_prize)
            2 -> activity.getString(R.string.tab_label_share)
            3 -> activity.getString(R.string.tab_label_my)
            else -> throw IndexOutOfBoundsException()
        }
    }
}
