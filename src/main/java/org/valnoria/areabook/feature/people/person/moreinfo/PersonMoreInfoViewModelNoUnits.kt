/*
 * A loaded but empty unit list forces online mode and hides the toggle; a null list does nothing.
 */
package org.valnoria.areabook.feature.people.person.moreinfo

import org.valnoria.areabook.database.entities.ChurchUnit

internal fun PersonMoreInfoViewModel.handleNoUnits(churchUnits: List<ChurchUnit>?) {
    if (churchUnits?.isEmpty() == true) {
        onlineHouseholdFlow.value = true
        hideOnlineToggleFlow.value = true
    }
}
