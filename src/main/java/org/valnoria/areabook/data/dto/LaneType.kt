/*
 * Lists the lanes, each with the string it is stored under as a preference value.
 */
package org.valnoria.areabook.data.dto

enum class LaneType(val preferenceValue: String) {
    PROD("lane_prod"),
    STAGE("lane_stage"),
    TEST("lane_test"),
    DEV("lane_dev"),
    MTC("lane_mtc");

    companion object {
        /**
         * Returns the lane whose value matches exactly, or null for a null or unknown string.
         */
        fun fromPreferenceValue(preferenceValue: String?): LaneType? {
            return entries.find { it.preferenceValue == preferenceValue }
        }
    }
}
