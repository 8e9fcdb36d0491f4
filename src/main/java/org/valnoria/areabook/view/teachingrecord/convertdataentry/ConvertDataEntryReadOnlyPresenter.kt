package org.valnoria.areabook.view.teachingrecord.convertdataentry

import java.time.LocalDate

import javax.inject.Inject

import org.valnoria.areabook.data.dto.BaptismFormStatus
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.data.entities.SyncActionType
import org.valnoria.areabook.domain.ChurchUnitService
import org.valnoria.areabook.domain.CountryService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class ConvertDataEntryReadOnlyPresenter @Inject constructor (
    private val convertDataEntryService: ConvertDataEntryService,
    private val personDataLoadService: PersonDataLoadService,
    private val countryService: CountryService,
    private val churchUnitService: ChurchUnitService,
    private val networkUtil: NetworkUtil,
    private val syncActionService: SyncActionService,
) : BasePresenter<ConvertDataEntryReadOnlyView>() {

    private lateinit var convertDataEntryReadOnlyView: ConvertDataEntryReadOnlyView
    private lateinit var convertDataEntryReadOnlyRouter: ConvertDataEntryReadOnlyRouter
    private var ownerStatus: PersonOwnerStatus? = null
    private var personStatus: PersonStatus? = null
    private var menuLoaded: Boolean = false
    private var formStatus: BaptismFormStatus? = null

    var unit: ChurchUnit? = null
    var country: Country? = null
    var hasAddPersonSyncAction = false

    override fun setView(view: ConvertDataEntryReadOnlyView) {
        convertDataEntryReadOnlyView = view
    }

    fun setRouter(readOnlyRouter: ConvertDataEntryReadOnlyRouter) {
        convertDataEntryReadOnlyRouter = readOnlyRouter
    }

    fun onViewStarted() {
        doAsync {
            val person = personDataLoadService.createPersonLoadBuilder(convertDataEntryReadOnlyRouter.personId ).withHousehold().load()
            ownerStatus = person?.ownerStatus
            personStatus = person?.status
            // A null person throws here. ownerStatus is then null, so the menu state is never
            // applied.
            val syncAction = syncActionService.getAction(person!!, SyncActionType.ADD)
            hasAddPersonSyncAction = syncAction != null

            val convertDataEntry = convertDataEntryService.getConvertDataEntryOrCreateNew(convertDataEntryReadOnlyRouter.personId)
                .also { convertDataEntry ->
                    formStatus = convertDataEntry.status
                    // Lookups run only when the entry has a value. Otherwise country and unit keep
                    // their earlier values, which start as null.
                    convertDataEntry.birthCountry?.let {
                        this.country = countryService.getCountryById(it)
                    }
                    convertDataEntry.unitNumber?.let {
                        this.unit = churchUnitService.getChurchUnitByUnitNumber(it)
                    }
                }
            Pair(convertDataEntry, convertDataEntryService.getBaptismFormTrainingStatuses())
        }.onSuccess { result ->
            val convertDataEntry = result.first
            val trainingStatuses = result.second
            convertDataEntryReadOnlyView.updateStatusViews(convertDataEntry)
            convertDataEntryReadOnlyView.bindConvertDataEntry(convertDataEntry)
            convertDataEntryReadOnlyView.bindBaptismFormTrainingCompletedProgress(
                trainingStatuses.filter{
                    it.second
                }.size,
                trainingStatuses.size)
            showOrHideMenuIfReady()
        }.onError { e ->
            Logs.e("problem getting person", e)
            convertDataEntryReadOnlyView.showLoadingError()
        }
    }

    // True when the birthdate lies less than 18 years back
    fun needsSignature(birthdate: LocalDate?): Boolean {
        // Exactly 18 today means the birthdate equals eighteenYearsAgo, so isAfter is false and no
        // signature is needed. A birthdate one day later returns true. A null birthdate always
        // returns false.
        val eighteenYearsAgo = LocalDate.now().minusYears(18)
        return birthdate != null && birthdate.isAfter(eighteenYearsAgo)
    }

    /**
     * This runs from both the load callback and onOptionsMenuCreated. Whichever finishes last
     * applies the menu state, because it does nothing until the menu exists and ownerStatus is
     * loaded.
     */
    private fun showOrHideMenuIfReady() {
        if (menuLoaded && ownerStatus != null) {
            val isPrimary = ownerStatus == PersonOwnerStatus.PRIMARY
            // A null status means the form was never submitted. A REJECTED form may be submitted
            // again.
            val isUnsubmitted = formStatus == null || formStatus == BaptismFormStatus.REJECTED
            val isPrimaryUnsubmitted = isPrimary && isUnsubmitted
            if (isPrimaryUnsubmitted) {
                convertDataEntryReadOnlyView.showEllipsis()
            }
            else {
                convertDataEntryReadOnlyView.hideEllipsis()
            }

            // Submitting needs a primary owner, an unsubmitted form, a recent convert and no
            // pending ADD sync action. The need-to-sync notice is only updated when submit is
            // hidden.
            if (isPrimaryUnsubmitted && personStatus == PersonStatus.RECENT_CONVERT && hasAddPersonSyncAction.not()) {
                convertDataEntryReadOnlyView.showSubmitButton()
            }
            else {
                convertDataEntryReadOnlyView.hideSubmitButton()
                if (hasAddPersonSyncAction) {
                    convertDataEntryReadOnlyView.showNeedToSync()
                }
                else {
                    convertDataEntryReadOnlyView.hideNeedToSync()
                }
            }

        }
    }

    fun onMenuEditItemSelected() {
        convertDataEntryReadOnlyRouter.moveToEditConvertDataEntry()
    }

    fun onOptionsMenuCreated() {
        menuLoaded = true
        showOrHideMenuIfReady()
    }

    fun onSubmitConfirmed() {
        if (networkUtil.isOnline()) {
            // The button is disabled before any network call to block repeat submits. Every error
            // path and the already-submitted path enable it again.
            convertDataEntryReadOnlyView.disableSubmitButton()
            convertDataEntryReadOnlyView.showLoadingData()
            doAsync {
                convertDataEntryService.fetchBaptismFormStatusResponse(convertDataEntryReadOnlyRouter.personId)
            }.onSuccess { baptismFormStatusResponse ->
                val status = baptismFormStatusResponse.status
                // The server status is checked again just before submitting, so a form already
                // submitted elsewhere is not sent twice. Only a missing or REJECTED status allows
                // a new submit.
                if (status == null || status == BaptismFormStatus.REJECTED) {
                    doAsync {
                        convertDataEntryService.submitBaptismForm(convertDataEntryReadOnlyRouter.personId)
                    }.onSuccess { submittedConvertDataEntry ->
                        convertDataEntryReadOnlyView.showFormSubmitted()
                        // formStatus must change before the refresh so the ellipsis and submit
                        // button reflect the submitted form.
                        formStatus = submittedConvertDataEntry.status
                        showOrHideMenuIfReady()
                        convertDataEntryReadOnlyView.updateStatusViews(submittedConvertDataEntry)
                        convertDataEntryReadOnlyView.hideLoadingData()
                    }.onError { e ->
                        Logs.e("Baptism Form Submit Failed", e)
                        convertDataEntryReadOnlyView.showCompleteActionError()
                        convertDataEntryReadOnlyView.enableSubmitButton()
                        convertDataEntryReadOnlyView.hideLoadingData()
                    }
                }
                else {
                    convertDataEntryReadOnlyView.showAlreadySubmitted()
                    convertDataEntryReadOnlyView.enableSubmitButton()
                    convertDataEntryReadOnlyView.hideLoadingData()
                }
            }.onError { e ->
                Logs.e("Error submitting form", e)
                convertDataEntryReadOnlyView.hideLoadingData()
                convertDataEntryReadOnlyView.showCompleteActionError()
                convertDataEntryReadOnlyView.enableSubmitButton()
            }
        } else {
            // When offline, only the prompt is shown and no state changes.
            convertDataEntryReadOnlyView.showConnectToInternet()
        }
    }

    fun onSubmitClicked() {
        convertDataEntryReadOnlyView.showConfirmSubmit()
    }

    fun onBaptismFormTrainingClicked() {
        convertDataEntryReadOnlyRouter.moveToBaptismFormTraining()
    }
}
