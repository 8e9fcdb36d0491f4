/*
 * Holds the referral feedback form state and handles the leave and save actions. Each of the five
 * yes/no answers, the comments and the save-enabled flag is a flow from the state saver, keyed by
 * name. The person comes from the navigation route. Saving checks that every answer is set, then
 * sends them to the feedback service, and either leaves the screen or shows an error dialog.
 */
package org.valnoria.areabook.feature.referrals.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.ReferralFeedbackRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.referrals.R
import org.valnoria.areabook.feature.referrals.analytics.ReferralFeedbackCancelledAnalyticEvent

@HiltViewModel
class ReferralFeedbackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val referralFeedbackService: ReferralFeedbackService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> =
        stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * Captured once when the view model is built and sent as the feedback start time; it is not
     * kept in the state saver, so a newly built view model takes a new time.
     */
    private val timeStartedFeedback = LocalDateTime.now()

    /**
     * A default of null marks a question as unanswered, and onAttemptSave refuses to save while
     * any of the five is null.
     */
    val question0Flow = stateSaver
        .getAutoSaveFlow<Boolean?>(viewModelScope, "question0", null)

    val question1Flow = stateSaver
        .getAutoSaveFlow<Boolean?>(viewModelScope, "question1", null)

    val question2Flow = stateSaver
        .getAutoSaveFlow<Boolean?>(viewModelScope, "question2", null)

    val question3Flow = stateSaver
        .getAutoSaveFlow<Boolean?>(viewModelScope, "question3", null)

    val question4Flow = stateSaver
        .getAutoSaveFlow<Boolean?>(viewModelScope, "question4", null)

    val commentsFlow = stateSaver
        .getAutoSaveFlow(viewModelScope, "comments", "")

    /**
     * The cast throws if the route is not a ReferralFeedbackRoute.
     */
    private val route = savedStateHandle.navRoute as ReferralFeedbackRoute
    val personId: String = route.personId
    val personStatus: PersonStatus? = route.personStatus

    override fun onAttemptLeaveEditScreen() {
        // The cancel event is posted only inside the confirm callback, so it is sent only when the
        // user agrees to discard.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            Analytics.postEvent(ReferralFeedbackCancelledAnalyticEvent())
            leave()
        }
    }

    override fun onAttemptSave() {
        val questionAnswers = listOf(
            question0Flow.value,
            question1Flow.value,
            question2Flow.value,
            question3Flow.value,
            question4Flow.value,
        )
        // Example: answers true, false, null, true, true fail here, so the required-info dialog
        // shows and nothing is sent.
        if (questionAnswers.any { it == null }) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(
                listOf(R.string.required_to_save_referred_person.toResourceString())
            )
            return
        }

        viewModelScope.doAsync {
            referralFeedbackService.saveFeedback(
                personId,
                timeStartedFeedback,
                commentsFlow.value,
                questionAnswers.filterNotNull()
            )
        }.onSuccess {
            leave()
        }.onError { throwable ->
            Logs.e("Error saving referral feedback", throwable)
            // Re-enabled so the user can retry after the error dialog.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }
}
