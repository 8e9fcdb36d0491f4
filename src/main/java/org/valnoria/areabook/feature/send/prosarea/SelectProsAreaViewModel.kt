/*
 * Lists the areas a user may pick to send to and returns the chosen one to the calling screen.
 * Areas from MissionService are filtered to those with loaded missionaries and the area book
 * enabled, excluding the user's own area, and limited to referral-receiving areas when the route
 * asks for that. This list is then combined with the saved search text. A blank search keeps the
 * source order, while a non-blank search keeps areas matching any word and sorts them by name.
 * Clicking an area hands it back as a navigation result.
 */
package org.valnoria.areabook.feature.send.prosarea

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.searchableStringContainsWord
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.SelectProsAreaRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver

@HiltViewModel
class SelectProsAreaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    missionService: MissionService,
    private val userService: UserService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Requires this screen to be opened with a SelectProsAreaRoute; the cast throws for any other
     * route.
     */
    private val route = savedStateHandle.navRoute as SelectProsAreaRoute
    private val receiveReferralAreasOnly = route.receiveReferralAreasOnly

    /**
     * Saved under "search" so typed text survives process recreation; starts empty.
     */
    val searchTextFlow: MutableStateFlow<String> = stateSaver.getAutoSaveFlow(viewModelScope, "search", "")

    private val allProsAreasFlow: Flow<List<ProsAreaInfo>> = missionService.getAllAreasAndMissionariesWithoutPhotosFlow()
        .mapLatest {
            // Read again on each source emission; when it is null, no area is excluded as the
            // user's own.
            val prosAreaId = userService.prosAreaId
            it.filter { prosAreaInfo ->
                (!receiveReferralAreasOnly || prosAreaInfo.isReceiveReferralsEnabled)
                        && (prosAreaId == null || prosAreaInfo.id != prosAreaId)
                        && prosAreaInfo.loadedMissionaries.isNotEmpty()
                        && prosAreaInfo.isAreaBookEnabled
            }
        }

    /**
     * Holds null before the first combined value, so the UI can tell loading apart from an empty
     * result.
     */
    val prosAreasFlow = allProsAreasFlow
        .combine(searchTextFlow) { allProsAreas, searchText ->
            if (searchText.isBlank()) {
                allProsAreas
            } else {
                // Splits on runs of whitespace, e.g. "north elder" gives ["north", "elder"]; an
                // empty piece left by trailing whitespace is dropped.
                val splitSearchText = searchText.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }

                allProsAreas.filter { prosArea -> areaMatchesSearch(prosArea, splitSearchText) }.sortedBy { it.name }
            }
        }.stateInDefault(viewModelScope, null)

    // An area matches when any search word is found in its name or in a missionary's full name
    private fun areaMatchesSearch(area: ProsAreaInfo, searchWords: List<String>): Boolean {
        return searchWords.any {
            // Assumes every listed area has a non-null name.
            area.name!!.searchableStringContainsWord(it)
                    || area.loadedMissionaries.any { missionary ->
                missionary.fullName.searchableStringContainsWord(it)
            }
        }
    }

    fun onProsAreaClicked(prosAreaInfo: ProsAreaInfo) {
        returnNavigationResult(NavigationResult.SelectProsAreaToSendToResult(prosAreaInfo))
    }
}
