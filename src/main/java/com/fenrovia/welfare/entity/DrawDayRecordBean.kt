package com.fenrovia.welfare.entity

/** The user's draw codes by day; winNum stays null until the day is opened. */
data class DrawDayRecordBean(val list: List<Day> = arrayListOf()) {
    data class Day(
        val day: String? = null,
        val winNum: String? = null,
        val list: List<DrawCodeInfoBean.Item> = arrayListOf()
    )
}
