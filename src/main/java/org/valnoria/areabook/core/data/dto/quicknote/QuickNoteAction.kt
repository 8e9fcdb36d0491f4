/*
 * Enumerates five quick note actions: three conversions, edit and delete.
 */
package org.valnoria.areabook.core.data.dto.quicknote

enum class QuickNoteAction {
    ConvertToPerson,
    ConvertToTeachingEvent,
    ConvertToContactEvent,
    Edit,
    Delete,
}
