/*
 * Backs a read-only baptism form screen for the single person named by the navigation route: it
 * loads the person and their convert data entry, resolves the countries, church unit and people
 * that entry points to, and exposes each as a flow for the UI. Edit and submit permissions are
 * derived by combining the person, the entry, the required-info check, any pending ADD sync action
 * and the user's role. Submitting runs as a chain: online check, service validation, a
 * confirmation dialog, a merge-target check, a server status check, then the actual submit. Every
 * step reports to the user by overwriting dialogStateFlow, and submittingFormFlow is raised at the
 * start of the chain and lowered on the branches that end it.
 */
package org.valnoria.areabook.feature.baptismforms.readonly

import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormValidationErrorType
import org.valnoria.areabook.core.data.dto.people.PersonGender
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.CountryService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.api.NetworkUtil
import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService
import org.valnoria.areabook.core.domain.baptismforms.ConsentSignatureMissingException
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.MergePeopleService
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.BaptismFormEditRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.BaptismFormTrainingRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.DialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SyncActionType
import org.valnoria.areabook.feature.baptismforms.displayName
import org.valnoria.areabook.feature.baptismforms.R
import org.valnoria.areabook.feature.baptismforms.analytics.BaptismFormValidationErrorAnalyticEvent
import org.valnoria.areabook.feature.baptismforms.analytics.ConsentSignatureMissingAnalyticEvent

@HiltViewModel
class BaptismFormReadOnlyViewModel
@Inject
constructor(
    savedStateHandle: SavedStateHandle,
    private val baptismFormService: BaptismFormService,
    private val personDataLoadService: PersonDataLoadService,
    private val mergePeopleService: MergePeopleService,
    private val personService: PersonService,
    private val countryService: CountryService,
    private val churchUnitService: ChurchUnitService,
    private val networkUtil: NetworkUtil,
    private val syncActionService: SyncActionService,
    private val dataPrivacyService: DataPrivacyService,
    private val userService: UserService,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    // Starts as null; each handler below assigns the dialog state it wants shown, so a later
    // assignment replaces whatever dialog was set before.
    override val dialogStateFlow: MutableStateFlow<Any?> = MutableStateFlow(null)

    // The route is decoded from the saved state handle, and its personId keys every load, lookup
    // and navigation in this view model.
    private val route = getNavRoute<BaptismFormReadOnlyRoute>(savedStateHandle)
    private val personId = route.personId
    // Becomes true only after loadPerson and loadConvertDataEntry both finish without throwing; a
    // load error leaves it unchanged and shows the loading error dialog instead.
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)
    // Set from person.isNonMemberOfRecord() after the person loads, and passed on as the
    // cmisRecord argument of the edit route.
    private val nonMemberOfRecordFlow = stateSaver.getAutoSaveFlow(viewModelScope, "nonMemberOfRecord", false)
    // True when the person still has an ADD sync action queued; this blocks submitting and, for
    // users not synced into their own area, blocks editing too.
    val hasAddPersonSyncActionFlow = MutableStateFlow(false)

    // Stays null until loadConvertDataEntry computes it; submitFormAllowedFlow demands exactly
    // false, so null (not yet computed) disables submitting just as true does.
    val requiredInfoMissingFlow = MutableStateFlow<Boolean?>(null)

    // Raised when validation starts and lowered when the submit chain stops, whether by error,
    // cancel, a blocking dialog or success.
    val submittingFormFlow = MutableStateFlow(false)

    private val personFlow = MutableStateFlow<Person?>(null)
    // True when the loaded person has a cmisId; before any person loads it reads false, the
    // initial value given to stateInDefault.
    val cmisRecordFlow = personFlow.mapLatest { person -> person?.cmisId != null }
        .stateInDefault(viewModelScope, false)

    val convertDataEntryFlow = MutableStateFlow<ConvertDataEntry?>(null)
    // A REJECTED form stays editable. While the form is still null, any loaded person counts as
    // editable because a null status matches neither PENDING nor SUCCESS.
    val editableFlow = combine(personFlow, convertDataEntryFlow) { person, cde ->
        person != null && cde?.status != BaptismFormStatus.PENDING && cde?.status != BaptismFormStatus.SUCCESS
    }
        .stateInDefault(viewModelScope, false)

    // Example: editable true, requiredInfoMissing false, status RECENT_CONVERT, no ADD action and
    // a user who is not an MTC mentor gives true; any single failed condition gives false.
    // isUserMtcMentor is read inside the lambda, so it is only re-checked when one of the four
    // flows emits.
    val submitFormAllowedFlow = combine(
        editableFlow,
        requiredInfoMissingFlow,
        hasAddPersonSyncActionFlow,
        personFlow
    ) { editable, requiredInfoMissing, hasAddPersonSyncAction, person ->
        editable && requiredInfoMissing == false && person?.status == PersonStatus.RECENT_CONVERT && !hasAddPersonSyncAction && !userService.isUserMtcMentor
    }
        .stateInDefault(viewModelScope, false)

    // These three countries are filled in by loadConvertDataEntry from the entry's country ids.
    val birthCountryFlow = MutableStateFlow<Country?>(null)
    val marriageCountryFlow = MutableStateFlow<Country?>(null)
    val previousMarriageCountryFlow = MutableStateFlow<Country?>(null)

    val churchUnitFlow = MutableStateFlow<ChurchUnit?>(null)

    // Each pair holds a training type and the boolean the service reports for it; null until the
    // form data has loaded.
    val trainingItemsFlow = MutableStateFlow<List<Pair<BaptismFormTrainingType, Boolean>>?>(null)

    val childrenFlow = MutableStateFlow<List<ConvertDataEntryChild>>(emptyList())

    // These three are looked up by person id from the entry; the required-info check uses their
    // cmisId to confirm that local-unit people have church records.
    val headOfHouseholdPersonFlow = MutableStateFlow<Person?>(null)
    val baptismOfficiatorPersonFlow = MutableStateFlow<Person?>(null)
    val confirmationOfficiatorPersonFlow = MutableStateFlow<Person?>(null)

    // Each call starts a fresh load, so returning to the screen refreshes every flow from the
    // services.
    fun onViewStarted() {
        loadData()
    }

    // Users synced into their own area go straight to the edit route. Other users are stopped with
    // an error if an ADD sync action is pending; otherwise they must accept a confirmation dialog
    // before navigating.
    fun onMenuEdit() {
        if (!userService.isUserSyncedIntoOwnArea) {
            if (hasAddPersonSyncActionFlow.value) {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.error.toResourceString(),
                    message = R.string.edit_baptism_form_not_allowed.toResourceString(),
                )
                return
            } else {
                dialogStateFlow.value = ConfirmationDialogState(
                    title = R.string.edit_baptism_form.toResourceString(),
                    subtitle = R.string.edit_baptism_form_message.toResourceString(),
                    onConfirm = {
                        navigate(
                            BaptismFormEditRoute(
                                personId = personId,
                                cmisRecord = nonMemberOfRecordFlow.value,
                            )
                        )
                    },
                )
                return
            }
        }

        navigate(
            BaptismFormEditRoute(
                personId = personId,
                cmisRecord = nonMemberOfRecordFlow.value,
            )
        )
    }

    fun onTrainingBannerClicked() {
        navigate(BaptismFormTrainingRoute)
    }

    fun onPersonChipClicked(person: Person) {
        navigate(getTeachingRecordRoute(person))
    }

    // Being offline is checked first so no validation starts and submittingFormFlow is never
    // raised.
    fun onSubmitClicked() {
        if (!networkUtil.isOnline()) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
            return
        }
        validateAndConfirmSubmit()
    }

    // The notice URL is chosen by the three-letter ISO 639-2 code of the default locale, for
    // example "eng" for English.
    fun onViewPrivacyNoticeClicked() {
        openLink(dataPrivacyService.getPrivacyNoticeUrl(Locale.getDefault().isO3Language))
    }

    private fun loadData() {
        // The person must load first: the required-info check in loadConvertDataEntry reads
        // cmisRecordFlow and needsSignature reads the person's household country, both taken from
        // personFlow.
        viewModelScope.doAsync {
            loadPerson()
            loadConvertDataEntry()
        }.onSuccess {
            dataLoadedFlow.value = true
        }.onError {
            Logs.d("Error loading baptism form", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private suspend fun loadPerson() {
        // The !! throws when no person is found for personId; the exception reaches loadData's
        // onError, which shows the loading error dialog.
        val person = personDataLoadService.createPersonLoadBuilder(personId)
            .withHousehold()
            .withCountry()
            .load()!!.also { personFlow.value = it }

        nonMemberOfRecordFlow.value = person.isNonMemberOfRecord()
        // Only an ADD sync action for this person entity counts; any non-null action sets the
        // flag.
        hasAddPersonSyncActionFlow.value = syncActionService.getAction(entity = person, syncActionType = SyncActionType.ADD) != null
    }

    private suspend fun loadConvertDataEntry() {
        // The service returns the existing entry or a new one, so cde is never null below; it is
        // published before the lookups so the UI can show it at once.
        val cde = baptismFormService.getConvertDataEntryOrCreateNew(personId)
            .also { convertDataEntryFlow.value = it }

        // Country and unit lookups run only when the entry holds the matching id; without an id
        // the flow is not written.
        cde.birthCountry?.let { birthCountryFlow.value = countryService.getCountryById(it) }
        cde.unitNumber?.let { churchUnitFlow.value = churchUnitService.getChurchUnitByUnitNumber(it) }
        cde.currentSpouseMarriageCountry?.let { marriageCountryFlow.value = countryService.getCountryById(it) }
        cde.previousSpouseMarriageCountry?.let { previousMarriageCountryFlow.value = countryService.getCountryById(it) }

        // A missing id assigns null, so these person flows are cleared when the entry no longer
        // names someone.
        headOfHouseholdPersonFlow.value = cde.headOfHouseholdPersonId?.let { personService.getPersonById(it) }
        baptismOfficiatorPersonFlow.value = cde.baptismOfficiatorPersonId?.let { personService.getPersonById(it) }
        confirmationOfficiatorPersonFlow.value = cde.confirmationOfficiatorPersonId?.let { personService.getPersonById(it) }

        // Children are fetched by personId rather than taken from the entry itself.
        childrenFlow.value = baptismFormService.getConvertDataEntryChildren(personId)

        // After the training statuses load, the check that follows flags required info as missing.
        // Head of household, baptism officiator and confirmation officiator each follow one of
        // three rules: someone in the local unit needs a looked-up person with a cmisId; someone
        // outside with an MRN needs that MRN; someone outside without one needs first name, last
        // name and birth date. Example: headOfHousehold false, headOfHouseholdInLocalUnit null,
        // haveHeadOfHouseholdMRN false, blank last name gives true. When headOfHousehold is true,
        // all head-of-household sub-checks are skipped. An address is required only when
        // cmisRecordFlow is false.
        trainingItemsFlow.value = baptismFormService.getBaptismFormTrainingStatuses()

        // True when any information required for submitting the form is still missing
        requiredInfoMissingFlow.value =
            cde.firstName.isNullOrBlank() ||
                cde.lastName.isNullOrBlank() ||
                cde.gender == null || cde.gender == PersonGender.NOT_RECORDED ||
                cde.birthDate == null ||
                (needsSignature(cde) && !cde.hasSignature) ||
                cde.birthCountry == null ||
                (!cmisRecordFlow.value && cde.address.isNullOrBlank()) ||
                cde.unitNumber == null ||
                cde.headOfHousehold == null ||
                (
                    cde.headOfHouseholdInLocalUnit == true &&
                        cde.headOfHousehold == false &&
                        headOfHouseholdPersonFlow.value?.cmisId == null
                    ) ||
                (
                    cde.headOfHouseholdInLocalUnit != true &&
                        cde.headOfHousehold == false &&
                        cde.haveHeadOfHouseholdMRN &&
                        cde.headOfHouseholdMRN.isNullOrBlank()
                    ) ||
                (
                    cde.headOfHouseholdInLocalUnit != true &&
                        cde.headOfHousehold == false &&
                        !cde.haveHeadOfHouseholdMRN &&
                        cde.headOfHouseholdFirstName.isNullOrBlank()
                    ) ||
                (
                    cde.headOfHouseholdInLocalUnit != true &&
                        cde.headOfHousehold == false &&
                        !cde.haveHeadOfHouseholdMRN &&
                        cde.headOfHouseholdLastName.isNullOrBlank()
                    ) ||
                (
                    cde.headOfHouseholdInLocalUnit != true &&
                        cde.headOfHousehold == false &&
                        !cde.haveHeadOfHouseholdMRN &&
                        cde.headOfHouseholdBirthDate == null
                    ) ||
                cde.baptismDate == null ||
                cde.confirmationDate == null ||
                (
                    cde.baptismOfficiatorInLocalUnit == true &&
                        baptismOfficiatorPersonFlow.value?.cmisId == null
                    ) ||
                (
                    cde.baptismOfficiatorInLocalUnit != true &&
                        cde.haveBaptismPerformedByMRN &&
                        cde.baptismPerformedByMRN.isNullOrBlank()
                    ) ||
                (
                    cde.baptismOfficiatorInLocalUnit != true &&
                        !cde.haveBaptismPerformedByMRN &&
                        cde.baptismPerformedByFirstName.isNullOrBlank()
                    ) ||
                (
                    cde.baptismOfficiatorInLocalUnit != true &&
                        !cde.haveBaptismPerformedByMRN &&
                        cde.baptismPerformedByLastName.isNullOrBlank()
                    ) ||
                (
                    cde.baptismOfficiatorInLocalUnit != true &&
                        !cde.haveBaptismPerformedByMRN &&
                        cde.baptismPerformedByBirthDate == null
                    ) ||
                (
                    cde.confirmationOfficiatorInLocalUnit == true &&
                        confirmationOfficiatorPersonFlow.value?.cmisId == null
                    ) ||
                (
                    cde.confirmationOfficiatorInLocalUnit != true &&
                        cde.haveConfirmationPerformedByMRN &&
                        cde.confirmationPerformedByMRN.isNullOrBlank()
                    ) ||
                (
                    cde.confirmationOfficiatorInLocalUnit != true &&
                        !cde.haveConfirmationPerformedByMRN &&
                        cde.confirmationPerformedByFirstName.isNullOrBlank()
                    ) ||
                (
                    cde.confirmationOfficiatorInLocalUnit != true &&
                        !cde.haveConfirmationPerformedByMRN &&
                        cde.confirmationPerformedByLastName.isNullOrBlank()
                    ) ||
                (
                    cde.confirmationOfficiatorInLocalUnit != true &&
                        !cde.haveConfirmationPerformedByMRN &&
                        cde.confirmationPerformedByBirthDate == null
                    ) ||
                (cde.previousMarried == true && cde.previousSpouseTerminationDate == null)
    }

    // A null currentMarried counts as not married, and the country comes from the loaded person's
    // household, which is null until loadPerson has run.
    fun needsSignature(cde: ConvertDataEntry): Boolean {
        return baptismFormService.needsSignature(cde.birthDate, cde.currentMarried == true, personFlow.value?.loadedHousehold?.loadedCountry)
    }

    // A null entry means the form never loaded; the error dialog is shown without raising
    // submittingFormFlow.
    private fun validateAndConfirmSubmit() {
        val cde = convertDataEntryFlow.value
        if (cde == null) {
            dialogStateFlow.value = getCompleteActionErrorDialogState()
            return
        }

        // Raised before the async work so the UI reflects the in-progress submit while validation
        // runs.
        submittingFormFlow.value = true

        viewModelScope.doAsync {
            // The service validates the form in its current loaded state, using the person's
            // cmisId and id, and returns a list of error types.
            baptismFormService.getBaptismFormValidationErrors(
                form = cde,
                cmisId = personFlow.value?.cmisId,
                personId = personFlow.value?.id
            )
        }.onSuccess { errors ->
            if (errors.isNotEmpty()) {
                // Each validation error is posted as its own analytics event before the dialog is
                // shown.
                errors.forEach {
                    Analytics.postEvent(BaptismFormValidationErrorAnalyticEvent(it))
                }
                // The dialog lists each error by its displayName, in the order the service
                // returned them.
                dialogStateFlow.value = RequiredInfoDialogState(
                    missingFields = errors.map { it.displayName },
                    title = org.valnoria.areabook.core.ui.R.string.invalid_data.toResourceString(),
                    subtitle = org.valnoria.areabook.core.ui.R.string.verify_and_fix_before_submitting.toResourceString(),
                )
                // A missing signature forces requiredInfoMissingFlow to true, which turns
                // submitFormAllowedFlow off until the next load recomputes it.
                if (errors.contains(BaptismFormValidationErrorType.SignatureRequired)) {
                    requiredInfoMissingFlow.value = true
                }
                submittingFormFlow.value = false
            } else {
                // submittingFormFlow stays true while this dialog is open; confirming continues
                // the chain and cancelling lowers the flag.
                dialogStateFlow.value = ConfirmationDialogState(
                    title = R.string.send_confirm_title.toResourceString(),
                    subtitle = R.string.send_confirm_subtitle_baptism_form.toResourceString(),
                    confirmButtonText = R.string.send.toResourceString(),
                    onConfirm = ::checkOutstandingSyncActionsAndSubmit,
                    onCancel = { submittingFormFlow.value = false },
                )
            }
        }.onError {
            Logs.e("Error validating form", it)
            submittingFormFlow.value = false
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    // first() takes the flow's current emission only, giving a one-time answer instead of watching
    // for changes.
    private fun checkOutstandingSyncActionsAndSubmit() {
        viewModelScope.doAsync {
            // A person who is still a merge target cannot be submitted until a sync runs, so the
            // chain stops with a message dialog.
            mergePeopleService.isPersonAMergeTargetFlow(personId).first()
        }.onSuccess { isMergeTarget ->
            if (isMergeTarget) {
                Logs.i("Couldn't submit form as this person is a merge target")
                submittingFormFlow.value = false
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.error.toResourceString(),
                    message = R.string.error_submitting_form_sync_required.toResourceString(),
                )
            } else {
                submitForm()
            }
        }.onError {
            Logs.e("Error checking for outstanding processes", it)
            submittingFormFlow.value = false
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    // The server status decides the path: a null response, a null status or REJECTED lets the
    // submit go ahead, while any other status, such as PENDING, shows the already-submitted dialog
    // and stops.
    private fun submitForm() {
        viewModelScope.doAsync {
            baptismFormService.fetchBaptismFormStatusResponse(personId = personId)
        }.onSuccess {
            val status = it?.status
            if (status != null && status != BaptismFormStatus.REJECTED) {
                dialogStateFlow.value = MessageDialogState(
                    title = R.string.already_submitted.toResourceString(),
                    message = R.string.already_submitted_body.toResourceString(),
                )
                submittingFormFlow.value = false
            } else {
                // The submit runs in its own doAsync, so its failures are handled by the inner
                // onError and never reach the outer one below.
                viewModelScope.doAsync {
                    baptismFormService.submitBaptismForm(personId)
                }.onSuccess {
                    dialogStateFlow.value = MessageDialogState(
                        title = R.string.success.toResourceString(),
                        message = R.string.form_submitted_successfully.toResourceString(),
                    )
                    // The returned entry replaces the stored one, so editableFlow is recomputed; a
                    // PENDING or SUCCESS status makes both editableFlow and submitFormAllowedFlow
                    // false.
                    convertDataEntryFlow.value = it
                    submittingFormFlow.value = false
                }.onError { error ->
                    Logs.e("Baptism Form Submit Failed", error)
                    // A missing consent signature gets its own analytics event and dialog.
                    // hasSignature is cleared in the background, a failure there is only logged,
                    // and the dialog is shown without waiting for the clear to finish.
                    if (error is ConsentSignatureMissingException) {
                        Analytics.postEvent(ConsentSignatureMissingAnalyticEvent())
                        viewModelScope.doAsync {
                            baptismFormService.clearHasSignature(personId)
                        }.onError {
                            Logs.e("Error clearing hasSignature from form", it)
                        }
                        dialogStateFlow.value = MessageDialogState(
                            title = R.string.error.toResourceString(),
                            message = R.string.error_saving_consent_signature.toResourceString(),
                        )
                    } else {
                        dialogStateFlow.value = getCompleteActionErrorDialogState()
                    }
                    submittingFormFlow.value = false
                }
            }
        }.onError {
            // The status fetch failed, so the form is not submitted and the user sees the generic
            // complete-action error.
            Logs.e("Error submitting form", it)
            submittingFormFlow.value = false
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
