package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams

/**
 * Parcelized route for the people picker that returns a result. Build it with
 * getSelectPeopleRoute, which fills searchParams and the id lists.
 */
@Parcelize
data class SelectPeopleRoute(
    val title: String,
    val searchParams: SearchPeopleParams,
    val peopleSelectionType: String?,
    val singleSelection: Boolean,
    val showHouseholdMembersSection: Boolean,
    val showFriendsInChurchSection: Boolean,
    val associatedPersonIds: ArrayList<String>,
    val info: String?,
    val canAddNewPerson: Boolean = false,
    val canAddNewMemberPerson: Boolean = false,
    val newPersonHouseholdId: String? = null,
    val newPersonPreferredLanguageId: Long? = null,
) : NavigationRouteWithResult()
