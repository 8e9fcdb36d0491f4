/*
 * Navigation targets for the list: adding a note, or opening person, contact, event or edit
 * screens prefilled from a note's fields.
 */
package org.valnoria.areabook.view.quicknote.list

interface QuickNoteListRouter {

    fun moveToAddQuickNote()

    fun moveToAddPerson(nameOrTitle: String?, note: String?, id: String)

    fun moveToAddContact(nameOrTitle: String?, note: String?, id: String)

    fun moveToAddEvent(nameOrTitle: String?, note: String?, id: String)

    fun moveToEditQuickNote(nameOrTitle: String?, note: String?, id: String)
}
