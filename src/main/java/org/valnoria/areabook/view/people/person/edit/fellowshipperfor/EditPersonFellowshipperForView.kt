/*
 * Narrows EditPersonListView to this screen and adds no members.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor

import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListView

interface EditPersonFellowshipperForView : EditPersonListView
