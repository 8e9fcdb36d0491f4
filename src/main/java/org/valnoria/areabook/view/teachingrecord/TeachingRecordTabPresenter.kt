/*
 * Decides which info banners, merge card and edit-menu state the teaching record tab shows for one
 * person, and sends taps on those banners to other screens. The host must call setView and
 * setRouter first. loadData then runs each banner check against the person in TeachingRecordInfo,
 * shows the FAB and hands off to the subclass's loadTabData. Most checks show or hide their banner
 * on every call, so reloading with changed data updates the tab. The pending privacy notice check
 * finishes on a background task after loadData returns. Each click handler posts an analytics
 * event and then acts through the router or the view.
 */
package org.valnoria.areabook.view.teachingrecord

import java.time.LocalDate
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.BaptismFormStatus
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.PersonDropService
import org.valnoria.areabook.domain.analytics.teachingrecord.InfoBannerType
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTapBannerAnalyticEvent
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.formatMedium
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.custom.component.InfoBannerColor
import org.valnoria.areabook.view.util.getPrivacyNoticeStatusBannerString
import org.valnoria.areabook.view.util.toPersonStatusString
import org.valnoria.areabook.view.util.toResourceString

/**
 * Subclasses supply the tab-specific content through loadTabData; banner logic and banner
 * navigation are shared here.
 */
abstract class TeachingRecordTabPresenter(
    private val personDropService: PersonDropService,
    private val dataPrivacyNotificationService: DataPrivacyNotificationService
) : BasePresenter<TeachingRecordTabView>() {

    /**
     * Reading this before setView has run throws UninitializedPropertyAccessException, so loadData
     * and getPersonId depend on setView having been called.
     */
    private lateinit var teachingRecordTabView: TeachingRecordTabView
    /**
     * Every banner click handler except the record-deletion one goes through this, so setRouter
     * must be called before the user can tap a banner.
     */
    private lateinit var teachingRecordRouter: TeachingRecordRouter

    /**
     * The person id comes from the view, not from the last TeachingRecordInfo loaded, so
     * navigation targets whatever person the view currently holds.
     */
    fun getPersonId() = teachingRecordTabView.personId

    override fun setView(view: TeachingRecordTabView) {
        this.teachingRecordTabView = view
    }

    /**
     * Open so that a subclass can also capture the router for its own navigation.
     */
    open fun setRouter(router: TeachingRecordRouter) {
        teachingRecordRouter = router
    }

    /**
     * The banner checks touch separate banners and could run in any order. onComplete is not
     * called here; it is forwarded unchanged to loadTabData, which decides when to invoke it.
     */
    fun loadData(teachingRecordInfo: TeachingRecordInfo, onComplete: (() -> Unit)?) {

        val person = teachingRecordInfo.person

        processPrivacyNoticeBanners(person)
        processExpiringRecordBanner(person)
        processReferralInfoBanner(person)
        processNotTeachingInfoBanner(person)
        processArchiveInfoBanner(person)
        processScheduledBaptismInfoBanner(person)
        processRequestMemberRecordCreationBanner(person, teachingRecordInfo.convertDataEntry)
        processNoConfirmationDateInfoBanner(person)
        processNurtureBanner(person)
        processIsMergeTarget(teachingRecordInfo.isMergeTarget)

        teachingRecordTabView.showFab()

        loadTabData(teachingRecordInfo, onComplete)

    }

    /**
     * Receives the same TeachingRecordInfo and onComplete that loadData was given, after all
     * banners have been set.
     */
    abstract fun loadTabData(teachingRecordInfo: TeachingRecordInfo, onComplete: (() -> Unit)?)

    /**
     * Branches are tested in order, and the first match decides the outcome. A member, a follower
     * record or a missing due date hides all three banners. A household with no country shows only
     * the set-country banner. A privacy level other than restricted-with-notice hides all three.
     * Otherwise the notice status picks the send banner or the pending banner.
     */
    private fun processPrivacyNoticeBanners(person: Person) {
        // A null due date stays null after formatting, and that null is what the first branch
        // tests.
        val privacyNoticeDueDate = person.privacyNoticeDueDate?.formatMedium()

        if (person.isMember() || person.ownerStatus == PersonOwnerStatus.FOLLOWER || privacyNoticeDueDate == null) {
            teachingRecordTabView.hideSetCountryBanner()
            teachingRecordTabView.hideSendPrivacyNoticeBanner()
            teachingRecordTabView.hidePendingPrivacyNoticeBanner()

        } else if (person.loadedHousehold?.countryId == null) {
            teachingRecordTabView.hideSendPrivacyNoticeBanner()
            teachingRecordTabView.hidePendingPrivacyNoticeBanner()
            teachingRecordTabView.showSetCountryBanner(R.string.set_country_and_privacy_notice_by_date.toResourceString(privacyNoticeDueDate))

        } else if (person.loadedPrivacyLevel != PrivacyLevel.RESTRICTED_FIELDS_WITH_PRIVACY_NOTICE) {
            teachingRecordTabView.hideSetCountryBanner()
            teachingRecordTabView.hideSendPrivacyNoticeBanner()
            teachingRecordTabView.hidePendingPrivacyNoticeBanner()

        } else if (person.privacyNoticeStatus.isNotSent()) {
            teachingRecordTabView.hideSetCountryBanner()
            teachingRecordTabView.hidePendingPrivacyNoticeBanner()
            teachingRecordTabView.showSendPrivacyNoticeBanner(R.string.send_privacy_notice_by_date.toResourceString(privacyNoticeDueDate))

        } else if (person.privacyNoticeStatus.isPending()) {
            teachingRecordTabView.hideSetCountryBanner()
            teachingRecordTabView.hideSendPrivacyNoticeBanner()
            // The sync-pending flag is fetched off the caller's thread, so the pending banner
            // appears later. On failure the error is logged and the view's loading error is shown
            // instead.
            doAsync {
                dataPrivacyNotificationService.isPrivacyNotificationPendingSync(person.id)
            }.onSuccess {
                val privacyNoticeStatusBannerString = person.getPrivacyNoticeStatusBannerString(it)
                teachingRecordTabView.showPendingPrivacyNoticeBanner(privacyNoticeStatusBannerString!!)

            }.onError {
                Logs.e("Error on isPrivacyNotificationPendingSync", it)
                teachingRecordTabView.showLoadingError()

            }
        } else {
            teachingRecordTabView.hideSetCountryBanner()
            teachingRecordTabView.hideSendPrivacyNoticeBanner()
            teachingRecordTabView.hidePendingPrivacyNoticeBanner()
        }
    }

    private fun processExpiringRecordBanner(person: Person) {
        // The expiration date is non-null here because shouldShowExpiringRecordBanner returns
        // false when it is null.
        if (person.shouldShowExpiringRecordBanner()) {
            teachingRecordTabView.showRecordWillBeDeletedBanner(
                R.string.record_will_be_deleted_on_date.toResourceString(person.affirmedInterestExpirationDate!!.formatMedium().toString())
            )
        } else {
            teachingRecordTabView.hideRecordWillBeDeletedBanner()
        }
    }

    /**
     * Only investigators who are not marked do-not-contact and who have an expiration date
     * qualify. The test shifts the expiry back 61 days and checks whether that is before today.
     * With an expiry 60 days away, the shifted date is yesterday, so the banner shows. With an
     * expiry 62 days away, the shifted date is tomorrow, so it does not.
     */
    fun Person.shouldShowExpiringRecordBanner(): Boolean {
        val affirmedInterestExpirationDate = this.affirmedInterestExpirationDate
        return if (!isInvestigator() || isDoNotContact || affirmedInterestExpirationDate == null) {
            false
        } else affirmedInterestExpirationDate.minusDays(61).isBefore(LocalDate.now())
    }

    /**
     * The edit menu items are disabled for a merge target, but nothing here re-enables them when
     * isMergeTarget is false.
     */
    private fun processIsMergeTarget(isMergeTarget: Boolean) {
        if (isMergeTarget) {
            teachingRecordTabView.showMergeCard()
        } else {
            teachingRecordTabView.hideMergeCard()
        }
        if (isMergeTarget) {
            teachingRecordTabView.disableAllEditMenuItems()
        }
    }

    /**
     * The banner is hidden once a baptism date exists or when the person is not flagged as
     * scheduled on that date. The color turns to Error only when the scheduled date is strictly
     * before today. A date of yesterday gives Error, while today gives Success.
     */
    private fun processScheduledBaptismInfoBanner(person: Person) {
        val scheduledBaptismDate = person.scheduledBaptismDate
        if (person.baptismDate != null || scheduledBaptismDate == null || !person.isScheduledBaptismOnDate) {
            teachingRecordTabView.hideScheduledBaptismDateInfoBanner()
        } else {
            val baptismDateStr = scheduledBaptismDate.formatMedium()
            teachingRecordTabView.showScheduledBaptismDateInfoBanner(
                title = "${R.string.scheduled_baptism.toResourceString()}: $baptismDateStr",
                colorCode = if (scheduledBaptismDate.isBefore(LocalDate.now())) InfoBannerColor.Error else InfoBannerColor.Success
            )
        }
    }

    /**
     * All three convert-form banners require a non-CMIS recent convert whose record is owned as
     * PRIMARY, with the baptism form feature on. Because the form status is a single value, at
     * most one of the three is shown.
     */
    private fun processRequestMemberRecordCreationBanner(person: Person, convertDataEntry: ConvertDataEntry) {
        val isRecentConvertOwner = !person.isCmis() && person.status == PersonStatus.RECENT_CONVERT && person.ownerStatus == PersonOwnerStatus.PRIMARY && Feature.BAPTISM_FORM.isEnabled()

        // No form
        if (isRecentConvertOwner && convertDataEntry.status == null) {
            teachingRecordTabView.showConvertDataEntryNotSubmittedBanner()
        } else {
            teachingRecordTabView.hideConvertDataEntryNotSubmittedBanner()
        }

        // Pending form
        if (isRecentConvertOwner && convertDataEntry.status == BaptismFormStatus.PENDING) {
            teachingRecordTabView.showConvertDataEntryPendingBanner()
        } else {
            teachingRecordTabView.hideConvertDataEntryPendingBanner()
        }

        // Rejected form
        if (isRecentConvertOwner && convertDataEntry.status == BaptismFormStatus.REJECTED) {
            teachingRecordTabView.showConvertDataEntryRejectedBanner()
        } else {
            teachingRecordTabView.hideConvertDataEntryRejectedBanner()
        }
    }

    /**
     * The banner appears only when there is a baptism date, no confirmation date, and more than
     * seven days have passed. Baptism eight days ago plus seven is yesterday, so it shows. Baptism
     * seven days ago plus seven is today, which is not before today, so it stays hidden.
     */
    private fun processNoConfirmationDateInfoBanner(person: Person) {
        val baptismDate = person.baptismDate
        if (baptismDate == null || person.confirmationDate != null) {
            teachingRecordTabView.hideNoConfirmationDateInfoBanner()
        } else {
            if (baptismDate.plusDays(7).isBefore(LocalDate.now())) {
                teachingRecordTabView.showNoConfirmationDateInfoBanner()
            } else {
                teachingRecordTabView.hideNoConfirmationDateInfoBanner()
            }
        }
    }

    /**
     * The archived banner follows the person's isThrottled flag alone.
     */
    fun processArchiveInfoBanner(
        person: Person
    ) {
        if (person.isThrottled) {
            teachingRecordTabView.showArchivedBanner()

        } else {
            teachingRecordTabView.hideArchivedBanner()
        }
    }

    /**
     * Whether a status counts as stopped teaching is decided by PersonDropService. The banner
     * keeps the owner status so that the click handler can pass it on.
     */
    private fun processNotTeachingInfoBanner(person: Person) {
        if (personDropService.isDropStatus(person.status)) {
            val statusStr = person.status.toPersonStatusString()
            teachingRecordTabView.showNotTeachingBanner(
                title = "${R.string.stopped_teaching.toResourceString()}: $statusStr",
                ownerStatus = person.ownerStatus,
            )
        } else {
            teachingRecordTabView.hideNotTeachingBanner()
        }
    }

    /**
     * Header choice: no referral or no contact-attempt date gives the no-attempt text, and an
     * attempt with no contact date gives the attempted text. When both dates are set, the
     * no-attempt text is used again. The color is Error for a PRIMARY owner and Info for any other
     * owner status.
     */
    private fun processReferralInfoBanner(person: Person) {
        if (person.isUncontactedOrAttemptedContactReferral()) {
            val personReferral = person.loadedPersonReferralWithPersonOfferItemsLoaded
            val headerMessage = if (personReferral == null || personReferral.contactAttemptDate == null) {
                R.string.no_attempt_to_contact_referred_person.toResourceString()
            } else if (personReferral.contactDate == null) {
                R.string.attempted_to_contact_referred_person.toResourceString()
            } else {
                R.string.no_attempt_to_contact_referred_person.toResourceString()
            }
            val color = if (person.ownerStatus != PersonOwnerStatus.PRIMARY) {
                InfoBannerColor.Info
            } else {
                InfoBannerColor.Error
            }
            teachingRecordTabView.showUnContactedReferralBanner(
                title = headerMessage,
                colorCode = color
            )
        } else {
            teachingRecordTabView.hideUnContactedReferralBanner()
        }
    }

    /**
     * In every click handler the analytics event is posted before navigation, so a tap is recorded
     * even if the routing step fails.
     */
    fun onArchivedBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.Archived))
        teachingRecordRouter.moveToArchivedRecord(getPersonId())
    }

    /**
     * The owner status passed in is the one captured by processNotTeachingInfoBanner when it
     * showed the banner.
     */
    fun onNotTeachingBannerClicked(ownerStatus: PersonOwnerStatus) {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.NotTeaching))
        teachingRecordRouter.moveToStoppedTeaching(getPersonId(), ownerStatus)
    }

    fun onUnContactedReferralBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.UnContactedReferral))
        teachingRecordRouter.moveToReferralInformationByPersonId(getPersonId())
    }

    fun onConvertDataEntryBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.ConvertDataEntry))
        teachingRecordRouter.moveToConvertDataEntry(getPersonId())
    }

    /**
     * This banner and the no-confirmation-date banner both lead to the same baptism dates screen,
     * under different analytics types.
     */
    fun onScheduledBaptismDateBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.ScheduledBaptism))
        teachingRecordRouter.moveToBaptismDates(personId = getPersonId())
    }

    fun onNoConfirmationDateBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.NoConfirmationDate))
        teachingRecordRouter.moveToBaptismDates(personId = getPersonId())
    }

    fun onMergeBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.Merge))
        teachingRecordRouter.moveToMergeInfo()
    }

    fun onSetCountryBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.SetCountry))
        teachingRecordRouter.moveToEditContact(getPersonId())
    }

    fun onSendPrivacyNoticeBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.SendPrivacyNotice))
        teachingRecordRouter.moveToPrivacyNotice(getPersonId())
    }

    fun onPendingPrivacyNoticeBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.PendingPrivacyNotice))
        teachingRecordRouter.moveToPrivacyNotice(getPersonId())
    }

    /**
     * Unlike the other banners, this one does not navigate; it asks the view to show an
     * explanatory message.
     */
    fun onRecordWillBeDeletedBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.RecordWillBeDeleted))
        teachingRecordTabView.showRecordWillBeDeletedMessage()
    }

    /**
     * Shown only while the nurture feature is on, for a former investigator who has no
     * do-not-contact date.
     */
    private fun processNurtureBanner(person: Person) {
        if (Feature.NURTURE.isEnabled() && person.isFormerInvestigator() && person.doNotContactDate == null) {
            teachingRecordTabView.showNurtureBanner()
        } else {
            teachingRecordTabView.hideNurtureBanner()
        }
    }

    /**
     * The nurture screen is opened without a person id.
     */
    fun onNurtureBannerClicked() {
        Analytics.postEvent(TeachingRecordTapBannerAnalyticEvent(InfoBannerType.Nurture))
        teachingRecordRouter.moveToNurture()
    }
}
