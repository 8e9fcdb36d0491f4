/*
 * Builds the submitted-baptism-forms screen state from the route's mission filter. One sorted list
 * of report persons comes from the baptism report service, and four status lists (success,
 * pending, returned, not submitted) are filtered from it. Each derived flow starts as null, and
 * the loading flag stays true until all four have produced a list. On first creation the view
 * model posts a push-notification-opened analytics event once, recording that in the
 * SavedStateHandle. Tapping a person opens their teaching record when a full person exists, or
 * else an insights progress screen built from the report row.
 */
package org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.BaptismReportService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.messaging.PushNotificationOpenedAnalyticEvent
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.InsightsPersonProgressRoute
import org.valnoria.areabook.core.navigation.routes.SubmittedBaptismFormsRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.feature.insights.baptismreport.sortOrder

@HiltViewModel
class SubmittedBaptismFormsViewModel
@Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val baptismReportService: BaptismReportService,
    private val personService: PersonService,
) : AppViewModel() {

    // The route comes from saved state, so the mission filter and push info survive recreation
    // along with the handled flag below.
    private val route = savedStateHandle.getNavRoute<SubmittedBaptismFormsRoute>()
    private val missionFilterInfo = route.missionFilterInfo

    // A null value means the data has not arrived yet, not that it is empty. The sorts keep the
    // order of equal elements, so the second sort groups people by status order while keeping the
    // newest confirmation-or-baptism date first within each group. For example, two pending people
    // dated later and earlier stay in that order after grouping. mapLatest drops an unfinished
    // sort when a newer list arrives.
    private val baptismFormPersonsFlow: StateFlow<List<BaptismReportPerson>?> =
        baptismReportService.getSubmittedBaptismReportPersons(missionFilterInfo)
            .mapLatest { personList ->
                personList.sortedByDescending { person ->
                    person.confirmationDate ?: person.baptismDate
                }.sortedBy { person ->
                    person.baptismFormStatus.sortOrder
                }
            }.stateInDefault(viewModelScope, null)

    // A row counts as successful when its form succeeded, or when it has no form status and the
    // service still counts it as submitted.
    val successBaptismFormPersonsFlow: StateFlow<List<BaptismReportPerson>?> =
        baptismFormPersonsFlow
            .mapLatest { personList ->
                personList?.filter { person ->
                    person.baptismFormStatus == BaptismFormStatus.SUCCESS ||
                            (person.baptismFormStatus == null && baptismReportService.includeInSubmittedCount(person))
                }
            }.stateInDefault(viewModelScope, null)

    // Null is passed through rather than turned into an empty list, so loadingFlow can tell "not
    // loaded" from "no pending forms".
    val pendingBaptismFormPersonsFlow: StateFlow<List<BaptismReportPerson>?> =
        baptismFormPersonsFlow
            .mapLatest { personList ->
                personList?.filter { person ->
                    person.baptismFormStatus == BaptismFormStatus.PENDING
                }
            }.stateInDefault(viewModelScope, null)

    // Forms with REJECTED status are shown as returned.
    val returnedBaptismFormPersonsFlow: StateFlow<List<BaptismReportPerson>?> =
        baptismFormPersonsFlow
            .mapLatest { personList ->
                personList?.filter { person ->
                    person.baptismFormStatus == BaptismFormStatus.REJECTED
                }
            }.stateInDefault(viewModelScope, null)

    // Only rows with no form status that the service counts as not submitted appear here, so rows
    // with no status can be left out of both this list and the success list.
    val notSubmittedBaptismFormPersonsFlow: StateFlow<List<BaptismReportPerson>?> =
        baptismFormPersonsFlow
            .mapLatest { personList ->
                personList?.filter { person ->
                    person.baptismFormStatus == null &&
                            baptismReportService.includeInNotSubmittedCount(person)
                }
            }.stateInDefault(viewModelScope, null)

    // This stays true until every one of the four lists is non-null. An empty list counts as
    // loaded.
    val loadingFlow: StateFlow<Boolean> = combine(
        notSubmittedBaptismFormPersonsFlow,
        pendingBaptismFormPersonsFlow,
        returnedBaptismFormPersonsFlow,
        successBaptismFormPersonsFlow,
    ) { notSubmittedList, pendingList, returnedList, successList ->
        notSubmittedList  == null || pendingList == null || returnedList == null || successList == null
    }.stateInDefault(viewModelScope, true)

    //------------------------------------------------------------------------------------------------
    // Push Notification Handling
    //------------------------------------------------------------------------------------------------

    // Kept in the SavedStateHandle under the property name, defaulting to false
    private var handledPushNotification: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        // An unset key reads as false, so a fresh screen handles its push info once.
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            savedStateHandle.get<Boolean>(property.name) ?: false

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            savedStateHandle[property.name] = value
        }
    }

    // This runs after the property initializers above it, including the delegate object. Moving
    // this block above them would call the delegate before it exists.
    init {
        handlePushNotification()
    }

    private fun handlePushNotification() {
        // After recreation the saved flag is true, so the analytics event is not posted a second
        // time.
        if (handledPushNotification) return

        val pushMessageNotificationInfo = route.pushMessageNotificationInfo
        pushMessageNotificationInfo?.apply {
            Analytics.postEvent(PushNotificationOpenedAnalyticEvent(this))
        }

        // The flag is set even when the route has no push info, so the check is not repeated.
        handledPushNotification = true
    }

    //------------------------------------------------------------------------------------------------
    // Actions
    //------------------------------------------------------------------------------------------------

    fun onViewProgressClicked(person: BaptismReportPerson) {
        // The lookup runs on viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.doAsync {
            personService.getPersonById(person.id)
        }.onSuccess { fullPersonIfExists ->
            if (fullPersonIfExists != null) {
                // A full local person record exists, so this opens the teaching record on its
                // Progress tab.
                navigate(fullPersonIfExists.getTeachingRecordRoute(TeachingRecordTab.Progress))
            } else {
                // No local person exists, so the route is built only from the report row. Gender
                // is not stored on that row and is sent as NOT_RECORDED.
                navigate(
                    InsightsPersonProgressRoute(
                        personId = person.id,
                        personGender = PersonGender.NOT_RECORDED,
                        personStatus = person.getStatus(),
                        personFullName = person.getFullName(),
                        prosAreaId = person.prosAreaId,
                    )
                )
            }
        }.onError { e ->
            Logs.e("Error loading full person record", e)
            // A failed lookup logs the error and shows the error dialog instead of navigating.
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
