/*
 * Maps deployment lanes to the string values kept in preferences.
 */
package org.valnoria.areabook.core.data.dto

enum class LaneType(val preferenceValue: String) {

    PROD("lane_prod"),
    PROD_DATA_GUARD("lane_prod_dg"),
    STAGE("lane_stage"),
    TEST("lane_test"),
    DEV("lane_dev"),
    LOCAL_SERVICE("lane_local_service"),
    MTC("lane_mtc")
    ;

    companion object {
        /**
         * Returns null for an unknown or null value rather than a default lane.
         */
        fun fromPreferenceValue(preferenceValue: String?) = entries.firstOrNull { it.preferenceValue == preferenceValue }
    }
}
