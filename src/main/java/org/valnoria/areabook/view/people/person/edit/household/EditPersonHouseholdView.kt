/*
 * Adds one error display, which the fragment shows as an alert that cannot be dismissed except by
 * its button.
 */
package org.valnoria.areabook.view.people.person.edit.household

import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListView

interface EditPersonHouseholdView: EditPersonListView {
    fun showMultipleCmisHouseholdsError()
}
