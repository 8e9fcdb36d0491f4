/*
 * Gives each alarm notification kind and the Android sharesheet its own fixed integer request
 * code.
 */
package org.valnoria.areabook.core.data.dto

enum class RequestCode(val code: Int) {
    //Alarms
    EVENT_NOTIFICATION_ALARM(1100),
    TASK_NOTIFICATION_ALARM(1101),
    ATTENDANCE_NOTIFICATION_ALARM(1103),
    QUICK_NOTE_NOTIFICATION_ALARM(1104),
    LESSON_NEEDS_MEMBER_PARTICIPATING_NOTIFICATION_ALARM(1105),

    ANDROID_SHARESHEET(1900)
}
