package org.valnoria.areabook.view.quicknote.list.quicktype

/**
 * What to do with a tapped quick note: turn it into a person, a teaching event or a contact
 * attempt, edit it or delete it.
 */
enum class QuickNoteType {
    PERSON,
    TEACHING,
    CONTACT,
    EDIT,
    DELETE,
}
