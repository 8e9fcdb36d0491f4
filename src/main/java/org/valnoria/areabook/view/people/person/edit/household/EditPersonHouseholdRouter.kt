/*
 * Adds the household and person ids, plus a way to open person creation with an optional language
 * id.
 */
package org.valnoria.areabook.view.people.person.edit.household

import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListRouter

interface EditPersonHouseholdRouter : EditPersonListRouter {
    val householdId: String
    val personId: String
    fun moveToCreatePerson(preferredLanguageId: Long?)
}
