/*
 * Names the three sections that can be edited: people, notes and references.
 */
package org.valnoria.areabook.feature.event.lessonreport

internal enum class EditSection {
    People,
    Notes,
    GospelLibraryReferences,
}
