/*
 * Extends the list router with the id of the person whose fellowshippers are being edited.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper

import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListRouter

interface EditPersonFellowshippersRouter : EditPersonListRouter {
    val personId: String
}
