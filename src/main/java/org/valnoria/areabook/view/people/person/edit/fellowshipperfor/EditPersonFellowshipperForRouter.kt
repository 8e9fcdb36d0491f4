/*
 * Adds the edited person's id to the list screen's router contract.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor

import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListRouter

interface EditPersonFellowshipperForRouter : EditPersonListRouter {
    val personId: String?
}
