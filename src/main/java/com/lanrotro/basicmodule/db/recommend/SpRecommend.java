/*
 * Stores whether today's recommendation was turned off, as one boolean under the RECOMMEND key via
 * SPUtils; before any save, isRecommend returns false.
 */
package com.lanrotro.basicmodule.db.recommend;

import com.sw.basiclib.utils.SPUtils;

/**
 * 描述：今日推荐状态取消管理
 */
public class SpRecommend {
    private static final String recommend = "RECOMMEND";

    /**
     * 保存状态
     *
     * @param isRecommend 是否取消今日推荐
     */
    public static void saveRecommend(boolean isRecommend) {
        SPUtils.put(recommend, isRecommend);
    }

    /**
     * 获取状态
     *
     * @return 是否取消今日推荐
     */
    public static boolean isRecommend() {
        return (boolean) SPUtils.get(recommend, false);
    }
}
