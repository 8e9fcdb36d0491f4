/*
 * Turns free search text into search fragments and asks the person repository for matching people,
 * sorted by the sort option read from settings. It also marks each returned person with which of
 * its fields matched the text. The Flow methods wrap every emitted list with the search text that
 * produced it, so a collector can tell which query a result belongs to. addMatchedSearchText
 * changes the passed ListPerson objects in place and reports each matching field to a listener.
 */
package org.valnoria.areabook.core.domain.person

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.ListPersonSearchResults
import org.valnoria.areabook.core.data.dto.people.PersonRecentType
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.extensions.removeNonAlphaNumericCharacters
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.extensions.toFormattedPhoneNumber
import org.valnoria.areabook.core.extensions.toSearchFragments
import org.valnoria.areabook.core.extensions.toSearchableString
import org.valnoria.areabook.database.repositories.ListPersonRepository

class PersonSearchService(
    private val listPersonRepository: ListPersonRepository,
    private val settingsService: SettingsService,
) {

    /**
     * Adds the formatted form of the number, not the raw stored string.
     */
    private fun applyPhoneString(searchMatches: MutableList<String>, phoneNumber: String) {
        searchMatches.add(phoneNumber.toFormattedPhoneNumber())
    }

    /**
     * Fields are checked in a fixed order: calling names, address, then four phone fields. The
     * listener fires once per matching field, so one person can cause several events, including
     * several PHONE_NUMBER events.
     */
    fun addMatchedSearchText(persons: List<ListPerson>, searchText: String, matchFoundListener: PersonSearchMatchFoundListener) {
        persons.forEach { listPerson ->
            val searchMatches = mutableListOf<String>()

            listPerson.callingPositionNames?.let {
                if (it.searchableStringContainsWord(searchText)) {
                    // Calling names are added as stored, while the address below is trimmed first.
                    searchMatches.add(listPerson.callingPositionNames!!)
                    matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.CALLING)
                }
            }
            listPerson.address?.let {
                if (it.searchableStringContainsWord(searchText)) {
                    searchMatches.add(listPerson.address!!.trim())
                    matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.ADDRESS)
                }
            }
            listOf(
                listPerson.phoneMobile,
                listPerson.phoneHome,
                listPerson.phoneWork,
                listPerson.phoneOther
            ).forEach {
                // Phone fields use a plain substring check against the normalized query, not the
                // word match used above. The stored number is not normalized, so a hit depends on
                // the stored format containing that exact character run.
                if (it != null && it.contains(searchText.toSearchableString().removeNonAlphaNumericCharacters())) {
                    applyPhoneString(searchMatches, it)
                    matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.PHONE_NUMBER)
                }
            }
            if (searchMatches.isNotEmpty()) {
                // Matches are joined with newlines, one line per matching field, in checking
                // order.
                listPerson.matchedSearchText = searchMatches.joinToString("\n")
                listPerson.searchText = searchText
            } else {
                listPerson.matchedSearchText = null
                listPerson.searchText = null
            }
        }
    }

    /**
     * The sort option is read once when the flow is built. A later change in settings does not
     * re-sort a flow that is already being collected.
     */
    fun getListPersonBySearchFlow(searchText: String): Flow<List<ListPerson>> =
        listPersonRepository.findListPeopleBySearchFlow(
            searchText.toSearchFragments(),
            settingsService.selectedSortBy
        )

    /**
     * Limited to people in the Location recent list. The fragments and the sort option are fixed
     * when the flow is built, and the same search text is attached to every emission.
     */
    fun getListPersonsByRecentLocationFlow(searchText: String): Flow<ListPersonSearchResults> =
        listPersonRepository.findRecentListPeopleBySearchFlow(
            searchText.toSearchFragments(),
            PersonRecentType.Location,
            settingsService.selectedSortBy
        ).mapLatest { ListPersonSearchResults(it, searchText) }

    fun getListPersonsByRecentSearchFlow(searchText: String): Flow<ListPersonSearchResults> =
        listPersonRepository.findRecentListPeopleBySearchFlow(
            searchText.toSearchFragments(),
            PersonRecentType.Search,
            settingsService.selectedSortBy
        ).mapLatest { ListPersonSearchResults(it, searchText) }

    /**
     * Runs once as a suspend call rather than a flow, so it returns a single snapshot and does not
     * update later.
     */
    suspend fun getListPersonsBySearch(searchText: String, searchPeopleParams: SearchPeopleParams): List<ListPerson> =
        listPersonRepository.findListPeopleBySearch(
            searchText.toSearchFragments(),
            searchPeopleParams,
            settingsService.selectedSortBy
        )

    /**
     * Returns people not in the Location recent list. requireLatLong is passed to the repository
     * unchanged.
     */
    fun getListPersonsNotByRecentLocationFlow(searchText: String, requireLatLong: Boolean): Flow<ListPersonSearchResults> =
        listPersonRepository.findExcludeRecentListPeopleBySearchFlow(
            searchText.toSearchFragments(),
            PersonRecentType.Location,
            requireLatLong,
            settingsService.selectedSortBy
        ).mapLatest { ListPersonSearchResults(it, searchText) }

    /**
     * Always passes false for the lat/long requirement.
     */
    fun getListPersonsNotByRecentSearchFlow(searchText: String): Flow<ListPersonSearchResults> =
        listPersonRepository.findExcludeRecentListPeopleBySearchFlow(
            searchText.toSearchFragments(),
            PersonRecentType.Search,
            false,
            settingsService.selectedSortBy
        ).mapLatest { ListPersonSearchResults(it, searchText) }

}
