/*
 * Ties each notification alarm kind to its own RequestCode constant. The code is read through
 * requestCode, and there are five kinds, each with a differently named constant.
 */
package org.valnoria.areabook.core.data.dto.notification

import org.valnoria.areabook.core.data.dto.RequestCode

enum class AlarmType(val requestCode: RequestCode) {
    EVENT_NOTIFICATION(RequestCode.EVENT_NOTIFICATION_ALARM),
    TASK_NOTIFICATION(RequestCode.TASK_NOTIFICATION_ALARM),
    ATTENDANCE_NOTIFICATION(RequestCode.ATTENDANCE_NOTIFICATION_ALARM),
    QUICK_NOTE_NOTIFICATION(RequestCode.QUICK_NOTE_NOTIFICATION_ALARM),
    LESSON_NEEDS_MEMBER_PARTICIPATING_NOTIFICATION(RequestCode.LESSON_NEEDS_MEMBER_PARTICIPATING_NOTIFICATION_ALARM),
}
