/*
 * Describes a people-selection destination as a parcelable data class and builds it from a flat
 * list of filter flags. getSelectPeopleRoute folds the two member-status flags into a list of
 * excluded statuses. It copies the other filters into a SearchPeopleParams and converts the lists
 * to ArrayList for the route's fields. Callers set only the filters they need, since most of them
 * default to false or null.
 */
package org.valnoria.areabook.core.navigation.routes

import kotlinx.parcelize.Parcelize
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.extensions.toArrayList

/**
 * The list fields are typed as ArrayList, not List, which matches what getSelectPeopleRoute
 * produces with toArrayList.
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

/**
 * Only excludedPersonIds, title and singleSelection are required. Every unset filter leaves its
 * restriction off, except followOnlyPeopleAllowed, whose default of false turns the followed-only
 * exclusion on.
 */
fun getSelectPeopleRoute(
    excludedPersonIds: List<String>,
    title: String,
    singleSelection: Boolean,
    type: String? = null,
    excludeInvestigators: Boolean = false,
    followOnlyPeopleAllowed: Boolean = false,
    excludeHideMemberProgress: Boolean = false,
    info: String? = null,
    fullAreaBookPrivacyLevelOnly: Boolean = false,
    excludeNonNewMemberMembers: Boolean = false,
    excludeNewMembers: Boolean = false,
    cmisMembersOnly: Boolean = false,
    excludeCmisMembers: Boolean = false,
    excludeFemales: Boolean = false,
    showHouseholdMembersSection: Boolean = false,
    showFriendsInChurchSection: Boolean = false,
    associatedPersonIds: List<String>? = null,
    recentlySubmittedBaptismFormOnly: Boolean = false,
    excludeLocal: Boolean = false,
    excludeOnline: Boolean = false,
    excludeNotInArea: Boolean = false,
    canAddNewPerson: Boolean = false,
    canAddNewMemberPerson: Boolean = false,
    newPersonHouseholdId: String? = null,
    newPersonPreferredLanguageId: Long? = null,
): SelectPeopleRoute {
    // The two member flags combine into one status list. For example, excludeNewMembers alone
    // yields [RECENT_CONVERT], excludeNonNewMemberMembers alone yields [MEMBER, RETURNING_MEMBER],
    // and both together yield all three.
    val excludedStatuses =
        when {
            // The combined case must come first because when takes the first matching branch, and
            // either single-flag branch would otherwise drop the other status group.
            excludeNewMembers && excludeNonNewMemberMembers -> listOf(
                PersonStatus.RECENT_CONVERT,
                PersonStatus.MEMBER,
                PersonStatus.RETURNING_MEMBER,
            )
            excludeNewMembers -> listOf(PersonStatus.RECENT_CONVERT)
            excludeNonNewMemberMembers -> listOf(PersonStatus.MEMBER, PersonStatus.RETURNING_MEMBER)
            else -> emptyList()
        }

    // isExcludeFollowedOnly is the negation of followOnlyPeopleAllowed, and a null
    // associatedPersonIds becomes an empty list, so that route field is never null.
    return SelectPeopleRoute(
        title = title,
        searchParams = SearchPeopleParams(
            isExcludeCmisMembers = excludeCmisMembers,
            isCmisMembersOnly = cmisMembersOnly,
            isExcludeFemales = excludeFemales,
            isExcludeInvestigators = excludeInvestigators,
            isExcludeHideMemberProgress = excludeHideMemberProgress,
            isExcludeFollowedOnly = !followOnlyPeopleAllowed,
            isExcludeOnline = excludeOnline,
            isExcludeLocal = excludeLocal,
            isExcludeNotInArea = excludeNotInArea,
            isFullAreaBookPrivacyLevelOnly = fullAreaBookPrivacyLevelOnly,
            excludedStatuses = excludedStatuses.toArrayList(),
            excludedPeopleIds = excludedPersonIds.toArrayList(),
            isRecentlySubmittedBaptismFormOnly = recentlySubmittedBaptismFormOnly,
        ),
        singleSelection = singleSelection,
        peopleSelectionType = type,
        showHouseholdMembersSection = showHouseholdMembersSection,
        showFriendsInChurchSection = showFriendsInChurchSection,
        associatedPersonIds = associatedPersonIds?.toArrayList() ?: arrayListOf(),
        info = info,
        canAddNewPerson = canAddNewPerson,
        canAddNewMemberPerson = canAddNewMemberPerson,
        newPersonHouseholdId = newPersonHouseholdId,
        newPersonPreferredLanguageId = newPersonPreferredLanguageId,
    )
}
