/*
 * Drives the teaching record screen for one person. It loads the person, with household, follow
 * record, tags, country and latest referral, plus merge-target status and a data-entry record,
 * into one refreshable lazy value. From that value it binds the title, tabs, floating action
 * button items and menu states. Each menu and FAB handler reads the same value on a background
 * task, then routes through the router or asks the view to confirm, and any load failure logs and
 * moves back. setView and setTeachingRecordRouter must run before any other call, because both
 * fields are lateinit.
 */
package org.valnoria.areabook.view.teachingrecord

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContentLink
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.analytics.referralfeedback.PromptToGiveReferralFeedbackShownAnalyticEvent
import org.valnoria.areabook.domain.analytics.referralfeedback.PromptToGiveReferralFeedbackTappedYesAnalyticEvent
import org.valnoria.areabook.domain.analytics.referralfeedback.ReferralFeedbackMenuTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.DeletePreventReason
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordDeleteCancelAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordDeleteConfirmedAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordPreventDeleteAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapDeleteMenuItemAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapDropMenuItemAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapFollowUnfollowMenuItemAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapLocalInfoMenuItemAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapMergeMenuItemAnalyticEvent
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapSendMenuItemAnalyticEvent
import org.valnoria.areabook.domain.cde.ConvertDataEntryService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.person.DeletePersonService
import org.valnoria.areabook.domain.person.FollowPersonService
import org.valnoria.areabook.domain.person.MergePeopleService
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.RefreshableLazy
import org.valnoria.areabook.view.util.fullName

class TeachingRecordPresenter @Inject constructor(
    private val mergePeopleService: MergePeopleService,
    val followPersonService: FollowPersonService,
    private val deletePersonService: DeletePersonService,
    private val personDataLoadService: PersonDataLoadService,
    private val userService: UserService,
    private val personService: PersonService,
    private val convertDataEntryService: ConvertDataEntryService
): BasePresenter<TeachingRecordView>() {

    /**
     * Set true only at the end of onFoundPerson; onMenuMergeClicked ignores taps until then
     * because cmis is still null before the first load.
     */
    var personLoaded = false

    /**
     * loadTeachingRecordData calls refresh() before reading this, so each view start rebuilds it
     * from the services; the other handlers only read it through getTeachingRecordInfo.
     */
    private var lazyTeachingRecordInfo by RefreshableLazy {
        val personId = teachingRecordView.personId
        // The person id comes from the view, so setView must have run. load() is unwrapped with
        // !!, so a missing person throws inside the async block and ends in onErrorFindingPerson,
        // which moves back.
        val person = personDataLoadService.createPersonLoadBuilder(teachingRecordView.personId)
            .withHousehold()
            .withFollowPerson()
            .withHelpNeededTags()
            .withBackgroundInfoTags()
            .withLastReset()
            .withCountry()
            .withPrivacyNoticedDeliveredToSocialMediaName()
            .withLatestPersonReferralWithPersonOfferItemsLoaded()
            .load()!!

        val isMergeTarget = mergePeopleService.isPersonAMergeTarget(personId)

        val convertDataEntry = convertDataEntryService.getConvertDataEntryOrCreateNew(personId)

        TeachingRecordInfo(person, isMergeTarget, convertDataEntry)
    }
    /**
     * A suspend function, so it is only called inside doAsync blocks and never on the caller's
     * thread.
     */
    private suspend fun getTeachingRecordInfo() = lazyTeachingRecordInfo.getLazyValue()

    /**
     * Null until the first successful load; it is read with !! in onMenuMergeClicked behind the
     * personLoaded check.
     */
    var cmis: Boolean? = null
    /**
     * Starts false and is replaced from the household's online state in onFoundPerson; it is
     * unwrapped when posting the local info analytic event.
     */
    var assignedToMissionaryOnline: Boolean? = false
    /**
     * Holds the event type id of a pending referral feedback prompt. The contact and teaching FAB
     * handlers set it before leaving the screen, and the next onFoundPerson posts it, clears it
     * and shows the prompt, so the prompt appears once after returning.
     */
    var showPromptReferralFeedbackOnResumeEventTypeInt: Int? = null

    private lateinit var teachingRecordRouter: TeachingRecordRouter

    private lateinit var teachingRecordView: TeachingRecordView

    override fun setView(view: TeachingRecordView) {
        teachingRecordView = view
    }

    /**
     * Tabs are set up before any data loads; the last-viewed update runs on its own and does not
     * wait for the record.
     */
    fun onViewCreated(startOnTab: TeachingRecordTab, archived: Boolean, hideMemberProgress: Boolean) {
        setUpTabs(startOnTab, archived, hideMemberProgress)

        updateLastViewed()
    }

    /**
     * A failure here is only logged; the screen carries on as normal.
     */
    private fun updateLastViewed() {
        doAsync {
            personService.updateLastViewed(teachingRecordView.personId)
        }.onError {
            Logs.e("Error updating last viewed for personId: ${teachingRecordView.personId}", it)
        }
    }

    /**
     * Starts from every tab in declaration order and removes the hidden ones, then finds the start
     * index in the filtered list. For example, with hideMemberProgress true both Progress and
     * Timeline go, and if startOnTab was Timeline, indexOf returns -1, which is passed to the view
     * as it is.
     */
    private fun setUpTabs(startOnTab: TeachingRecordTab, archived: Boolean, hideMemberProgress: Boolean) {
        val adapterTabs = TeachingRecordTab.values().toMutableList()

        if (hideMemberProgress) {
            adapterTabs.remove(TeachingRecordTab.Progress)
        }
        if (archived || hideMemberProgress) {
            adapterTabs.remove(TeachingRecordTab.Timeline)
        }
        if (!Feature.NEW_GOALS.isEnabled()) {
            adapterTabs.remove(TeachingRecordTab.Goals)
        }

        teachingRecordView.setupViewPager(ArrayList(adapterTabs), adapterTabs.indexOf(startOnTab))
    }

    /**
     * Runs on every start, so returning from a child screen reloads the record and re-runs
     * onFoundPerson, where a pending feedback prompt fires.
     */
    fun onViewStarted() {
        loadTeachingRecordData()
    }

    /**
     * On success it binds the title and menus, then the FAB items by privacy level, then the
     * starting tab; the other tabs are bound only from the callback after the starting tab is
     * done.
     */
    fun loadTeachingRecordData() {
        doAsync {
            lazyTeachingRecordInfo.refresh()
            getTeachingRecordInfo()
        }.onSuccess { info ->
            onFoundPerson(info.person)
            teachingRecordView.bindFabItems(info.person.loadedPrivacyLevel)
            teachingRecordView.bindStartingTab(info) {
                teachingRecordView.bindOtherTabs(info)
            }
        }.onError { onErrorFindingPerson(it) }
    }

    /**
     * The drop screen needs the privacy level from the loaded info, so this reads it before
     * routing.
     */
    fun onMenuDropClicked() {
        Analytics.postEvent(TeachingRecordTapDropMenuItemAnalyticEvent())
        doAsync {
            getTeachingRecordInfo()
        }.onSuccess {
            teachingRecordRouter.moveToDropPerson(teachingRecordView.personId, it.person.loadedPrivacyLevel)
        }.onError { onErrorFindingPerson(it) }
    }

    fun onMenuSendClicked() {
        Analytics.postEvent(TeachingRecordTapSendMenuItemAnalyticEvent())
        teachingRecordRouter.moveToSendPerson(teachingRecordView.personId)
    }

    /**
     * A tap before the first load finishes does nothing and shows no message.
     */
    fun onMenuMergeClicked() {
        if (personLoaded) {
            Analytics.postEvent(TeachingRecordTapMergeMenuItemAnalyticEvent())
            teachingRecordRouter.moveToMergePerson(teachingRecordView.personId, cmis!!)
        }
    }

    /**
     * The delete menu item either asks for confirmation or explains why deletion is blocked.
     */
    fun onMenuDeleteClicked() {
        Analytics.postEvent(TeachingRecordTapDeleteMenuItemAnalyticEvent())
        doAsync {
            getTeachingRecordInfo()
        }.onSuccess {
            val person = it.person
            // Deletion is confirmed only if this flag survives every check below and the person is
            // owned as PRIMARY. Later checks overwrite the reason, so a CMIS or external member
            // takes precedence over the privacy notice case. For example, a non-primary person who
            // passes every check keeps the reason Following and gets the followed text.
            var enforceDeletePrevention = true
            var deleteReason = DeletePreventReason.Following
            if (person.loadedPrivacyLevel == PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE && person.serverCreateDate != null) {
                enforceDeletePrevention = false
                deleteReason = DeletePreventReason.DataPrivacyNoticeCountry
            }
            if (person.isMember() && (person.isCmis() || person.isExternal)) {
                enforceDeletePrevention = false
                deleteReason = DeletePreventReason.CMISMember
            }
            if (person.isFollowedByAnyone()) {
                enforceDeletePrevention = false
            }

            if (enforceDeletePrevention && PersonOwnerStatus.PRIMARY == person.ownerStatus) {
                teachingRecordView.showDeleteConfirmation()
            } else {
                Analytics.postEvent(TeachingRecordPreventDeleteAnalyticEvent(deleteReason))

                // The else branch covers CMISMember.
                val stringRes = when(deleteReason) {
                    DeletePreventReason.DataPrivacyNoticeCountry -> R.string.unable_to_delete_eea_text
                    DeletePreventReason.Following -> R.string.unable_to_delete_followed_text
                    else -> R.string.unable_to_delete_cmis_text
                }

                teachingRecordView.showUnableToDelete(stringRes)
            }
        }.onError { onErrorFindingPerson(it) }
    }

    /**
     * assignedToMissionaryOnline is unwrapped with !!, and the training action is marked before
     * routing.
     */
    fun onMenuLocalInfoClicked() {
        Analytics.postEvent(TeachingRecordTapLocalInfoMenuItemAnalyticEvent(assignedToMissionaryOnline!!))
        TrainingItemType.VIEW_ASSIGNMENT_INFO.actionCompleted(this)
        teachingRecordRouter.moveToLocalInfo(teachingRecordView.personId)
    }

    /**
     * Chooses follow or unfollow from the current menu title, which updateFollowMenuItem keeps in
     * step with the follow record. Following happens at once; unfollowing only asks the view to
     * confirm, and onUnfollowConfirmed does the work.
     */
    fun onMenuFollowUnfollowClicked() {
        val follow = teachingRecordView.followUnfollowMenuItemTitleResource == R.string.follow
        Analytics.postEvent(TeachingRecordTapFollowUnfollowMenuItemAnalyticEvent(follow))
        if (follow) {
            TrainingItemType.FOLLOW_PERSON.actionCompleted(this)
        }

        doAsync {
            getTeachingRecordInfo()
        }.onSuccess {
            if (follow) {
                handleFollowPerson(it.person)
            } else {
                teachingRecordView.confirmUnfollow(followPersonService.getUnfollowConfirmationMessage(it.person))
            }
        }.onError { onErrorFindingPerson(it) }
    }

    /**
     * The returned follow record is stored on the loaded person, so the menu title flips without a
     * reload; a failure shows the error with true for follow.
     */
    private fun handleFollowPerson(person: Person) {
        doAsync {
            followPersonService.followPerson(person.id)
        }.onSuccess { followPerson ->
            person.loadedFollowPerson = followPerson
            updateFollowMenuItem(person)
            teachingRecordView.showFollowingSnackBar()
            teachingRecordView.notifyFollow(person)
        }.onError {
            Logs.e("Error following person", it)
            teachingRecordView.showErrorFollowingUnfollowing(true)
        }
    }

    fun setTeachingRecordRouter(teachingRecordRouter: TeachingRecordRouter) {
        this.teachingRecordRouter = teachingRecordRouter
    }

    /**
     * Moves back once the person is deleted; a failure stays on the screen and shows a generic
     * action error.
     */
    fun onDeleteConfirmed() {
        Analytics.postEvent(TeachingRecordDeleteConfirmedAnalyticEvent())
        doAsync {
            deletePersonService.deletePerson(teachingRecordView.personId)
        }.onSuccess {
            teachingRecordRouter.moveBack()
        }.onError { onErrorDeletingPerson(it) }
    }

    fun onDeleteCancelled() {
        Analytics.postEvent(TeachingRecordDeleteCancelAnalyticEvent())
    }

    /**
     * Loads the record on a background task, runs the block with it on success, and moves back on
     * failure.
     */
    private fun withTeachingRecordInfoAsync(block: (TeachingRecordInfo) -> Unit) {
        doAsync {
            getTeachingRecordInfo()
        }.onSuccess {
            block(it)
        }.onError { onErrorFindingPerson(it) }
    }

    private fun onErrorDeletingPerson(throwable: Throwable) {
        Logs.e("Error deleting person", throwable)
        teachingRecordView.showCompleteActionError()
    }

    /**
     * Every load failure ends the screen rather than leaving it half bound.
     */
    private fun onErrorFindingPerson(throwable: Throwable) {
        Logs.e("Error finding person for teaching record. They were probably deleted and clicked before being removed from the people list.", throwable)
        teachingRecordRouter.moveBack()
    }

    /**
     * Runs after every successful load, not only the first.
     */
    private fun onFoundPerson(person: Person) {
        if (showPromptReferralFeedbackOnResumeEventTypeInt != null) {
            Analytics.postEvent(PromptToGiveReferralFeedbackShownAnalyticEvent(EventType.from(showPromptReferralFeedbackOnResumeEventTypeInt)))

            showPromptReferralFeedbackOnResumeEventTypeInt = null
            teachingRecordView.showPromptToCollectReferralFeedback()
        }

        // The household was requested through withHousehold in the loader, so it is unwrapped with
        // !!.
        assignedToMissionaryOnline = person.loadedHousehold!!.isOnline()
        cmis = person.isCmis()

        teachingRecordView.setTitle(person.fullName)

        handleMenuItems(person)

        // Set last, so that cmis is already filled when the merge handler checks this flag.
        personLoaded = true
    }

    /**
     * Works out which items to disable, then calls only the disable methods; this method never
     * enables an item.
     */
    private fun handleMenuItems(person: Person) {
        // Referral feedback visibility is only set when the user is synced into their own area;
        // otherwise it keeps its current state.
        if (userService.isUserSyncedIntoOwnArea) {
            teachingRecordView.referralFeedbackMenuItemVisible = person.isCandidateForReferralFeedback()
        }

        var disableMergeMenuItem = false
        var disableDropMenuItem = false
        var disableSendMenuItem = false
        var disableDeleteMenuItem = false
        var disableFollowUnfollowMenuItem = false

        // The baptism form shows only for a non-CMIS, PRIMARY-owned person who is not a member,
        // with the feature enabled.
        teachingRecordView.baptismFormMenuItemVisible = !person.isCmis() && person.ownerStatus == PersonOwnerStatus.PRIMARY && person.status != PersonStatus.MEMBER && Feature.BAPTISM_FORM.isEnabled()

        // Members lose Drop. CMIS or external members also lose Send and Follow/Unfollow unless
        // their owner status is FOLLOWER.
        if (person.isMember()) {
            disableDropMenuItem = true

            val followedLocal = person.ownerStatus == PersonOwnerStatus.FOLLOWER
            if (person.isCmis() || person.isExternal) {
                if (!followedLocal) {
                    disableSendMenuItem = true
                    disableFollowUnfollowMenuItem = true
                }
            }
        }

        // Any non-PRIMARY owner also loses Merge, Send, Drop and Delete. For example, a FOLLOWER
        // CMIS member loses those four but keeps Follow/Unfollow.
        if (PersonOwnerStatus.PRIMARY != person.ownerStatus) {
            disableMergeMenuItem = true
            disableSendMenuItem = true
            disableDropMenuItem = true
            disableDeleteMenuItem = true
        }

        if (disableMergeMenuItem) {
            teachingRecordView.disableMergeMenuItem()
        }
        if (disableDropMenuItem) {
            teachingRecordView.disableDropMenuItem()
        }
        if (disableSendMenuItem) {
            teachingRecordView.disableSendMenuItem()
        }
        if (disableDeleteMenuItem) {
            teachingRecordView.disableDeleteMenuItem()
        }
        if (disableFollowUnfollowMenuItem) {
            teachingRecordView.disableFollowUnfollowMenuItem()
        }

        updateFollowMenuItem(person)
    }

    /**
     * The title is unfollow only when a follow record exists and isFollow is true; a null record
     * or false gives follow.
     */
    private fun updateFollowMenuItem(person: Person) {
        val followPerson  = person.loadedFollowPerson
        teachingRecordView.followUnfollowMenuItemTitleResource = if (followPerson != null && followPerson.isFollow) R.string.unfollow else R.string.follow
    }

    fun onEventFabItemClicked() {
        teachingRecordRouter.moveToAddEvent(teachingRecordView.personId)
    }

    /**
     * Marks the same training action as the menu path, but routes with false instead of true.
     */
    fun onPromptToCollectReferralFeedbackYesClicked() {
        Analytics.postEvent(PromptToGiveReferralFeedbackTappedYesAnalyticEvent())
        TrainingItemType.PROVIDE_REFERRAL_FEEDBACK.actionCompleted(this)
        teachingRecordRouter.moveToReferralFeedback(teachingRecordView.personId, false)
    }

    fun onMenuBaptismFormClicked() {
        teachingRecordRouter.moveToConvertDataEntry(teachingRecordView.personId)
    }

    fun onMenuReferralFeedbackClicked() {
        Analytics.postEvent(ReferralFeedbackMenuTappedAnalyticEvent())
        TrainingItemType.PROVIDE_REFERRAL_FEEDBACK.actionCompleted(this)
        teachingRecordRouter.moveToReferralFeedback(teachingRecordView.personId, true)
    }

    /**
     * Turns the returned JSON into link cards; a null or empty list leaves the screen as it is.
     */
    fun handleLinkResultReceivedFromGospelLibrary(resultLinksJson: String) {
        val linkCards = ContentLink.gospelLibraryResultToTeachingItemInfoList(resultLinksJson)
        if (!linkCards.isNullOrEmpty()) {
            teachingRecordRouter.moveToShareLink(teachingRecordView.personId, linkCards)
        }
    }

    /**
     * Loads the record, then unfollows on a second background task. If the service says the person
     * should be removed, it moves back, but it still updates the menu and notifies the view.
     */
    fun onUnfollowConfirmed() {
        withTeachingRecordInfoAsync {
            val person = it.person

            doAsync {
                followPersonService.unfollowPerson(person)
            }.onSuccess { followPerson ->
                person.loadedFollowPerson = followPerson
                if (followPersonService.isToBeRemoved(person, followPerson)) {
                    teachingRecordRouter.moveBack()
                }
                updateFollowMenuItem(person)
                teachingRecordView.notifyUnfollow(person)
            }.onError {
                Logs.e("Error unfollowing person", it)
                teachingRecordView.showErrorFollowingUnfollowing(false)
            }
        }
    }

    /**
     * If the user is synced into their own area and the person is an uncontacted or
     * attempted-contact referral candidate, it stores the ATTEMPT id, so the prompt shows when the
     * screen reloads. Navigation goes through the view, not the router.
     */
    fun onContactFabItemClicked() {
        doAsync {
            getTeachingRecordInfo()
        }.onSuccess {
            val person = it.person

            if (userService.isUserSyncedIntoOwnArea && person.isCandidateForReferralFeedback() && person.isUncontactedOrAttemptedContactReferral()) {
                showPromptReferralFeedbackOnResumeEventTypeInt = EventType.ATTEMPT.eventTypeId
            }

            teachingRecordView.moveToAddContactAttempt(teachingRecordView.personId)
        }.onError { onErrorFindingPerson(it) }
    }

    /**
     * Works the same way as the contact FAB handler but stores the TEACHING id and opens the
     * teaching event screen.
     */
    fun onTeachingFabItemClicked() {
        doAsync {
            getTeachingRecordInfo()
        }.onSuccess {
            val person = it.person

            if (userService.isUserSyncedIntoOwnArea && person.isCandidateForReferralFeedback() && person.isUncontactedOrAttemptedContactReferral()) {
                showPromptReferralFeedbackOnResumeEventTypeInt = EventType.TEACHING.eventTypeId
            }

            teachingRecordView.moveToAddTeachingEvent(teachingRecordView.personId)
        }.onError { onErrorFindingPerson(it) }
    }

}
