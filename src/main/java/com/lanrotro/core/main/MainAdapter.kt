/*
 * Supplies the main pager's four fixed pages. FragmentStateAdapter creates a page's fragment only
 * when that position is first needed, and may create it again after the page has been destroyed.
 */
package com.lanrotro.core.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrovia.my.my.MyFragment
import com.lanrotro.indexmodule.core.IndexFragment
import com.lanrotro.shareprize.core.SharePrizeFragment
import com.lanrotro.winprize.core.WinPrizeFragment

/** The four main tabs: index, prize, share, my (the order of MainTabHelper's titles). */
class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 4

    /**
     * Each call builds a new fragment. Position 3, and any position past it, gets MyFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> IndexFragment()
        1 -> WinPrizeFragment()
        2 -> SharePrizeFragment()
        else -> MyFragment()
    }
}
