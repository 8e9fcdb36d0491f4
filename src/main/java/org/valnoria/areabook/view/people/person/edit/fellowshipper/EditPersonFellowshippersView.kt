/*
 * Adds no members; it gives the presenter a distinct type to cast to.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper

import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListView

interface EditPersonFellowshippersView : EditPersonListView {
}
