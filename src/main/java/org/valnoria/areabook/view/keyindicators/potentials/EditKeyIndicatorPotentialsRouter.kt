/*
 * Extends the person-list router with the key indicator id, date and frequency that the presenter
 * uses for its potentials load and save.
 */
package org.valnoria.areabook.view.keyindicators.potentials

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFilterType
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListRouter

interface EditKeyIndicatorPotentialsRouter : EditPersonListRouter {
    val keyIndicatorId: Long
    val date: LocalDate
    val keyIndicatorFrequency: KeyIndicatorFrequency
    /**
     * Null until the presenter's async lookup succeeds, and set before the base add-person flow
     * runs.
     */
    var loadedKeyIndicatorFilterType: KeyIndicatorFilterType?
}
