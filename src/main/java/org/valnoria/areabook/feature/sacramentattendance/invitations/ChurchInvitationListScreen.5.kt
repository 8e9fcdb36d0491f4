package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.database.entities.SacramentInvitationGoal

private fun sacramentInvitationGoalOf(state: State<SacramentInvitationGoal?>): SacramentInvitationGoal? = state.value

private fun peopleOf(state: State<List<ListPerson>>): List<ListPerson> = state.value

private fun peopleOfSecond(state: State<List<ListPerson>>): List<ListPerson> = state.value

internal fun searchTextOf(state: State<String>): String = state.value

// Lazy list content for the invited people, grouped by invitation status.
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.invitationListContent(
    isSearching: Boolean,
    searchQuery: String,
    matchingPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>,
    allPeopleByStatus: Map<SacramentInvitationStatus, List<ListPerson>>,
    showEmptyInvitedList: Boolean,
    comingNewPeople: List<ListPerson>,
    comingPeople: List<ListPerson>,
    unconfirmedNewPeople: List<ListPerson>,
    unconfirmedPeople: List<ListPerson>,
    notComingNewPeople: List<ListPerson>,
    notComingPeople: List<ListPerson>,
    model: ChurchInvitationListViewModel,
    searchTextState: State<String>,
    canEdit: Boolean,
    showBottomSpacer: Boolean,
) {
    // This message appears only when nothing matches and the unfiltered map is empty too. If
    // people exist but none match, no message is added.
    if (isSearching && searchQuery.isNotEmpty()) {
        val matchingPeople = matchingPeopleByStatus.values.flatten()
        if (matchingPeople.isEmpty()) {
            val allPeople = allPeopleByStatus.values.flatten()
            if (allPeople.isEmpty()) {
                item(key = "emptyMessage") {
                    EmptySearchMessage()
                }
            }
        }
    }

    // Outside search only, so it never sits beside the search message.
    if (!isSearching && showEmptyInvitedList) {
        item(key = "empty_invited_list") {
            EmptyInvitedPeopleMessage()
        }
    }

    // This fixed order sets the section order. A section is emitted only if its new or regular
    // list is non-empty, always as header, then new people, then the rest.
    listOf(
        SacramentInvitationStatus.Coming,
        SacramentInvitationStatus.Unconfirmed,
        SacramentInvitationStatus.NotComing,
    ).forEach { status ->
        // Coming
        if (status == SacramentInvitationStatus.Coming && (comingNewPeople.isNotEmpty() || comingPeople.isNotEmpty())) {
            // Stays pinned at the top while its section scrolls. This needs the
            // ExperimentalFoundationApi opt-in.
            stickyHeader {
                comingHeader(status)
            }
            if (comingNewPeople.isNotEmpty()) {
                // The key is also passed to the tooltip. Switching between search and normal mode
                // changes it, so Compose treats the tooltip as a new item instead of reusing the
                // old one's state.
                val key = if (isSearching) "search_new_people_coming_tooltip_key" else "new_people_coming_tooltip_key"
                item(key = key) {
                    newComingTooltip(model, key, searchTextState)
                }
                // Keys combine status and id, so one person may appear under different statuses,
                // but Compose throws on duplicate keys, so an id must not be in both the new and
                // the regular list of one status.
                items(comingNewPeople.size, key = { index -> comingNewPeople[index].let { "$status:${it.id}" } }) { index ->
                    personItem(comingNewPeople, index, canEdit, model)
                }
            }
            if (comingPeople.isNotEmpty()) {
                val key = if (isSearching) "search_people_coming_tooltip_key" else "people_coming_tooltip_key"
                item(key = key) {
                    comingTooltip(model, key, searchTextState)
                }
                items(comingPeople.size, key = { index -> comingPeople[index].let { "$status:${it.id}" } }) { index ->
                    personItem(comingPeople, index, canEdit, model)
                }
            }
        }
        // Unconfirmed
        if (status == SacramentInvitationStatus.Unconfirmed && (unconfirmedNewPeople.isNotEmpty() || unconfirmedPeople.isNotEmpty())) {
            stickyHeader {
                unconfirmedHeader(status)
            }
            if (unconfirmedNewPeople.isNotEmpty()) {
                val key = if (isSearching) "search_new_people_unconfirmed_tooltip_key" else "new_people_unconfirmed_tooltip_key"
                item(key = key) {
                    newUnconfirmedTooltip(model, key, searchTextState)
                }
                items(unconfirmedNewPeople.size, key = { index -> unconfirmedNewPeople[index].let { "$status:${it.id}" } }) { index ->
                    personItem(unconfirmedNewPeople, index, canEdit, model)
                }
            }
            if (unconfirmedPeople.isNotEmpty()) {
                val key = if (isSearching) "search_people_unconfirmed_tooltip_key" else "people_unconfirmed_tooltip_key"
                item(key = key) {
                    unconfirmedTooltip(model, key, searchTextState)
                }
                items(unconfirmedPeople.size, key = { index -> unconfirmedPeople[index].let { "$status:${it.id}" } }) { index ->
                    personItem(unconfirmedPeople, index, canEdit, model)
                }
            }
        }
        // Not Coming
        if (status == SacramentInvitationStatus.NotComing && (notComingNewPeople.isNotEmpty() || notComingPeople.isNotEmpty())) {
            stickyHeader {
                notComingHeader(status)
            }
            if (notComingNewPeople.isNotEmpty()) {
                val key = if (isSearching) "search_new_people_not_coming_tooltip_key" else "new_people_not_coming_tooltip_key"
                item(key = key) {
                    newNotComingTooltip(model, key, searchTextState)
                }
                items(notComingNewPeople.size, key = { index -> notComingNewPeople[index].let { "$status:${it.id}" } }) { index ->
                    personItem(notComingNewPeople, index, canEdit, model)
                }
            }
            if (notComingPeople.isNotEmpty()) {
                val key = if (isSearching) "search_people_not_coming_tooltip_key" else "people_not_coming_tooltip_key"
                item(key = key) {
                    notComingTooltip(model, key, searchTextState)
                }
                items(notComingPeople.size, key = { index -> notComingPeople[index].let { "$status:${it.id}" } }) { index ->
                    personItem(notComingPeople, index, canEdit, model)
                }
            }
        }
    }

    // These two unkeyed items always come last, after every section.
    item {
        ExtraSpace()
    }

    item {
        bottomSpacer(showBottomSpacer)
    }
}
