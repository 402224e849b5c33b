/*
 * Shows the user's profile page: login state, cash balance, today's draw codes, a banner ad and a
 * two-column recommendation list. initView inflates the footer and empty views that the draw-code
 * list reuses, then sets up both lists and the ad. initListener wires taps on the profile rows and
 * on those inflated views, and initResponseListener renders draw codes and address state from two
 * view models. Login state comes from SpUser at start and resume and from EventBus events, and
 * updateLoginStatus either fetches draw codes or clears the list to a login prompt.
 * drawCodeListResult keeps the full fetched list while the adapter may show only its first three
 * items.
 */
package com.fenrovia.my.my

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenrovia.my.address.MyAddressViewModel
import com.fenrovia.my.customer.core.OnLineCustomerServiceActivity
import com.fenrovia.my.logistics.LogisticsActivity
import com.fenrovia.my.record.DrawDayRecordActivity
import com.fenrovia.my.setting.SettingActivity
import com.fenrovia.welfare.adapter.MyDrawCodeAdapter
import com.fenrovia.welfare.adapter.WelfareAdapter
import com.fenrovia.welfare.entity.DrawCodeInfoBean
import com.fenrovia.welfare.entity.MyCoinEvent
import com.fenrovia.welfare.entity.MyDrawCodeEvent
import com.fenrovia.welfare.entity.WelfareBean
import com.fenrovia.welfare.guess_like.GuessYouLikeHelper
import com.fenrovia.welfare.my_draw_code.MyDrawCodeViewModel
import com.lanrotro.basicmodule.advertisement.AdManage
import com.lanrotro.basicmodule.base.mvvm.BaseMvvmFragment
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.db.opentime.SpOpenTime
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.dialog.TodayRecommendDialog
import com.lanrotro.basicmodule.event.LoginStatusEvent
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.listener.OnItemFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.RecommendStyleHelper
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.FragmentMyBinding
import com.sw.basiclib.advertisement.callback.BaseAdCallBack
import com.sw.basiclib.advertisement.config.AdConfig
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFragment : BaseMvvmFragment<FragmentMyBinding, MyDrawCodeViewModel>() {
    /**
     * Assigned in initSuperData; onResume and initResponseListener read it, so it must be set
     * before either runs or the lateinit access throws.
     */
    private lateinit var addressViewModel: MyAddressViewModel
    /**
     * Footer and empty views are inflated once in initDrawCode and swapped in and out of
     * mDrawCodeAdapter; the later !! reads need initDrawCode to have run first.
     */
    private var footLoadMoreView: View? = null
    private var footPickUpView: View? = null
    private var emptyView: View? = null

    /**
     * These children of the inflated footer and empty views stay null until initDrawCode, so the
     * ?. listener setup in initListener does nothing if it runs earlier.
     */
    private var clMore: ConstraintLayout? = null
    private var clPick: ConstraintLayout? = null
    private var tvConfirm: TextView? = null
    private var tvEmptyTips: TextView? = null

    /**
     * Holds the whole fetched list and is replaced by each observed result, while the adapter may
     * hold only a three-item subList view of it.
     */
    private var drawCodeListResult: ArrayList<DrawCodeInfoBean.Item> = arrayListOf()
    /**
     * The lazy adapter is built over the initial empty list, so later contents reach it only
     * through setList.
     */
    private val mDrawCodeAdapter: MyDrawCodeAdapter by lazy { MyDrawCodeAdapter(drawCodeListResult) }
    private var mList: ArrayList<WelfareBean> = arrayListOf()
    /**
     * Its header view and two-column layout manager are attached in the recommendation callback,
     * not here.
     */
    private val welfareAdapter: WelfareAdapter by lazy {
        WelfareAdapter(mList)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_my
    }

    override fun initData() {

    }

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on repeated calls for
     * it.
     */
    override fun initSuperData() {
        addressViewModel = ViewModelProvider(this).get(MyAddressViewModel::class.java)
    }

    /**
     * initDrawCode runs first so emptyView exists before updateLoginStatus uses emptyView!! on the
     * logged-out path.
     */
    override fun initView() {
        initDrawCode()
        initGuessYouLike()

        initCoin()
        updateLoginStatus(SpUser.checkLogin())


        //换肤版本隐藏地址入口，改为中奖记录
        if (Config.isSkin) {
            binding.rlMineAddress.visibility = View.GONE
            binding.tvMyExpress.text = "中奖记录"
        }

        //无广告，清理UI
        if (!AdConfig.OPEN_AD) {
            binding.clCoin.visibility = View.GONE
        }

        // The banner is 100dp tall, converted to pixels, and its close icon stays hidden until
        // onAdShow fires.
        AdManage.getInstance()?.let {
            it.showBannerAd(
                context as Activity,
                binding.flAd,
                DpAndPx.dip2px(100f),
                object : BaseAdCallBack() {
                    override fun onAdShow() {
                        binding.ivAdClose.visibility = View.VISIBLE
                    }

                    override fun onAdClicked() {
                    }

                    override fun onError(errorMessage: String) {
                    }
                })
        }

    }

    /**
     * Runs on each return to the page, so the address hint and login view are refreshed after
     * visits to other screens.
     */
    override fun onResume() {
        super.onResume()
        //显示有无地址
        if (SpUser.checkLogin()) {//已经登录
            addressViewModel.showAddress()

            //是否去登录
            if (TextUtils.equals(binding.tvMineName.text, "点击登录")) {
                updateLoginStatus(SpUser.checkLogin())
            }
        } else {
            binding.tvAddressStatus.visibility = View.VISIBLE
            binding.tvAddressStatus.text = "未登录"
        }
    }

    override fun initListener() {
        // Closing releases the banner through AdManage and hides both the container and the close
        // icon.
        binding.ivAdClose.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                AdManage.getInstance()?.releaseBanner()
                binding.ivAdClose.visibility = View.GONE
                binding.flAd.visibility = View.GONE
            }
        })

        //监听每日一抽中列表
        mDrawCodeAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putLong(
                "welfare_pid",
                mDrawCodeAdapter.data[position].pid
            )
            RouterHelper.start("/detail/WelfareDetailActivity", bundle)
        }

        //查看更多
        clMore?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Shows every code and swaps in the collapse footer; with 5 codes the list grows
                // from 3 rows to 5.
                mDrawCodeAdapter.setList(drawCodeListResult)
                mDrawCodeAdapter.setFooterView(footPickUpView!!)
            }
        })

        //收起
        clPick?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Returns to the first three codes with the expand footer, matching what the
                // observer shows for lists longer than three.
                mDrawCodeAdapter.setList(drawCodeListResult.subList(0, 3))
                mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
            }
        })


        //去专区抽奖
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The dialog opens only when LoginHelper.checkLogin returns true.
                if (LoginHelper.checkLogin()) {
                    DialogHelper.show(TodayRecommendDialog()
                        .setCanBack(true)
                        .setOnConfirmListener(object : TodayRecommendDialog.OnConfirmListener {
                            // The picked pid opens the same detail route, with the same bundle
                            // key, as a list tap.
                            override fun confirm(pid: Long) {
                                val bundle = Bundle()
                                bundle.putLong("welfare_pid", pid)
                                RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                            }
                        }), this@MyFragment)
                }

            }
        })

        binding.tvSetting.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                context?.let {
                    SettingActivity.start(it)
                }
            }
        })

        binding.rlMyRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                context?.let {
                    DrawDayRecordActivity.start(it)
                }
            }
        })

        binding.rlMyExpress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                context?.let {
                    LogisticsActivity.start(it)
                }
            }
        })

        // The cash button and the coin label both open the same red envelope route.
        binding.tvMineGetCash.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                RouterHelper.start("/redEnvelope/RedEnvelopeActivity", Bundle())
            }
        })

        //点击登录
        binding.tvMineName.setOnClickListener(MineNameClickListener())
        binding.ivMineHead.setOnClickListener(MineHeadClickListener())

        // tvTip is visible only while logged out; the checkLogin result is ignored and the call is
        // made for its own effects.
        binding.tvTip.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                LoginHelper.checkLogin()
            }
        })

        binding.tvFeedback.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                context?.let {
                    OnLineCustomerServiceActivity.start(it)
                }
            }
        })

        binding.rlMineAddress.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                RouterHelper.start("/address/MyAddressActivity", Bundle())
            }
        })

        binding.tvMineCoin.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                RouterHelper.start("/redEnvelope/RedEnvelopeActivity", Bundle())
            }
        })
    }

    override fun initResponseListener() {
        // Observed with the fragment as owner; each result replaces the list and resets footers.
        viewModel.myTodayDrawResult.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.tvTodayDrawCount.visibility = View.VISIBLE
                binding.tvTodayTime.visibility = View.VISIBLE
                // Count is shown in parentheses, and the draw time uses the hour stored in
                // SpOpenTime.
                binding.tvTodayDrawCount.text = "(${it.size}个)"
                binding.tvTodayTime.text = "次日${SpOpenTime.getOpenTime()}点开奖"
                drawCodeListResult = it as ArrayList<DrawCodeInfoBean.Item>
                // With 5 codes the first 3 are shown plus the expand footer; with 3 or fewer all
                // are shown and any footer is removed.
                if (drawCodeListResult.size > 3) {
                    mDrawCodeAdapter.setList(drawCodeListResult.subList(0, 3))
                    mDrawCodeAdapter.setFooterView(footLoadMoreView!!)
                } else {
                    mDrawCodeAdapter.removeAllFooterView()
                    mDrawCodeAdapter.setList(drawCodeListResult)
                }
            } else {//没有中
                // Null or empty result: the count is hidden, the time stays visible, and the
                // shared empty view is reworded for joining a draw.
                binding.tvTodayDrawCount.visibility = View.VISIBLE
                binding.tvTodayTime.visibility = View.VISIBLE
                binding.tvTodayDrawCount.visibility = View.GONE
                binding.tvTodayTime.text = "次日${SpOpenTime.getOpenTime()}点开奖"
                tvEmptyTips?.text = "空空如也\n快去参与抽奖吧~"
                tvConfirm?.text = "去抽奖"
                mDrawCodeAdapter.removeAllFooterView()
                // The empty view is shared with the logged-out state, so its tip and button text
                // are rewritten each time before it is set.
                mDrawCodeAdapter.setList(null)
                mDrawCodeAdapter.setEmptyView(emptyView!!)
            }
        }

        // A non-empty address list hides the status label and an empty one shows it; the label
        // text itself is set only in onResume.
        addressViewModel.showAddressResult.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.tvAddressStatus.visibility = View.GONE
            } else {
                binding.tvAddressStatus.visibility = View.VISIBLE
            }
        }
    }

    private fun initDrawCode() {
        // Inflated without a parent, so each view can later be attached as an adapter footer or
        // empty view.
        footLoadMoreView = layoutInflater.inflate(R.layout.load_more_foot_view, null)
        footPickUpView = layoutInflater.inflate(R.layout.pick_up_foot_view, null)
        emptyView = layoutInflater.inflate(R.layout.empty_draw, null)

        clMore = footLoadMoreView?.findViewById(R.id.cl_more)
        clPick = footPickUpView?.findViewById(R.id.cl_pick)
        tvConfirm = emptyView?.findViewById(R.id.tv_empty_confirm)
        tvEmptyTips = emptyView?.findViewById(R.id.tv_empty_tips)

        // A one-span grid lays the draw codes out as a single column.
        binding.rvMyTodayCode.layoutManager = GridLayoutManager(activity, 1)
        binding.rvMyTodayCode.adapter = mDrawCodeAdapter
    }

    private fun initGuessYouLike() {
        // The callback receives the loaded data and builds a fresh header each time it fires.
        GuessYouLikeHelper.initGuessYouLike(this) {
            val view = activity?.layoutInflater?.inflate(R.layout.view_top_guess_you_like, null)
            // Any exception from the title swap is swallowed, so the header and list are still
            // attached.
            try {
                if (RecommendStyleHelper.closeRecommend()) {
                    val tvTitle = view?.findViewById<TextView>(R.id.tv_title)
                    tvTitle?.text = "更多"
                }
            } catch (e: Exception) {
            }

            welfareAdapter.setHeaderView(view!!)
            binding.rvGuessYouLike.adapter = welfareAdapter
            val gridLayoutManager = GridLayoutManager(activity, 2)
            // A custom span lookup decides how many of the two columns each position takes.
            gridLayoutManager.setSpanSizeLookup(GuessYouLikeSpanSizeLookup(gridLayoutManager))
            binding.rvGuessYouLike.layoutManager = gridLayoutManager
            welfareAdapter.setList(it.list)
        }

        //猜你喜欢列表点击
        welfareAdapter.setOnItemClickListener(object : OnItemFastClickListener() {
            override fun onViewClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (LoginHelper.checkLogin()) {
                    val bundle = Bundle()
                    bundle.putLong(
                        "welfare_pid",
                        welfareAdapter.data[position].pid
                    )
                    RouterHelper.start("/detail/WelfareDetailActivity", bundle)
                }
            }
        })
    }

    /**
     * Subscribers run on the main thread because they update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMyDrawCodeEvent(event: MyDrawCodeEvent) {
        // A draw-code event refetches today's codes, and the observer then rebuilds the list.
        viewModel.getTodayDrawInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyCoinEvent(event: MyCoinEvent) {
        // A coin event only re-reads the balance text from SpUser.
        initCoin()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusEvent(event: LoginStatusEvent?) {
        // The event and its isLogin flag must be non-null here.
        updateLoginStatus(event?.isLogin!!)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Logged in: fetches draw info and shows name, avatar, coin and cash views. Logged out: hides
     * them and clears the list to the login-prompt empty view.
     */
    private fun updateLoginStatus(isLogin: Boolean) {
        if (isLogin) {
            viewModel.getTodayDrawInfo()
            binding.tvMineName.text = SpUser.getUserInfo().name
            binding.tvMineCoin.visibility = View.VISIBLE
            binding.tvMineGetCash.visibility = View.VISIBLE
            binding.tvTip.visibility = View.GONE
            ImageLoaderUtils.loadImage(binding.ivMineHead, SpUser.getUserInfo().imgUrl)
            initCoin()
        } else {
            binding.tvMineName.text = "点击登录"
            binding.tvMineCoin.visibility = View.GONE
            binding.tvMineGetCash.visibility = View.GONE
            binding.tvTip.visibility = View.VISIBLE
            binding.tvTodayDrawCount.visibility = View.GONE
            binding.tvTodayTime.visibility = View.GONE
            // Footers are removed before the list is cleared so no expand or collapse control is
            // left under the empty view.
            mDrawCodeAdapter.removeAllFooterView()
            tvEmptyTips?.text = "还未登录\n快去登录抽奖吧"
            tvConfirm?.text = "去登录"
            mDrawCodeAdapter.setEmptyView(emptyView!!)
            mDrawCodeAdapter.setList(null)
            // The gray default head image replaces any loaded avatar.
            ImageLoaderUtils.loadImage(binding.ivMineHead, R.mipmap.ic_head_gray)
        }
    }

    /**
     * Reads the stored balance; called from initView, the login path and MyCoinEvent.
     */
    private fun initCoin() {
        binding.tvMineCoin.text = "现金:" + SpUser.getCoin()
    }
}
