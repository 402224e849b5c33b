/*
 * Supplies a three-page pager whose pages are the index tab, the wheel tab and the my tab. Pages
 * are built on demand by FragmentStateAdapter.
 */
package com.lanrotro.core.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenrovia.my.my.MyFragment
import com.lanrotro.indexmodule.core.IndexFragment
import com.lanrotro.indexmodule.core.turkey.TurkeyFragment

/** The three tabs of StarClub with ads off: index, turkey, my. */
class MainTurkeyAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 3

    /**
     * Position 2, and anything past it, gets MyFragment.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> IndexFragment()
        1 -> TurkeyFragment()
        else -> MyFragment()
    }
}
