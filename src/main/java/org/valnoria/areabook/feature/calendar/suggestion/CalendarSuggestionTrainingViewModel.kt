/*
 * Drives a paged calendar suggestion training walkthrough. The current page survives process
 * recreation through SavedStateHandle, while three boolean StateFlows tell the screen about
 * animation state. Next and back taps record the direction in movingBackGifAnimationFlow. Page 3
 * is treated as the last page: next there hides the showcase and leaves, and back resets the
 * animation flags.
 */
package org.valnoria.areabook.feature.calendar.suggestion

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.ui.util.savedState
import org.valnoria.areabook.core.domain.onboarding.OnboardingService
import org.valnoria.areabook.core.ui.AppViewModel

@HiltViewModel
class CalendarSuggestionTrainingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val onboardingService: OnboardingService,
) : AppViewModel() {

    /**
     * Starts at page 0 when nothing has been saved yet.
     */
    var selectedPage: Int by savedStateHandle.savedState(0)
    val lastGifAnimationEndedFlow = MutableStateFlow(false)
    val startAnimationFlow = MutableStateFlow(false)
    val movingBackGifAnimationFlow = MutableStateFlow(false)

    fun onNextButtonTap(currentPage: Int) {
        movingBackGifAnimationFlow.value = false
        if (currentPage == 3) {
            onDoneButtonTap()
        }
    }

    fun onBackButtonTap(currentPage: Int) {
        movingBackGifAnimationFlow.value = true
        if (currentPage == 3) {
            onLastPageBackTap()
        }
    }

    fun onCloseIconTap() {
        onboardingService.setHideCalendarSuggestionShowcase(true)
        leave()
    }

    private fun onLastPageBackTap() {
        // Clearing both flags lets the last page's animation be started and reported as ended
        // again on the next visit.
        lastGifAnimationEndedFlow.value = false
        startAnimationFlow.value = false
    }

    private fun onDoneButtonTap() {
        onboardingService.setHideCalendarSuggestionShowcase(true)
        leave()
    }

    fun onLastGifAnimationEnded() {
        lastGifAnimationEndedFlow.value = true
    }

    fun startAnimation() {
        startAnimationFlow.value = true
    }
}
