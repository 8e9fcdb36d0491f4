/*
 * Holds the principle filter's three status checkboxes and a default flag, all starting as true.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter

data class PrincipleFilterInfo(
    val isTaughtChecked: Boolean = true,
    val isRevisitChecked: Boolean = true,
    val isNotTaughtChecked: Boolean = true,
    val isFilterDefault: Boolean = true,
)
