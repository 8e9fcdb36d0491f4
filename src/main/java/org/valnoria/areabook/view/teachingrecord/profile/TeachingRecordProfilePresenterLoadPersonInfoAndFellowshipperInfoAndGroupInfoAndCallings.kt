/*
 * Fills the profile view in a fixed order: the opted-out header when needed, then person info,
 * availabilities, fellowshippers, groups and callings.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.dto.people.PersonInfoDisplay
import org.valnoria.areabook.data.entities.Person

internal suspend fun TeachingRecordProfilePresenter.loadPersonInfoAndFellowshipperInfoAndGroupInfoAndCallings(
    person: Person,
    personInfoDisplay: PersonInfoDisplay?,
    teachingRecordProfileView: TeachingRecordProfileView
) {

    if (person.isHideMemberProgress) {
        teachingRecordProfileView.showProfileOptedOutInfoHeader()
    }

    // A null personInfoDisplay throws here, so nothing after the header gets loaded.
    handlePersonInfoDisplay(personInfoDisplay!!, person)

    // load availability times
    handlePersonAvailabilities()

    // Runs the fellowshipper lookup on the Default dispatcher and waits for its result before
    // handling it.
    val fellowshippers = withContext(Dispatchers.Default) {
        fellowshippersFor(person)
    }
    handleFellowshipFor(fellowshippers, person)

    // load groups
    handleGroups()

    // load callings
    handleCallings()
}
