@file:JvmName("PersonSacramentAttendanceViewModelKt")

package org.valnoria.areabook.feature.teachingrecord.progress.church

/**
 * Number of year pages; the last, page 99, is the current year.
 */
internal const val NumberOfSacramentYears = 100
