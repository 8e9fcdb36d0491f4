/*
 * Router contract for person-list edit screens, adding nothing to its parent.
 */
package org.valnoria.areabook.view.people.person.edit.personlist

import org.valnoria.areabook.view.edit.PersonSelectionEditRouter

interface EditPersonListRouter: PersonSelectionEditRouter
