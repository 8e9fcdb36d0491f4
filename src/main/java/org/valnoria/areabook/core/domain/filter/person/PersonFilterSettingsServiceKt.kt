package org.valnoria.areabook.core.domain.filter.person

import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSettings
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.person.filter.setChecked

/**
 * Starts from the defaults and checks every dropped status, followers, members and people in other
 * areas.
 */
fun getFilterSettingsWithEverythingTurnedOn(): PersonFilterSettings {

    return PersonFilterSettings().apply {
        PersonStatus.droppedStatuses.forEach {
            PersonFilterSectionType.FormerInvestigatorStatus.setChecked(this, it, true)
        }
        PersonFilterSectionType.Stewardship.setChecked(this, PersonOwnerStatus.FOLLOWER, true)
        PersonFilterSectionType.MemberStatus.setChecked(this, PersonStatus.MEMBER, true)
        PersonFilterToggleType.IncludePeopleAssignedToOtherAreas.setChecked(this, true)
    }
}
