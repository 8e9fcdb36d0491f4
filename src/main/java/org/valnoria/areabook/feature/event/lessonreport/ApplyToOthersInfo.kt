/*
 * Holds a person id, a snackbar flag and a last-updated timestamp.
 */
package org.valnoria.areabook.feature.event.lessonreport

internal data class ApplyToOthersInfo(
    val personId: String,
    val showSnackbar: Boolean,
    val lastUpdated: Long,
)
