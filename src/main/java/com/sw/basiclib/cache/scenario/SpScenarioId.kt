package com.sw.basiclib.cache.scenario

import com.sw.basiclib.utils.SPUtils

/** The TopOn scenario the user is in; ScenarioHelper picks each placement's scenario id by it. */
object SpScenarioId {
    private const val SCENARIO_ID = "SCENARIO_ID"

    @JvmStatic
    fun saveScenarioId(scenarioId: String) {
        SPUtils.put(SCENARIO_ID, scenarioId)
    }

    @JvmStatic
    fun getScenarioId(): String = SPUtils[SCENARIO_ID, ""] as String
}
