/*
 * Holds the string constants used as statistics event names, grouped under comment headings into a
 * reporting event and ad events.
 */
package com.lanrotro.umeng.statistics

object StatisticsValue {

    //-------------------------------tou_fang_report_active事件相关namespace---------------------

    //投放 上报活跃
    const val TOU_FANG_REPORT_ACTIVE = "tou_fang_report_active"

    //-------------------------------广告事件---------------------
    const val RETAINED_AD_REWARD = "retained_ad_reward"

    const val AD_REWARD = "ad_reward"

    const val REWARD_ERROR_SHOW_INSERT = "reward_error_show_insert"
}
