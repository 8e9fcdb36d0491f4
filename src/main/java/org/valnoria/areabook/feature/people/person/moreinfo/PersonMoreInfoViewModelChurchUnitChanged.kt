/*
 * Passes the unit to onChurchUnitChanged, when that callback is set.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import org.valnoria.areabook.database.entities.ChurchUnit

internal suspend fun PersonMoreInfoViewModel.notifyChurchUnitChanged(unit: ChurchUnit?) {
    onChurchUnitChanged?.invoke(unit)
}
