/*
 * Parcelable route carrying person and lesson identifiers, baptism state, a nullable confirmation
 * date and a progress-data flag.
 */
package org.valnoria.areabook.core.navigation.routes

import java.time.LocalDate

import kotlinx.parcelize.Parcelize

@Parcelize
data class PrincipleLessonRoute(
    val personId: String,
    val lessonId: Long,
    val lessonName: String,
    val beforeBaptism: Boolean,
    val confirmationDate: LocalDate?,
    val usePersonProgressData: Boolean,
) : NavigationRoute()
