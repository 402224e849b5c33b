/*
 * Works out the scenario id to report for a TopOn placement. It starts from the scenario id stored
 * in SpScenarioId and checks seven hard-coded placement ids. For a matching placement, it returns
 * one of that placement's two fixed ids instead. No state is written, so the result depends only
 * on posId, the stored id and the current app's topOnScenarioE.
 */
package com.lanrotro.basicmodule.advertisement

import android.text.TextUtils
import com.lanrotro.basicmodule.advertisement.config.AdConfigManager
import com.sw.basiclib.cache.scenario.SpScenarioId

object ScenarioHelper {
    /**
     * Maps a known TopOn placement id to its scenario id, picking one of two
     * depending on whether the stored scenario equals the configured scenario E.
     * Unknown placements keep the stored scenario id.
     */
    @JvmStatic
    fun getScenarioId(posId: String): String {
        // This is the default result. Any posId that none of the branches below matches gets the
        // stored value back unchanged.
        var scenarioId = SpScenarioId.getScenarioId()
        // The comparisons are exact and case-sensitive. Each branch calls
        // AdConfigManager.getInstance() again, which builds a new config object every time. A
        // placement added here needs its own pair of ids.
        if (TextUtils.equals(posId, "b6386d0c5dd7ad")) {
            // Every branch follows one rule: if the stored id equals topOnScenarioE, the first id
            // of the pair is returned, otherwise the second. For example, with this posId and a
            // stored id that differs from topOnScenarioE, the second literal is returned.
            scenarioId = if (TextUtils.equals(
                    AdConfigManager.getInstance().topOnScenarioE, scenarioId
                )
            ) {
                "f639817675097b"
            } else {
                "f6398177f555ad"
            }
        } else if (TextUtils.equals(posId, "b6386d0cdb099d")) {
            scenarioId = if (TextUtils.equals(
                    AdConfigManager.getInstance().topOnScenarioE, scenarioId
                )
            ) {
                "f6398171d64d4a"
            } else {
                "f6398172438b27"
            }
        } else if (TextUtils.equals(posId, "b6386d0bf51a96")) {
            scenarioId = if (TextUtils.equals(
                    AdConfigManager.getInstance().topOnScenarioE, scenarioId
                )
            ) {
                "f6398175025428"
            } else {
                "f63981756823be"
            }
        } else if (TextUtils.equals(posId, "b6386d24cc2113")) {
            scenarioId = if (TextUtils.equals(
                    AdConfigManager.getInstance().topOnScenarioE, scenarioId
                )
            ) {
                "f6398173584437"
            } else {
                "f6398173bda5e8"
            }
        } else if (TextUtils.equals(posId, "b6390426511896")) {
            scenarioId = if (TextUtils.equals(
                    AdConfigManager.getInstance().topOnScenarioE, scenarioId
                )
            ) {
                "f6398179030f7e"
            } else {
                "f639817950c18e"
            }
        } else if (TextUtils.equals(posId, "b6390425b84f14")) {
            scenarioId = if (TextUtils.equals(
                    AdConfigManager.getInstance().topOnScenarioE, scenarioId
                )
            ) {
                "f639817a2e2d29"
            } else {
                "f639817a9230a7"
            }
        } else if (TextUtils.equals(posId, "b63981ca22e8fe")) {
            scenarioId = if (TextUtils.equals(
                    AdConfigManager.getInstance().topOnScenarioE, scenarioId
                )
            ) {
                "f63983f4207330"
            } else {
                "f63983f4d95677"
            }
        }
        // SpScenarioId is not updated, so the mapping affects only this return value.
        return scenarioId
    }
}
