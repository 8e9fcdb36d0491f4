/*
 * Backs the privacy notice list screen with two lists: a not-sent person list that follows the
 * saved sort type, and a pending list that ignores sorting. The screen reports sort and tab
 * changes through calls. A person tap posts an analytics event chosen by the open tab, then
 * navigates to that person's teaching record.
 */
package org.valnoria.areabook.feature.dataprivacy.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.privacynotice.PrivacyNoticeSortType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.dataprivacy.analytics.SortNoticeListAnalyticEvent
import org.valnoria.areabook.feature.dataprivacy.analytics.TapNotSentNoticesPersonAnalyticEvent
import org.valnoria.areabook.feature.dataprivacy.analytics.TapPendingNoticesPersonAnalyticEvent

@HiltViewModel
internal class PrivacyNoticeListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Kept in saved state under selectedSortType and starts as ExpirationDate. onSortSelected
     * writes new values to it.
     */
    val selectedSortTypeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedSortType", PrivacyNoticeSortType.ExpirationDate)

    /**
     * flatMapLatest drops the query for the previous sort when the sort changes, so results from
     * an old sort cannot replace the newer list. The value is null until the first list arrives.
     */
    val notSentNoticesPersonsFlow =
        selectedSortTypeFlow.flatMapLatest { selectedSortType ->
            personService.getNotSentNoticesPersonsFlow(selectedSortType)
        }
            .stateInDefault(viewModelScope, null)

    val pendingNoticesPersonsFlow =
        personService.getPendingNoticesPersonsFlow()
            .stateInDefault(viewModelScope, null)

    val notSentTabSelectedFlow = MutableStateFlow(true)

    fun onPersonClicked(person: ListPerson) {
        // The event is chosen by whichever tab is open at the time of the tap, and navigation
        // follows in either case.
        if (notSentTabSelectedFlow.value) {
            Analytics.postEvent(TapNotSentNoticesPersonAnalyticEvent())
        } else {
            Analytics.postEvent(TapPendingNoticesPersonAnalyticEvent())
        }
        navigate(getTeachingRecordRoute(person))
    }

    fun onSortSelected(sortType: PrivacyNoticeSortType) {
        Analytics.postEvent(SortNoticeListAnalyticEvent(sortType))
        selectedSortTypeFlow.value = sortType
    }

    fun onTabSelected(index: Int) {
        // Only index 0, the not-sent tab, sets true; index 1 sets false, as does any other index.
        notSentTabSelectedFlow.value = index == 0
    }

}
