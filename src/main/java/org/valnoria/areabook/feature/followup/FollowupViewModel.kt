package org.valnoria.areabook.feature.followup

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.persondropreset.LastPersonDropResetService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.feature.followup.analytics.TapUncontactedFollowupPersonAnalyticEvent
import org.valnoria.areabook.feature.followup.analytics.TapUncontactedFollowupPersonEditAnalyticEvent

class FollowupViewModel @Inject constructor(
    personService: PersonService,
    private val lastPersonDropResetService: LastPersonDropResetService,
) : AppViewModel() {

    override var dialogStateFlow = MutableStateFlow<MessageDialogState?>(null)

    /**
     * Starts as null, so the screen can tell "not loaded yet" apart from an empty list.
     */
    val uncontactedFollowupPersonsFlow: StateFlow<List<ListPerson>?> = personService.getUncontactedFollowupPersonsFlow()
        .stateInDefault(viewModelScope, null)

    fun onUncontactedFollowupPersonClicked(person: ListPerson) {
        Analytics.postEvent(TapUncontactedFollowupPersonAnalyticEvent())
        navigate(getTeachingRecordRoute(person))
    }

    fun onUncontactedFollowupPersonEditClicked(person: ListPerson) {
        val personId = person.id
        viewModelScope.doAsync {
            lastPersonDropResetService.getLastDrop(personId)
        }
            .onSuccess { lastDrop ->
                if (lastDrop != null) {
                    // Posted only when a drop exists and navigation follows, not on every tap.
                    Analytics.postEvent(TapUncontactedFollowupPersonEditAnalyticEvent())
                    navigate(
                        route = StopTeachingEditRoute(
                            personId = personId,
                            cmisPerson = person.cmisId != null,
                            dropId = lastDrop.id
                        )
                    )
                } else {
                    // A person with no recorded drop has nothing to edit, so this shows an error
                    // instead of navigating.
                    Logs.e("Error finding person drop")
                    dialogStateFlow.value = getCompleteActionErrorDialogState()
                }
            }
            .onError { e ->
                Logs.e("Error finding person drop", e)
                // A failed lookup shows the same dialog as a missing drop.
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

}
