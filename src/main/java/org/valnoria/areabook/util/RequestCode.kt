/*
 * Lists the integer request codes, grouped by feature in hundreds, and maps a raw integer back to
 * its constant.
 */
package org.valnoria.areabook.util

/**
 * Every code is currently unique; valueOfInt returns the first declared match, so a repeated code
 * would hide any later constant that shares it.
 */
enum class RequestCode(val code: Int) {
    EDIT(100),
    SEND_EMAIL(200),
    MERGE_SELECTION_CHOOSE_TARGET(300),
    PERSON_MERGED(400),
    SEND_SELECTION_PERSON(500),
    SEND_SELECTION_AREA(501),
    SEND_SELECTION_MISSIONARY(502),
    EDIT_PERSON_SELECTION(600),
    /**
     * 701 has no constant, so valueOfInt(701) returns null.
     */
    REQUEST_CHECK_LOCATION_SETTINGS(700),
    REQUEST_LOCATION_PERMISSION(702),
    PLACE_ACTIVITY(703),
    EVENT_PRINCIPLES(800),
    EVENT_COMMITMENTS(801),
    EVENT_REPEAT(802),
    NOTIFICATION_MINUTES(803),
    ADD_CUSTOM_PRINCIPLE(900),
    ADD_CUSTOM_COMMITMENT(901),
    READ_PHONE_STATE_PERMISSION(1000),
    EVENT_NOTIFICATION_ALARM(1100),
    TASK_NOTIFICATION_ALARM(1101),
    GOAL_PLAN_NOTIFICATION_ALARM(1102),
    ATTENDANCE_NOTIFICATION_ALARM(1103),
    REFERRAL_FEEDBACK(1200),
    CHOOSE_PIN_LOCATION(1300),
    DEFINE_PLACE_BOUNDARY(1301),
    EDIT_MAP_BOUNDARIES(1302),
    ADD_PERSON(1400),
    ADD_REFERRING_PERSON(1401),
    LEADER_MISSIONARIES_FILTER(1500),
    LEADER_INSIGHTS(1600),
    GOSPEL_LIBRARY_LINK(1700),
    ANDROID_SHARESHEET(1900),
    SIGNATURE(2000),
    ADD_GOAL_PLAN(2100),
    EDIT_GOAL_PLAN(2101);

    companion object {
        /**
         * The search scans every constant in declaration order, and values() allocates a new array
         * on each call; any code without a constant gives null.
         */
        fun valueOfInt(intCode: Int): RequestCode? {
            for (code in values()) {
                if (code.code == intCode)
                    return code
            }
            return null
        }
    }
}
