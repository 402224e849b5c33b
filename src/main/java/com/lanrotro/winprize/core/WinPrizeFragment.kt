/*
 * Requests the winners once on start and, on each result, shows the winning number and fills the
 * banner with the winners. The label falls back to 暂未开奖 when winNum is null, and WinnerAdapter
 * then receives an empty number rather than null.
 */
package com.lanrotro.winprize.core

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fenrovia.welfare.entity.LuckCodeBean
import com.lanrotro.basicmodule.base.BaseFragment
import com.lanrotro.winprize.R
import com.lanrotro.winprize.adapter.WinnerAdapter
import com.youth.banner.Banner

/** 中奖 tab: the last opened day's winning number and its winners in a banner. */
class WinPrizeFragment : BaseFragment() {
    private lateinit var viewModel: WinPrizeViewModel

    override fun getLayout(): Int = R.layout.fragment_win_prize

    override fun initSuperData() {
        viewModel = ViewModelProvider(this)[WinPrizeViewModel::class.java]
    }

    override fun initView() = Unit

    override fun initListener() = Unit

    override fun initResponseListener() {
        viewModel.winnerResult.observe(this) {
            requireView().findViewById<TextView>(R.id.tv_win_num).text = "开奖号码：" + (it.winNum ?: "暂未开奖")
            val bannerWinner: Banner<LuckCodeBean.Item, WinnerAdapter> = requireView().findViewById(R.id.banner_winner)
            // Each result installs a new WinnerAdapter, and the banner is registered with this
            // fragment's lifecycle.
            bannerWinner.setAdapter(WinnerAdapter(it.list, it.winNum.orEmpty())).addBannerLifecycleObserver(this)
        }
    }

    override fun initData() {
        viewModel.getWinners()
    }
}
