/*
 * The wheel tab: a click on the start button spins the wheel image and raises today's spin count
 * kept by SpTurkey. The label showing that count is set when the view is created and again after
 * each spin.
 */
package com.lanrotro.indexmodule.core.turkey

import android.view.View
import android.widget.TextView
import com.lanrotro.basicmodule.base.BaseFragment
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.indexmodule.R
import kotlin.random.Random

/** 大转盘 tab: each spin turns the wheel and counts one more time for today (SpTurkey). */
class TurkeyFragment : BaseFragment() {

    override fun getLayout(): Int = R.layout.fragment_turkey

    override fun initSuperData() = Unit

    /**
     * The count is shown as soon as the view exists, before any spin.
     */
    override fun initView() = showTime()

    override fun initListener() {
        requireView().findViewById<View>(R.id.tv_turkey_start).setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // rotationBy adds to the current angle, so spins accumulate. Each adds between 720
                // and 1079 degrees (two full turns plus Random.nextInt(360)) over 1000 ms, so the
                // stopping point varies.
                requireView().findViewById<View>(R.id.iv_turkey).animate()
                    .rotationBy(720f + Random.nextInt(360)).setDuration(1000).start()
                // The count rises when the spin starts, not when the animation ends, and the label
                // is refreshed at once.
                SpTurkey.addTime()
                showTime()
            }
        })
    }

    override fun initResponseListener() = Unit

    override fun initData() = Unit

    private fun showTime() {
        // The label reads SpTurkey.getTime(), for example "今日已转3次" after three spins.
        requireView().findViewById<TextView>(R.id.tv_turkey_time).text = "今日已转${SpTurkey.getTime()}次"
    }
}
