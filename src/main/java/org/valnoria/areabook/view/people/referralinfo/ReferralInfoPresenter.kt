/*
 * Drives a screen showing one referral and its person: it loads the data off the main thread,
 * binds each section to the view, and turns the user's taps into router navigation and analytics
 * events. onViewStarted subscribes to the EventBus and loads the person and referral, then
 * onPersonAndPersonReferralFound stores them and runs the setup steps in order.
 * setupSentByInformationAdTextOffersAndLastRefreshedDate reads the sent-by, ad text and offer
 * data. It may start one automatic download, and the result of that download comes back as a
 * SentByFinishEvent that rebinds the same section. For member referrals, a tap on a contact is
 * held in a pending ReferralContactInfo until the user confirms it. Contacting the person sets
 * flags that show a prompt to record the attempt after the next load.
 */
package org.valnoria.areabook.view.people.referralinfo

import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.people.PersonContactInfoDisplay
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.AdText
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.data.entities.SentBy
import org.valnoria.areabook.domain.OfferService
import org.valnoria.areabook.domain.PersonReferralService
import org.valnoria.areabook.domain.analytics.map.MapActionAnalyticEvent
import org.valnoria.areabook.domain.analytics.prompttorecord.PromptToRecordShownAnalyticEvent
import org.valnoria.areabook.domain.analytics.prompttorecord.PromptToRecordTappedYesAnalyticEvent
import org.valnoria.areabook.domain.analytics.referrals.ReferralMediaTrainingPageAnalyticEvent
import org.valnoria.areabook.domain.analytics.referrals.ReferralMemberReferralContactMemberFirstAnalyticEvent
import org.valnoria.areabook.domain.analytics.referrals.ReferralMemberTrainingBannerAnalyticEvent
import org.valnoria.areabook.domain.analytics.referrals.ReferralPageCrateEventAnalyticEvent
import org.valnoria.areabook.domain.analytics.referrals.ReferralPageNavigateToTeachRecordAnalyticEvent
import org.valnoria.areabook.domain.map.MapAction
import org.valnoria.areabook.domain.map.MapLocationService
import org.valnoria.areabook.domain.offerquestions.OfferQuestionsService
import org.valnoria.areabook.domain.person.DownloadSentByInfoException
import org.valnoria.areabook.domain.person.PersonDataLoadService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.sentby.SentByFinishEvent
import org.valnoria.areabook.domain.sentby.SentByService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.EventBus
import org.valnoria.areabook.util.EventBusSubscriber
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.NetworkUtil
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.isUrlLinkable
import org.valnoria.areabook.util.removeNonNumericCharacters
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogListener
import org.valnoria.areabook.view.custom.component.AddressItemViewListener
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.people.offerdetails.PersonOfferItemQuestionInfo
import org.valnoria.areabook.view.util.displayName
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.titledFullName
import org.valnoria.areabook.view.util.toListOfDisplayablePersonSocialMedias

class ReferralInfoPresenter @Inject constructor(
    private val offerService: OfferService,
    private val sentByService: SentByService,
    private val networkUtil: NetworkUtil,
    private val personDataLoadService: PersonDataLoadService,
    private val mapLocationService: MapLocationService,
    private val personService: PersonService,
    private val offerQuestionsService: OfferQuestionsService,
    private val personReferralService: PersonReferralService,
) : BasePresenter<ReferralInfoView>(),
    PhoneItemViewListener,
    EmailItemViewListener,
    SocialMediaViewListener,
    AddressItemViewListener,
    EventBusSubscriber,
    EventTypeDialogListener
{
    // Both lateinit fields must be set through setView and setRouter before onViewStarted or any
    // click handler runs, or the first access throws.
    private lateinit var referralInfoView: ReferralInfoView
    private lateinit var referralInfoRouter: ReferralInfoRouter
    override fun setView(view: ReferralInfoView) {
        this.referralInfoView = view
    }

    fun setRouter(router: ReferralInfoRouter) {
        referralInfoRouter = router
    }

    // Copied from the loaded referral in onPersonAndPersonReferralFound, so it stays null until
    // the first load succeeds. tryDownload and bindSentByInfo read this field, not the referral.
    private var sentByCmisId: Long? = null
    // Limits the automatic download in tryFirstDownloadIfNeeded to one try for the life of this
    // presenter. The section is rebound after every download result, so without the flag an
    // incomplete result could start another download each time.
    var autoDownloadAttemptedOnce = false

    var person: Person? = null
    var personReferral: PersonReferral? = null
    var personReferralsForPerson: List<PersonReferral> = emptyList()

    // Ordered offer trainings with their trained state loaded. setupOfferTrainings counts the
    // trained ones to show media-referral progress.
    private var offerTrainings: List<OfferTraining> = emptyList()
    // Ids of the referral's loaded person offer items. They are sent with each download and used
    // to stamp the question update time after a successful download.
    private var personOfferItemIds: List<String> = emptyList()

    // Set during onPersonAndPersonReferralFound. Until then every contact click takes the direct
    // path, without the confirmation step.
    var isMemberReferral = false
    // Holds the contact the user tapped while the referring-member confirmation is shown. Each
    // click replaces it, and confirm or cancel clears it.
    var referralContactInfo: ReferralContactInfo? = null

    // These flags are set when the user contacts the person and are read and cleared at the end of
    // the next successful load. At most one of them is true after
    // setShowPromptToRecordOnResumeIfOwnedUncontactedReferral.
    var showPromptToRecordSnackOnResume: Boolean = false
    var showPromptToRecordDialogOnResume: Boolean = false
    var promptToRecordContactType: ContactType? = null

    // Runs on each start, so coming back to the screen reloads everything and lets any pending
    // prompt to record show.
    fun onViewStarted() {
        EventBus.subscribe(this)

        // The block returns the person's found-by person, which onSuccess passes on as the
        // referring person. The person and referral are read from the fields.
        doAsync {
            offerTrainings = offerService.getAllOfferTrainingsOrdered()
            offerService.loadTrainedOnOfferTraining(offerTrainings)

            val personId = referralInfoRouter.getPersonId()
            var personReferralId = referralInfoRouter.getPersonReferralId()
            var tempPerson: Person? = null
            var tempPersonReferral: PersonReferral? = null

            // A person id loads that person with their latest referral, and that referral's id
            // replaces the one from the router. The referral-id step below then runs as well and
            // reloads both by that id.
            personId?.let {
                tempPerson = personDataLoadService.createPersonLoadBuilder(personId)
                    .withHousehold()
                    .withCountry()
                    .withPersonSocialMediasWithSocialMediaLoaded()
                    .withFoundByPerson()
                    .withLatestPersonReferralWithPersonOfferItemsLoaded()
                    .load()

                personReferralId = tempPerson?.loadedPersonReferralWithPersonOfferItemsLoaded?.id
                tempPersonReferral = tempPerson?.loadedPersonReferralWithPersonOfferItemsLoaded
            }

            // With only a referral id, the referral is loaded first and its personId picks the
            // person. The non-null assertion means a missing referral ends in the onError path.
            personReferralId?.let {
                tempPersonReferral = personReferralService.getPersonReferralWithPersonOfferItemsLoadedById(it)
                tempPerson = personDataLoadService.createPersonLoadBuilder(tempPersonReferral!!.personId)
                    .withHousehold()
                    .withCountry()
                    .withPersonSocialMediasWithSocialMediaLoaded()
                    .withFoundByPerson()
                    .withLatestPersonReferralWithPersonOfferItemsLoaded()
                    .load()

            }

            personOfferItemIds = tempPersonReferral?.loadedPersonOfferItems?.map { it.id } ?: emptyList()
            person = tempPerson
            personReferral = tempPersonReferral
            // Needs a loaded person; if neither id gave one, this throws and the screen shows the
            // loading error.
            personReferralsForPerson = personReferralService.getAllPersonReferralsForPersonIdSorted(person!!.id) as List<PersonReferral>
            tempPerson!!.loadedFoundByPerson
        }.onSuccess {
            onPersonAndPersonReferralFound(person, personReferral, it)
        }.onError {
            errorFindingPerson(it)
        }
    }

    // Pairs with the subscribe in onViewStarted, so download results that arrive while stopped are
    // not handled.
    fun onViewStopped() {
        EventBus.unsubscribe(this)
    }

    override fun isEventApplicable(event: Any): Boolean {
        return event is SentByFinishEvent
    }

    override fun onEvent(event: Any) {
        onSentByFinish(event as SentByFinishEvent)
    }

    fun onDownloadClicked() {
        tryDownload()
    }

    // Offline, this only shows the not-connected message and the progress bar is never shown.
    // Online, the result comes back later through onEvent as a SentByFinishEvent, which hides the
    // bar again. person must already be loaded.
    private fun tryDownload() {
        if (!networkUtil.isOnline()) {
            showNotConnected()
        } else {
            referralInfoView.showLoadingProgressBar()

            sentByService.tryDownloadSentByInfoAndAdTextAndOfferQuestionsAsync(
                sentByCmisId,
                personReferral?.getLoadedOfferItemsBoncomCampaignId(),
                person!!.id,
                personOfferItemIds)
        }
    }

    // A member referral whose tapped number belongs to the person asks for confirmation first, and
    // the number is kept for attemptContactMemberConfirm. Any other number is dialled after a 100
    // ms delay on the main dispatcher.
    override fun onPhoneCallClicked(number: String) {
        if (phoneNumberMatchesPerson(number) && isMemberReferral) {
            referralContactInfo = ReferralContactInfo().also {
                it.phoneCallNumber = number
            }

            referralInfoView.showConfirmReferringMember()
        } else {
            launch(Dispatchers.Main) {
                delay(100L)
                doCallPhone(number)
            }
        }
    }

    // Only a number belonging to the person can arm the prompt to record and sets the contact type
    // to PHONE. Other numbers are still dialled.
    fun doCallPhone(number: String) {
        if (phoneNumberMatchesPerson(number)) {
            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.PHONE
        }

        referralInfoRouter.callPhone(number)
    }

    // Same confirmation split as onPhoneCallClicked, but the number is kept as the text target.
    override fun onPhoneTextClicked(number: String) {
        if (phoneNumberMatchesPerson(number) && isMemberReferral) {
            referralContactInfo = ReferralContactInfo().also {
                it.phoneTextNumber = number
            }

            referralInfoView.showConfirmReferringMember()
        } else {
            launch(Dispatchers.Main) {
                delay(100L)
                doTextPhone(number)
            }
        }
    }

    fun doTextPhone(number: String) {
        if (phoneNumberMatchesPerson(number)) {
            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.TEXT
        }

        referralInfoRouter.textPhone(number)
    }

    // Compares digits only, so "(555) 123-4567" matches a stored "555.123.4567". All four phone
    // fields of the person are checked.
    private fun phoneNumberMatchesPerson(number: String): Boolean {
        val cleanedPhoneNumber = number.removeNonNumericCharacters()

        return listOf(
            person?.phoneHome, person?.phoneMobile, person?.phoneOther, person?.phoneWork
        ).any { it.removeNonNumericCharacters() == cleanedPhoneNumber }
    }

    // Exact, case-sensitive string comparison against the person's four email fields. With no
    // person loaded, every comparison is against null.
    private fun emailMatchesPerson(email: String): Boolean {
        return email == person?.emailFamily || email == person?.emailHome || email == person?.emailOther || email == person?.emailWork
    }

    override fun onEmailClicked(email: String) {
        if (emailMatchesPerson(email) && isMemberReferral) {
            referralContactInfo = ReferralContactInfo().also {
                it.email = email
            }

            referralInfoView.showConfirmReferringMember()
        } else {
            launch(Dispatchers.Main) {
                delay(100L)
                doEmail(email)
            }
        }
    }

    fun doEmail(email: String) {
        if (emailMatchesPerson(email)) {
            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.EMAIL
        }

        referralInfoRouter.sendEmail(email)
    }

    // Unlike phone and email, this does not check whether the profile belongs to the person: any
    // social tap on a member referral asks for confirmation.
    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        if (isMemberReferral) {
            referralContactInfo = ReferralContactInfo().also {
                it.personSocialMedia = personSocialMedia
            }

            referralInfoView.showConfirmReferringMember()
        } else {
            doSocialProfile(personSocialMedia)
        }
    }

    // A linkable profile name opens as a URL and always arms the prompt. Otherwise the mobile link
    // is handed to the router, and the prompt is armed only if an app actually opened. When there
    // is no mobile link, nothing happens.
    private fun doSocialProfile(personSocialMedia: DisplayablePersonSocialMedia) {
        val profileName = personSocialMedia.profileName

        if (profileName?.isUrlLinkable() == true) {
            setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            promptToRecordContactType = ContactType.SOCIAL_MEDIA

            referralInfoRouter.openUrl(profileName)
        } else {
            personSocialMedia.mobileMediaLink?.let { mobileMediaLink ->
                if (!referralInfoRouter.openApp(mobileMediaLink)) {
                    referralInfoView.showUnableToOpenAppError()
                } else {
                    setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
                    promptToRecordContactType = ContactType.SOCIAL_MEDIA
                }
            }
        }
    }

    // On the direct path, the household must be non-null or the assertion throws. The confirmation
    // path only stores it.
    override fun onAddressClicked(household: Household?) {
        if (isMemberReferral) {
            referralContactInfo = ReferralContactInfo().also {
                it.household = household
            }

            referralInfoView.showConfirmReferringMember()
        } else {
            tryLocatingHouseholdOnMap(household!!)
        }
    }

    // Returns without any feedback when the service reports that the address and coordinates
    // cannot be mapped. Otherwise the service decides whether to alert about the map provider
    // before the household is located.
    private fun tryLocatingHouseholdOnMap(household: Household) {
        if (!mapLocationService.isAbleToMapLocation(household.address, household.getLatLong())) {
            return
        }

        mapLocationService.alertMapProviderOrLocate(referralInfoView) { locateHouseholdOnMap(household) }
    }

    // For non-member referrals, the event type picker opens right away. Its choice comes back
    // through onEventTypeSelected.
    fun onContactEventClicked() {
        if (isMemberReferral) {
            referralContactInfo = ReferralContactInfo().also {
                it.isEventPicker = true
            }

            referralInfoView.showConfirmReferringMember()
        } else {
            doEvent()
        }
    }

    private fun doEvent() {
        referralInfoView.showEventTypePicker()
    }

    // Runs the first stored target in this order: call, text, email, social profile, household,
    // event picker. Each branch returns Unit, which is non-null, so the elvis chain stops at the
    // first match. The pending info is cleared afterwards even when nothing matched.
    fun attemptContactMemberConfirm() {
        Analytics.postEvent(ReferralMemberReferralContactMemberFirstAnalyticEvent(true))

        referralContactInfo?.phoneCallNumber?.let {
            doCallPhone(it)
        } ?: referralContactInfo?.phoneTextNumber?.let {
            doTextPhone(it)
        } ?: referralContactInfo?.email?.let {
            doEmail(it)
        } ?: referralContactInfo?.personSocialMedia?.let {
            doSocialProfile(it)
        } ?: referralContactInfo?.household?.let {
            tryLocatingHouseholdOnMap(it)
        } ?: referralContactInfo?.apply {
            if (isEventPicker) {
                doEvent()
            }
        }

        referralContactInfo = null
    }

    // Records the refusal and drops the pending contact without performing it.
    fun attemptContactMemberCancelled() {
        Analytics.postEvent(ReferralMemberReferralContactMemberFirstAnalyticEvent(false))

        referralContactInfo = null
    }

    private fun locateHouseholdOnMap(household: Household) {
        Analytics.postEvent(MapActionAnalyticEvent(MapAction.Locate))

        referralInfoRouter.openGoogleMaps(household.address, household.getLatLong())
    }

    private fun errorFindingPerson(e: Throwable) {
        Logs.e("Error finding person", e)

        referralInfoView.showLoadingError()
    }

    private fun showNotConnected() {
        referralInfoView.showNotConnected()
    }

    // Logs a newly created exception so that the failure shows in the logs with a stack trace;
    // there is no caught error to log here.
    private fun showDownloadFailedError() {
        Logs.e("Error downloading sent by info", DownloadSentByInfoException("Error downloading sent by info"))

        referralInfoView.showDownloadFailedError()
    }

    // The progress bar is hidden and the button re-enabled for every SentByFinishEvent, even one
    // for another referral. The rest of the handling checks the id first.
    private fun onSentByFinish(sentByFinishEvent: SentByFinishEvent) {
        referralInfoView.hideLoadingProgressBar()
        referralInfoView.enableButton()

        processSentByFinishEvent(sentByFinishEvent)
    }

    // Only events whose cmisId equals this referral's sentByCmisId are handled. After a failure,
    // the section is rebound from whatever local data exists. After a success, the person offer
    // items' question update time is stamped first, which moves the refreshed date shown by
    // setupLastRefreshedDate.
    private fun processSentByFinishEvent(sentByFinishEvent: SentByFinishEvent) {
        if (sentByFinishEvent.cmisId == personReferral?.sentByCmisId) {
            if (!sentByFinishEvent.isSuccess) {
                if (!networkUtil.isOnline()) {
                    showNotConnected()
                } else {
                    showDownloadFailedError()
                }

                setupSentByInformationAdTextOffersAndLastRefreshedDate(personReferral!!)
            } else {
                doAsync {
                    offerService.updatePersonOfferItemQuestionsLastUpdatedTime(personOfferItemIds) }
                    .onSuccess {
                        setupSentByInformationAdTextOffersAndLastRefreshedDate(personReferral!!) }
                    .onError {
                        Logs.e("Error updating personOfferItems last updated time")

                        referralInfoView.showLoadingError()
                    }
            }
        }
    }

    // Does nothing unless both the person and the referral were loaded. The order of the steps
    // matters: isMemberReferral must be set before setupOfferTrainings and setupTitle read it.
    private fun onPersonAndPersonReferralFound(person: Person?, personReferral: PersonReferral?, foundByPerson: Person?) {
        if (person == null || personReferral == null) {
            return
        }

        this.person = person
        this.personReferral = personReferral
        this.sentByCmisId = personReferral.sentByCmisId

        setupPersonHeader(person, personReferral)
        setupFoundByPersonInfo(foundByPerson)
        setupExtraPersonReferrals(personReferral, personReferralsForPerson)
        setupSentByInformationAdTextOffersAndLastRefreshedDate(personReferral)
        setupContactInfo(person)
        // Counts as a member referral only when the person is a member referral and the referral's
        // offer items carry no campaign id. A campaign id makes it a media referral instead.
        isMemberReferral = person.isMemberReferral() && personReferral.getLoadedOfferItemsBoncomCampaignId() == null
        setupOfferTrainings(personReferral)
        setupTitle(personReferral)

        // Shows at most one prompt: the snackbar wins over the dialog. Each flag is cleared as it
        // is used, so a prompt shows once per contact.
        if (showPromptToRecordSnackOnResume) {
            showPromptToRecordSnackOnResume = false

            Analytics.postEvent(PromptToRecordShownAnalyticEvent(EventType.ATTEMPT))

            referralInfoView.showPromptToRecordSnackbar(person.fullName)
        } else if (showPromptToRecordDialogOnResume) {
            showPromptToRecordDialogOnResume = false

            Analytics.postEvent(PromptToRecordShownAnalyticEvent(EventType.ATTEMPT))

            referralInfoView.showPromptToRecordDialog(person.fullName)
        }
    }

    // Lists every other referral of the same person, found by comparing ids with the one on
    // screen.
    private fun setupExtraPersonReferrals(personReferral: PersonReferral, personReferralsForPerson: List<PersonReferral>) {
        val extraPersonReferrals = personReferralsForPerson.filter { it.id != personReferral.id }
        referralInfoView.bindExtraPersonReferrals(extraPersonReferrals)
    }

    // Campaign id first, then member status, then the missionary default. This matches the order
    // used in setupOfferTrainings and onTrainingBannerClicked.
    private fun setupTitle(personReferral: PersonReferral) {
        when {
            personReferral.getLoadedOfferItemsBoncomCampaignId() != null -> referralInfoView.bindTitle(R.string.media_referral)
            isMemberReferral -> referralInfoView.bindTitle(R.string.member_referral)
            else -> referralInfoView.bindTitle(R.string.missionary_referral)
        }
    }

    private fun setupPersonHeader(person: Person, personReferral: PersonReferral) {
        referralInfoView.bindPersonHeader(person, personReferral)
    }

    // Media referrals show trainings completed out of the total, for example 3 of 5 trained gives
    // (3, 5). Member referrals show one training as 1/1 or 0/1. Other referrals hide the banner.
    private fun setupOfferTrainings(personReferral: PersonReferral) {
        when {
            personReferral.getLoadedOfferItemsBoncomCampaignId() != null -> {
                val completedOfferTrainings = offerTrainings.filter { it.loadedTrained == true }

                referralInfoView.bindOfferTrainingCompletedProgress(completedOfferTrainings.size.toLong(), offerTrainings.size.toLong())
                referralInfoView.showOfferTraining()
            }

            isMemberReferral -> {
                referralInfoView.bindOfferTrainingCompletedProgress(
                    if (personService.isMemberReferralTrainingTrained()) 1 else 0,
                    1
                )

                referralInfoView.showOfferTraining()
            }

            else -> referralInfoView.hideOfferTraining()
        }
    }

    // Info counts as incomplete when the sent-by record is missing for a set cmis id, the ad text
    // is missing for a set campaign id, or any offer item has never had its questions updated. A
    // download is started only when online and not already tried.
    private fun tryFirstDownloadIfNeeded(
        sentBy: SentBy?,
        adText: AdText?,
        personOfferItems: List<PersonOfferItem>,
        sentByCmisId: Long?,
        offersBoncomCampaignId: String?,
    ) {
        val refreshingInfoIncomplete =
            (sentByCmisId != null && sentBy == null)
                    || (offersBoncomCampaignId != null && adText == null)
                    || personOfferItems.isNotEmpty() && personOfferItems.any { it.offerQuestionsLastUpdatedTime == null }

        if (networkUtil.isOnline() && !autoDownloadAttemptedOnce && refreshingInfoIncomplete) {
            autoDownloadAttemptedOnce = true
            tryDownload()
        }
    }

    // Called after a load, after a download result and when the options menu is created. Each call
    // rereads the sent-by, ad text and offer data off the main thread and binds them again.
    private fun setupSentByInformationAdTextOffersAndLastRefreshedDate(personReferral: PersonReferral) {
        val cmisId = personReferral.sentByCmisId

        doAsync {
            val sentBy = sentByService.getSentByInfoForCmisId(cmisId)
            val adText = sentByService.getAdTextForBoncomCampaignId(personReferral.getLoadedOfferItemsBoncomCampaignId())
            val personOfferItemsLoaded = offerService.loadOffersAndTrainingOnPersonOfferItems(personReferral.loadedPersonOfferItems ?: listOf())
            // Questions are keyed by person offer item id so the view can look up each item's
            // questions. A duplicate id keeps the last list loaded.
            val mapOfQuestions = HashMap<String, List<PersonOfferItemQuestionInfo>>().apply {
                personOfferItemsLoaded.forEach { personOfferItem ->
                    val mappedQuestions = offerQuestionsService.getOfferQuestionsForPersonOfferItemId(personOfferItem.id)
                    this[personOfferItem.id] = mappedQuestions
                }
            }

            SentByAndOffersData(sentBy, adText, mapOfQuestions, personOfferItemsLoaded)
        }.onSuccess {
            bindSentByInfo(it.sentBy)
            referralInfoView.bindReferralNotesAndOffers(it.personOfferItems, it.mapOfQuestions, personReferral.note, personReferral.createdDate, it.adText?.adText, person!!.isPrimarySteward())
            // Passes the presenter's sentByCmisId field rather than the local cmisId; both come
            // from the referral once it is loaded.
            setupLastRefreshedDate(it.personOfferItems, it.adText, it.sentBy, sentByCmisId, personReferral.getLoadedOfferItemsBoncomCampaignId())
            tryFirstDownloadIfNeeded(it.sentBy, it.adText, it.personOfferItems, sentByCmisId, personReferral.getLoadedOfferItemsBoncomCampaignId())
        }.onError {
            Logs.e("Error refreshing data", it)
            referralInfoView.showLoadingError()

            // Binding null blanks the sent-by section after the error, rather than leaving old
            // data on screen.
            bindSentByInfo(null)
        }
    }

    // Shows the oldest update time among the sources that apply: ad text for a campaign id,
    // sent-by for a cmis id, and each offer item. If any source that applies has no time, the
    // result is null. hasComparedOnce tells the view whether any source applied at all.
    private fun setupLastRefreshedDate(personOfferItems: List<PersonOfferItem>, adText: AdText?, sentBy: SentBy?, sentByCmisId: Long?, offersBoncomCampaignId: String?) {
        val adTextUpdatedDate = adText?.updatedDate
        val sentByUpdatedDate = sentBy?.updatedDate

        var refreshedDate: Long? = null
        var hasComparedOnce = false

        if (offersBoncomCampaignId != null) {
            refreshedDate = getEarlierRefreshedDate(refreshedDate, adTextUpdatedDate, hasComparedOnce)
            hasComparedOnce = true
        }

        if (sentByCmisId != null) {
            refreshedDate = getEarlierRefreshedDate(refreshedDate, sentByUpdatedDate, hasComparedOnce)
            hasComparedOnce = true
        }

        if (personOfferItems.isNotEmpty()) {
            personOfferItems.forEach { loop ->
                refreshedDate = getEarlierRefreshedDate(refreshedDate, loop.offerQuestionsLastUpdatedTime, hasComparedOnce)
                hasComparedOnce = true
            }
        }

        referralInfoView.bindRefreshDate(refreshedDate, hasComparedOnce)
    }

    // The first comparison returns the candidate as it is. After that, a null on either side gives
    // null, and null stays null from then on. Example: ad text 500, sent-by 300 and offer items
    // 400 and null give 500, then 300, then 300, then null.
    private fun getEarlierRefreshedDate(refreshedDate: Long?, compareRefreshedDate: Long?, hasComparedOnce: Boolean): Long? {
        if (hasComparedOnce || refreshedDate != null) {
            return if (refreshedDate != null && compareRefreshedDate != null) {
                if (refreshedDate > compareRefreshedDate) compareRefreshedDate else refreshedDate
            } else {
               null
            }
        } else {
            return compareRefreshedDate
        }
    }

    // Every field is null when sentBy is null, so one bind call covers both the loaded and the
    // missing case.
    private fun bindSentByInfo(sentBy: SentBy?) {
        val concatenatedFullName = sentBy?.titledFullName
        val phoneNumber = sentBy?.phoneNumber
        val emailAddress = sentBy?.emailAddress
        val prosAreaEmail = sentBy?.prosAreaEmailAddress

        referralInfoView.bindSentByInformation(concatenatedFullName, phoneNumber, emailAddress, prosAreaEmail, sentByCmisId)
    }

    private fun setupFoundByPersonInfo(referringPerson: Person?) {
        if (referringPerson == null) {
            referralInfoView.hideReferringPersonInfo()
        } else {
            referralInfoView.bindReferringPersonInfo(referringPerson)
        }
    }

    // The assertions rely on onViewStarted loading the household, country and social media. A
    // person loaded any other way would throw here.
    private fun setupContactInfo(person: Person) {
        val household = person.loadedHousehold!!
        val personSocialMedia = person.loadedPersonSocialMediasWithSocialMediaLoaded!!.toListOfDisplayablePersonSocialMedias()
        val countryName = household.loadedCountry?.name
        val preferredContactTypeDisplayName = person.preferredContactType?.displayName

        referralInfoView.bindContactInfo(PersonContactInfoDisplay(person, household, personSocialMedia, countryName, preferredContactTypeDisplayName))
    }

    // Does nothing until a referral has been loaded.
    fun onOptionsMenuCreated() {
        personReferral?.let {
            setupSentByInformationAdTextOffersAndLastRefreshedDate(it)
        }
    }

    // Uses the contact type stored by the last doCallPhone, doTextPhone, doEmail or
    // doSocialProfile. That is only set after a contact, so it throws if no contact was made.
    fun onPromptToRecordYesClicked() {
        Analytics.postEvent(PromptToRecordTappedYesAnalyticEvent(EventType.ATTEMPT))

        referralInfoRouter.moveToAddContactAttempt(personReferral!!.personId, promptToRecordContactType!!)
    }

    fun onPromptToRecordNoClicked() {
        showPromptToRecordSnackOnResume = false
        showPromptToRecordDialogOnResume = false
    }

    // Arms a prompt only for a referral with no contact date whose person is the PRIMARY owner. A
    // referral with an earlier contact attempt gets the snackbar, one without gets the dialog.
    private fun setShowPromptToRecordOnResumeIfOwnedUncontactedReferral() {
        if (personReferral?.contactDate != null) {
            return
        }

        if (person?.ownerStatus != PersonOwnerStatus.PRIMARY) {
            return
        }

        if (personReferral?.contactDate == null && personReferral?.contactAttemptDate != null) {
            showPromptToRecordSnackOnResume = true
            showPromptToRecordDialogOnResume = false
        } else {
            showPromptToRecordSnackOnResume = false
            showPromptToRecordDialogOnResume = true
        }
    }

    // Each click creates a new instance and sets one target, so attemptContactMemberConfirm finds
    // exactly one. Serializable lets the pending contact be serialized along with the screen's
    // state.
    class ReferralContactInfo: Serializable {
        var phoneCallNumber: String? = null
        var phoneTextNumber: String? = null
        var email: String? = null
        var personSocialMedia: DisplayablePersonSocialMedia? = null
        var household: Household? = null
        var isEventPicker: Boolean = false
    }

    // Result of loading the sent-by info, ad text and offers for a referral
    private class SentByAndOffersData(
        val sentBy: SentBy?,
        val adText: AdText?,
        val mapOfQuestions: HashMap<String, List<PersonOfferItemQuestionInfo>>,
        val personOfferItems: List<PersonOfferItem>,
    )

    // Media referrals open the offer training screen. Member referrals mark the member training as
    // done, so the next setupOfferTrainings shows 1/1, and open the referrals web page. All others
    // do nothing.
    fun onTrainingBannerClicked() {
        when {
            personReferral?.getLoadedOfferItemsBoncomCampaignId() != null -> {
                Analytics.postEvent(ReferralMediaTrainingPageAnalyticEvent())

                //Navigate to training
                referralInfoRouter.moveToOfferTraining()
            }
            isMemberReferral -> {
                Analytics.postEvent(ReferralMemberTrainingBannerAnalyticEvent())
                personService.setMemberReferralTrainingAsTrained()

                referralInfoRouter.openUrl("https://www.ministry.example/referrals")
            }
            else -> return
        }
    }

    // Ignored until a person has been loaded.
    fun onPersonNameClicked() {
        person?.let {
            Analytics.postEvent(ReferralPageNavigateToTeachRecordAnalyticEvent())

            referralInfoRouter.moveToTeachingRecord(it.id, it.status, it.isThrottled, it.isHideMemberProgress)
        }
    }

    // Reached only from the event type picker, which opens after loading, so person is expected to
    // be set.
    override fun onEventTypeSelected(eventType: EventType) {
        Analytics.postEvent(ReferralPageCrateEventAnalyticEvent())
        referralInfoRouter.moveToAddEvent(eventType, person!!.id)
    }

    override fun onEventTypeDialogDestroyed() {
        // Ignore
    }

    // Opens another referral info screen for a referral chosen from the extra referrals list.
    fun onExtraReferralClicked(personReferralId: String) {
        referralInfoRouter.moveToReferralInfo(personReferralId)
    }

}
