/*
 * Drives the screen that merges two person records. It either loads the queue of people waiting to
 * merge and routes to a target picker, or, once a target is known, loads both people with their
 * households into a MergeInfo and binds it to the view. The user picks which of the two sections
 * to keep, and confirming merges the other person into it through MergePeopleService before
 * routing to the kept person. State lives in public fields so the state saver can keep it across
 * recreation, and setRouter and setView must run before onViewCreated because the lateinit router
 * and view are used throughout.
 */
package org.valnoria.areabook.view.merge

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.MergeInfo
import org.valnoria.areabook.data.dto.people.MergePerson
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordMergeCancelAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordMergeConfirmedAnalyticEvent
import org.valnoria.areabook.domain.person.MergePeopleService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.LoadDataViewUtil
import org.valnoria.areabook.view.util.oneLineAddressOrDroppedPin
import org.valnoria.areabook.view.util.toFormattedPhoneNumber
import org.valnoria.areabook.view.util.toResourceString

class MergePresenter @Inject constructor(
    private val mergePeopleService: MergePeopleService,
    private val personDataLoadService: PersonDataLoadService,
    private val loadDataViewUtil: LoadDataViewUtil,
) : EditPresenter() {

    private lateinit var mergeView: MergeView
    private lateinit var mergeRouter: MergeRouter

    /**
     * Ordinal of the chosen MergeSection, used as the index of the kept person in mergeInfo; null
     * until the user picks, and forced to 0 for a CMIS merge.
     */
    var optionSelected: Int? = null
    /**
     * True when either loaded person is CMIS; then only one option is shown and the CMIS person,
     * kept at index 0, is the only target.
     */
    var cmisMerge = false
    /**
     * Set when the router is sent to the target picker, so onViewCreated does not fetch the merge
     * queue again on return; cleared once a target is chosen.
     */
    var inPeopleSelection = false

    var mergeInfo: MergeInfo? = null

    /**
     * One router object serves as the base class's editRouter and as this presenter's merge
     * router, and gets a back-reference to this presenter.
     */
    fun setRouter(router: MergeRouter) {
        super.editRouter = router
        mergeRouter = router
        router.presenter = this
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // The view must be a MergeView; any other EditView fails this cast.
        mergeView = view as MergeView
    }

    fun onSectionClicked(section: MergeSection) {
        optionSelected = section.ordinal
        updateSelection()
    }

    fun doTargetSelected(targetId: String) {
        inPeopleSelection = false
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            mergeView,
            {
                loadPeopleToMerge(mergeRouter.intentPersonId, targetId)
            }, { onMergePeopleFound(it)
            }, { onErrorGettingMergePeople(it)
            },
            this,
        )
    }

    /**
     * Saving needs a chosen section; without one, an alert naming both options is shown and the
     * save button is enabled again through the callback.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        if (optionSelected == null) {
            val lblErrorMsg = R.string.this_or_that.toResourceString(R.string.merge_option_1.toResourceString(), R.string.merge_option_2.toResourceString())
            mergeView.showRequiredInfoAlert(listOf(lblErrorMsg))
            enableSaveButton()
            return
        }

        mergeView.confirmMerge()
    }

    fun onMergeConfirmed() {
        // Copies the fields to locals so both can be smart-cast after the null check.
        val mergeInfo = mergeInfo
        val optionSelected = optionSelected
        if (mergeInfo == null || optionSelected == null) {
            val nullValueName = if (mergeInfo == null) "mergeInfo" else "optionSelected"
            Logs.e(IllegalStateException("$nullValueName was null for onMergeConfirmed"))
            mergeView.enableSaveButton()
            mergeView.showSaveError()
            return
        }

        // The kept person sits at optionSelected and the other at 1 - optionSelected; for example,
        // optionSelected 1 makes index 0 the source and index 1 the target.
        val (sourcePerson, targetPerson) = mergeInfo.let { it[1 - optionSelected] to it[optionSelected] }
        doAsync {
            // The confirm event is posted inside the async block before the merge runs, so it is
            // sent even if the merge then fails.
            Analytics.postEvent(TeachingRecordMergeConfirmedAnalyticEvent())
            mergePeopleService.mergePersons(sourcePerson.id, targetPerson.id)
        }.onSuccess {
            mergeRouter.moveToTargetPerson(targetPerson)
        }.onError {
            mergeView.enableSaveButton()
            mergeView.showSaveError()
        }
    }

    override fun onCancelConfirmed() {
        Analytics.postEvent(TeachingRecordMergeCancelAnalyticEvent())
        mergeRouter.leave()
    }

    /**
     * A target id in the intent loads that pair directly; otherwise, unless returning from the
     * picker, an existing mergeInfo (as after a restore) is rebound, or the merge queue is loaded.
     */
    fun onViewCreated() {
        val intentTargetId = mergeRouter.intentTargetId
        if (intentTargetId != null) {
            doTargetSelected(intentTargetId)

        } else if (!inPeopleSelection) {
            // OR keeps a true value already held, so the intent flag can only turn it on.
            cmisMerge = cmisMerge or mergeRouter.intentIsCmis

            val mergeInfo = mergeInfo
            if (mergeInfo == null) {
                // The queue result is cast to MutableSet because onMergeQueueFound adds the
                // current person to it.
                loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
                    mergeView,
                    { mergePeopleService.getPeopleQueuedToMerge() }, { onMergeQueueFound(it as MutableSet<String>)
                    }, { onErrorGettingMergeQueue(it)
                    },
                    this,
                )

            } else {
                mergeView.bindMergeInfo(mergeInfo)
                updateSelection()
                mergeView.showMergeLayout()
            }
        }
    }

    private fun onErrorGettingMergePeople(t: Throwable) {
        Logs.e("Error loading people queued to merge", t)
        mergeView.showLoadingError()
    }

    private fun onErrorGettingMergeQueue(t: Throwable) {
        Logs.e("Error finding people queued to merge", t)
        mergeView.showLoadingError()
    }

    /**
     * Copies display fields from the loaded Person, formatting phone numbers; baptism and
     * confirmation are set only when their dates are non-null.
     */
    private fun populateMergePerson(mergePerson: MergePerson, person: Person) {
        mergePerson.apply {
            isCmis = person.isCmis()
            isShowOnProgressRecord = person.isShowOnProgressRecord
            firstName = person.firstName
            lastName = person.lastName
            status = person.status
            setPhoneMobile(person.phoneMobile.toFormattedPhoneNumber())
            setPhoneHome(person.phoneHome.toFormattedPhoneNumber())
            setPhoneWork(person.phoneWork.toFormattedPhoneNumber())
            setPhoneOther(person.phoneOther.toFormattedPhoneNumber())
            setEmailHome(person.emailHome)
            setEmailWork(person.emailWork)
            setEmailFamily(person.emailFamily)
            setEmailOther(person.emailOther)
            setAddress(person.loadedHousehold.oneLineAddressOrDroppedPin)
            val baptismDate = person.baptismDate
            if (baptismDate != null) {
                setBaptism(baptismDate.formatMedium())
            }
            val confirmationDate = person.confirmationDate
            if (confirmationDate != null) {
                setConfirmation(confirmationDate.formatMedium())
            }
        }
    }

    /**
     * Shows one or two options by cmisMerge, then marks section 1 for option 0, section 2 for any
     * other value, or neither when nothing is chosen.
     */
    private fun updateSelection() {
        if (cmisMerge) {
            mergeView.showOneOption()
        } else {
            mergeView.showTwoOptions()
        }

        val optionSelected = this.optionSelected
        if (optionSelected != null) {
            if (optionSelected == 0) {
                mergeView.selectSection1()
                mergeView.deselectSection2()
            } else {
                mergeView.selectSection2()
                mergeView.deselectSection1()
            }
        } else {
            mergeView.deselectSection1()
            mergeView.deselectSection2()
        }
    }

    /**
     * Loads both ids with their households; a null from load() throws NullPointerException through
     * the !!.
     */
    suspend fun loadPeopleToMerge(personId1: String, personId2: String): MergeInfo {
        // The presenter takes this instance only in onMergePeopleFound, once every load has passed.
        val mergeInfo = MergeInfo().apply {
            this[0].id = personId1
            this[1].id = personId2
        }

        // load each person with their household
        cmisMerge = false
        for (mergePerson in mergeInfo.persons) {
            val person = personDataLoadService.createPersonLoadBuilder(mergePerson.id)
                .withHousehold()
                .load()!!

            cmisMerge = cmisMerge or person.isCmis()
            populateMergePerson(mergePerson, person)
        }

        // when merging a cmis person and non-cmis person, make sure the cmis person is listed first
        if (mergeInfo[1].isCmis) {
            mergeInfo.swapPeople()
        }
        if (!mergeInfo[1].isCmis) {
            if (!cmisMerge) {
                mergeInfo.doMerge()
            }
        } else {
            throw IllegalStateException("Both people cannot be CMIS")
        }
        return mergeInfo
    }

    fun onMergePeopleFound(mergeInfo: MergeInfo) {
        this.mergeInfo = mergeInfo
        mergeView.showMergeLayout()
        mergeView.bindMergeInfo(mergeInfo)

        // A CMIS merge fixes the selection to index 0, the CMIS person, as the kept record.
        if (cmisMerge) optionSelected = 0
        updateSelection()
    }

    fun onMergeQueueFound(mergeSet: MutableSet<String>) {
        // Adds the current person so the picker list includes them; the set ignores the id if it
        // is already queued.
        mergeSet.add(mergeRouter.intentPersonId)
        val list = mergeSet.toList()

        inPeopleSelection = true
        when {
            // A CMIS current person goes to moveToSelectTargetNonCmis, anyone else to the general
            // picker.
            mergeRouter.intentIsCmis -> mergeRouter.moveToSelectTargetNonCmis(list)
            else -> mergeRouter.moveToSelectTarget(list)
        }
    }

}
