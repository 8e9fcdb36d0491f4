/*
 * Enumerates the two lesson-outline sections a user can edit.
 */
package org.valnoria.areabook.feature.event.lessonoutline

internal enum class EditSection {
    Notes,
    GospelLibraryReferences
}
