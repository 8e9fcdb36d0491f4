/*
 * Drives the archived-record screen. It loads the router's person through PersonService and
 * compares that person's last data date with SyncService's last sync-updates timestamp to toggle
 * the download button and the alert. Pressing download asks PersonService to unthrottle the person
 * and, on success, reloads and re-evaluates the screen the same way. setView and setRouter must
 * both run before onViewStarted or a download click, because the lateinit fields are read there
 * and throw if unset. Failures are logged and reported through the view's error methods.
 */
package org.valnoria.areabook.view.people.archived

import javax.inject.Inject
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.SyncService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class ArchivedRecordPresenter @Inject constructor(
    private val personService: PersonService,
    private val syncService: SyncService,
) : BasePresenter<ArchivedRecordView>() {

    private lateinit var archivedRecordView: ArchivedRecordView
    private lateinit var archivedRecordRouter: ArchivedRecordRouter

    override fun setView(view: ArchivedRecordView) {
        archivedRecordView = view
    }

    fun setRouter(router: ArchivedRecordRouter) {
        archivedRecordRouter = router
    }

    fun onViewStarted() {
        getPersonAndRefreshView()
    }

    fun onDownloadButtonClicked() {
        doAsync {
            personService.unThrottlePerson(archivedRecordRouter.personId)
        }.onSuccess {
            getPersonAndRefreshView()
        }.onError {
            Logs.e("Error unthrottling person", it)
            // On failure the person is not reloaded, so the button and alert keep their previous
            // state.
            archivedRecordView.showCompleteActionError()
        }
    }

    private fun getPersonAndRefreshView() {
        val personId = archivedRecordRouter.personId

        doAsync {
            personService.getPersonById(personId)
        }.onSuccess {
            onPersonFound(it)
        }.onError {
            onErrorFindingPerson(it)
        }
    }

    private fun onErrorFindingPerson(t: Throwable) {
        Logs.e("Error getting archived person.", t)
        archivedRecordView.showLoadingError()
    }

    private fun onPersonFound(person: Person?) {
        if (person != null) {
            val lastDataDate = person.lastDataDate
            val lastUpdatesTimestamp = syncService.getLastSyncUpdatesTimestamp()

            // the person has data newer than the last sync, so the button is disabled and the alert shown
            if (lastDataDate != null && lastUpdatesTimestamp != null) {
                // Equal values fall to the else branch, so with both at the same instant the
                // button is enabled and the alert hidden. A null person, or either date null,
                // leaves the view untouched.
                if (lastDataDate > lastUpdatesTimestamp) {
                    archivedRecordView.disableButton()
                    archivedRecordView.showAlert()
                } else {
                    archivedRecordView.enableButton()
                    archivedRecordView.hideAlert()
                }
            }
        }
    }
}
