/*
 * Gives each alarm kind a fixed request code, so each kind is scheduled and posted under its own
 * code; the attendance reminder uses ATTENDANCE_NOTIFICATION.
 */
package org.valnoria.areabook.domain.notification

import org.valnoria.areabook.util.RequestCode

enum class AlarmType(val requestCode: RequestCode) {
    EVENT_NOTIFICATION(RequestCode.EVENT_NOTIFICATION_ALARM),
    TASK_NOTIFICATION(RequestCode.TASK_NOTIFICATION_ALARM),
    GOAL_PLAN_NOTIFICATION(RequestCode.GOAL_PLAN_NOTIFICATION_ALARM),
    ATTENDANCE_NOTIFICATION(RequestCode.ATTENDANCE_NOTIFICATION_ALARM),
}
