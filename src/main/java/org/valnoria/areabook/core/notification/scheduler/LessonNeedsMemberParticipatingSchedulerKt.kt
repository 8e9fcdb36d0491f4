@file:JvmName("LessonNeedsMemberParticipatingSchedulerKt")

package org.valnoria.areabook.core.notification.scheduler

/**
 * Its value differs from its name, so readers must match on the literal string.
 */
const val NEXT_LESSON_NEEDS_MEMBER_PARTICIPATING_TIME_INTENT_EXTRA = "nextNotificationTime"
