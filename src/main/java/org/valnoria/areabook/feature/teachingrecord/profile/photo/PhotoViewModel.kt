/*
 * Loads the photo URI of the person named by the route's cmisId, and exposes that URI, the person
 * record and loading flags as state flows. The init block starts one load without a forced
 * refresh, and onRefreshClicked repeats it with forceRefresh true; both go through loadPhotoUri. A
 * NotYetConnectedException shows a not-connected dialog. Other failures are logged and show either
 * a loading error or an action error dialog, depending on which path started the load.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.nio.channels.NotYetConnectedException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.cmis.MemberPhotoService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.PhotoRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.getNavRoute

@HiltViewModel
class PhotoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    personService: PersonService,
    private val memberPhotoService: MemberPhotoService,
) : AppViewModel() {

    /**
     * The cast throws if the saved state holds a route other than PhotoRoute.
     */
    private val route = savedStateHandle.getNavRoute() as PhotoRoute
    private val cmisId = route.cmisId

    val personFlow = personService.getPersonByCmisIdFlow(cmisId).stateInDefault(viewModelScope, null)

    val photoUriFlow = MutableStateFlow<Uri?>(null)

    val dataLoadedFlow = MutableStateFlow(false)
    val downloadingDataFlow = MutableStateFlow(false)

    init {
        // Always true on a new view model, because dataLoadedFlow is declared above and starts
        // false.
        if (!dataLoadedFlow.value) {
            doAsync(viewModelScope) {
                loadPhotoUri(false)
            }.onError {
                Logs.e("Error loading photo URI", it)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
        }
    }

    private suspend fun loadPhotoUri(forceRefresh: Boolean) {
        downloadingDataFlow.value = true

        try {
            photoUriFlow.value = memberPhotoService.getIndividualPhotoUri(cmisId, forceRefresh)
            // Set only after the service returns, so a failed load leaves it false.
            dataLoadedFlow.value = true
        } catch (e: NotYetConnectedException) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
        } finally {
            // Runs on success and on every failure, so the progress flag cannot stay stuck on
            // true.
            downloadingDataFlow.value = false
        }
    }

    fun onRefreshClicked() {
        doAsync(viewModelScope) {
            loadPhotoUri(true)
        }.onError {
            Logs.e("Error loading photo URI", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
