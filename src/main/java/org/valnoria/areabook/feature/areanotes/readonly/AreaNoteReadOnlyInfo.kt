/*
 * Holds a note's text, title and client timestamp; any may be null.
 */
package org.valnoria.areabook.feature.areanotes.readonly

data class AreaNoteReadOnlyInfo(
    val note: String?,
    val title: String?,
    val clientDate: Long?,
)
