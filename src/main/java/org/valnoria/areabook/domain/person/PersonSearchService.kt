/*
 * Routes people searches to the repository, turning the raw search text into search fragments and
 * applying the sort order currently held by settingsService. Three search methods wrap the found
 * people together with the query text in ListPersonSearchResults, and getListPersonsBySearch
 * returns the bare list. addMatchedSearchText is a separate pass over people already fetched. It
 * records which calling, address or phone fields contain the text, reports each kind of match to a
 * listener, and stores the matched snippets on each person.
 */
package org.valnoria.areabook.domain.person

import java.util.Locale
import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ListPersonSearchResults
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.repositories.ListPersonRepository
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.util.toSearchFragments
import org.valnoria.areabook.view.util.toFormattedPhoneNumber

class PersonSearchService @Inject constructor(
    private val listPersonRepository: ListPersonRepository,
    private val settingsService: SettingsService
) {

    /**
     * A null searchText becomes an empty string and null params become default SearchPeopleParams,
     * so the repository never receives null for either value.
     */
    suspend fun getListPersonsBySearchApplySearchPeopleParams(searchText: String?, searchPeopleParams: SearchPeopleParams?): ListPersonSearchResults {
        val persons = listPersonRepository.findListPeopleBySearch(searchText.orEmpty().toSearchFragments(), searchPeopleParams ?: SearchPeopleParams(), settingsService.selectedSortBy)
        return ListPersonSearchResults(persons, searchText.orEmpty())
    }

    suspend fun getListPersonsBySearch(searchText: String?): List<ListPerson> {
        return listPersonRepository.findListPeopleBySearch(searchText.orEmpty().toSearchFragments(), SearchPeopleParams(), settingsService.selectedSortBy)
    }

    /**
     * requireLatLong goes straight to the repository's query that excludes recent people; this
     * method does no filtering of its own.
     */
    suspend fun getListPersonNotRecentsBySearch(searchText: String?, requireLatLong: Boolean): ListPersonSearchResults {
        val persons = listPersonRepository.findExcludeRecentListPeopleBySearch(searchText.orEmpty().toSearchFragments(), requireLatLong, settingsService.selectedSortBy)
        return ListPersonSearchResults(persons, searchText.orEmpty())
    }

    suspend fun getListPersonRecentsBySearch(searchText: String?): ListPersonSearchResults {
        val persons = listPersonRepository.findRecentListPeopleBySearch(searchText.orEmpty().toSearchFragments(), settingsService.selectedSortBy)
        return ListPersonSearchResults(persons, searchText.orEmpty())
    }

    /**
     * Field values are lowercased with the default locale before the contains check, but
     * searchText is not, so callers must pass it already lowercased for any match to be found.
     */
    fun addMatchedSearchText(persons: List<ListPerson>, searchText: String, matchFoundListener: PersonSearchMatchFoundListener) {
        for (person in persons) {
            val searchMatches: MutableList<String> = ArrayList()
            // The listener can fire up to three times per person (calling, address, one phone) and
            // again for every other matching person, so it receives repeated match types.
            if (person.callingPositionNames?.lowercase(Locale.getDefault())?.contains(searchText) == true) {
                searchMatches.add(person.callingPositionNames!!)
                matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.CALLING)
            }
            if (person.address?.lowercase(Locale.getDefault())?.contains(searchText) == true) {
                // The address is trimmed before it is stored, while calling names are added as
                // they are.
                searchMatches.add(person.address!!.trim())
                matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.ADDRESS)
            }
            // Only the first matching phone number is added
            if (person.phoneMobile?.lowercase(Locale.getDefault())?.contains(searchText) == true) {
                applyPhoneString(searchMatches, person.phoneMobile)
                matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.PHONE_NUMBER)
            } else if (person.phoneHome?.lowercase(Locale.getDefault())?.contains(searchText) == true) {
                applyPhoneString(searchMatches, person.phoneHome)
                matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.PHONE_NUMBER)
            } else if (person.phoneWork?.lowercase(Locale.getDefault())?.contains(searchText) == true) {
                applyPhoneString(searchMatches, person.phoneWork)
                matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.PHONE_NUMBER)
            } else if (person.phoneOther?.lowercase(Locale.getDefault())?.contains(searchText) == true) {
                applyPhoneString(searchMatches, person.phoneOther)
                matchFoundListener.onPersonSearchMatchFound(PersonSearchMatchType.PHONE_NUMBER)
            }
            // When nothing matches, matchedSearchText is left unchanged. For example, a person
            // whose address and mobile both match gets "address\nformatted mobile".
            if (searchMatches.isNotEmpty()) {
                person.matchedSearchText = searchMatches.joinToString("\n")
            }
        }
    }

    /**
     * The stored snippet is the formatted number, not the raw field text that the search matched.
     */
    private fun applyPhoneString(searchMatches: MutableList<String>, phoneNumber: String?) {
        searchMatches.add(phoneNumber.toFormattedPhoneNumber())
    }
}
