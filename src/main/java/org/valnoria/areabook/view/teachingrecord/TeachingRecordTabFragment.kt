/*
 * Base class for the tabs of a teaching-record screen, acting as the view side of
 * TeachingRecordTabView. Subclasses supply both the shared info-banner binding and the presenter.
 * Each show method reveals one banner in that binding and routes its click back to a matching
 * presenter callback, and each hide method conceals it again. Record data comes in through
 * bindTeachingRecordInfo, which passes straight to the presenter. A few calls skip the banners and
 * reach the hosting activity instead.
 */
package org.valnoria.areabook.view.teachingrecord

import androidx.viewbinding.ViewBinding
import com.evernote.android.state.State
import kotlin.Unit
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.databinding.ViewTeachingRecordInfobannersBinding
import org.valnoria.areabook.view.BaseViewBindingFragment
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.custom.component.InfoBannerColor
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

abstract class TeachingRecordTabFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>(),
    TeachingRecordTabView {

    @State
    override lateinit var personId: String

    /**
     * The binding is nullable, so every banner call below uses safe calls and does nothing when a
     * subclass returns null.
     */
    abstract val infoBannersBinding: ViewTeachingRecordInfobannersBinding?

    abstract val teachingRecordTabPresenter: TeachingRecordTabPresenter

    /**
     * Both progress methods are empty, so loading requests from the presenter have no visible
     * effect unless a subclass overrides them.
     */
    override fun showLoadingProgressBar() {
    }

    override fun hideLoadingProgressBar() {
    }

    /**
     * Every show call sets the click listener again. The new listener replaces the previous one,
     * so repeated calls never stack handlers. All three convert-data-entry banners report to the
     * same presenter callback.
     */
    override fun showConvertDataEntryNotSubmittedBanner() {
        infoBannersBinding?.convertDataEntryNotSubmittedInfoBanner?.show()
        infoBannersBinding?.convertDataEntryNotSubmittedInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onConvertDataEntryBannerClicked()
        }
    }

    override fun hideConvertDataEntryNotSubmittedBanner() {
        infoBannersBinding?.convertDataEntryNotSubmittedInfoBanner?.hide()
    }

    override fun showConvertDataEntryPendingBanner() {
        infoBannersBinding?.convertDataEntryPendingInfoBanner?.show()
        infoBannersBinding?.convertDataEntryPendingInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onConvertDataEntryBannerClicked()
        }
    }

    override fun hideConvertDataEntryPendingBanner() {
        infoBannersBinding?.convertDataEntryPendingInfoBanner?.hide()
    }

    override fun showConvertDataEntryRejectedBanner() {
        infoBannersBinding?.convertDataEntryRejectedInfoBanner?.show()
        infoBannersBinding?.convertDataEntryRejectedInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onConvertDataEntryBannerClicked()
        }
    }

    override fun hideConvertDataEntryRejectedBanner() {
        infoBannersBinding?.convertDataEntryRejectedInfoBanner?.hide()
    }

    /**
     * Despite its name, this method drives mergeInfoBanner in the same way as the other banners.
     */
    override fun showMergeCard() {
        infoBannersBinding?.mergeInfoBanner?.show()
        infoBannersBinding?.mergeInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onMergeBannerClicked()
        }
    }

    override fun hideMergeCard() {
        infoBannersBinding?.mergeInfoBanner?.hide()
    }

    /**
     * Unlike the other banners, the listener is attached before the banner is shown. The end state
     * is the same either way.
     */
    override fun showNurtureBanner() {
        infoBannersBinding?.nurtureBanner?.setOnClickListener {
            teachingRecordTabPresenter.onNurtureBannerClicked()
        }

        infoBannersBinding?.nurtureBanner?.show()
    }

    override fun hideNurtureBanner() {
        infoBannersBinding?.nurtureBanner?.hide()
    }

    override fun showArchivedBanner() {
        infoBannersBinding?.archivedRecordInfoBanner?.show()
        infoBannersBinding?.archivedRecordInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onArchivedBannerClicked()
        }
    }
    /**
     * This is an open no-op for subclasses to override. Nothing in this class reads
     * isThisSelected.
     */
    open fun onATabSelected(isThisSelected: Boolean) {
    }

    /**
     * The click lambda captures ownerStatus. A click therefore reports the status from the most
     * recent show call. For example, if the banner is shown with status A and then with status B,
     * a click passes B.
     */
    override fun showNotTeachingBanner(title: String, ownerStatus: PersonOwnerStatus) {
        infoBannersBinding?.notTeachingInfoBanner?.title = title
        infoBannersBinding?.notTeachingInfoBanner?.show()
        infoBannersBinding?.notTeachingInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onNotTeachingBannerClicked(ownerStatus)
        }
    }

    override fun hideArchivedBanner() {
        infoBannersBinding?.archivedRecordInfoBanner?.hide()
    }

    override fun hideNotTeachingBanner() {
        infoBannersBinding?.notTeachingInfoBanner?.hide()
    }

    override fun hideUnContactedReferralBanner() {
        infoBannersBinding?.unContactedReferralInfoBanner?.hide()
    }

    /**
     * The title and color are set before the banner is revealed, so it appears already styled
     * rather than changing after it becomes visible.
     */
    override fun showScheduledBaptismDateInfoBanner(title: String, colorCode: InfoBannerColor) {
        infoBannersBinding?.scheduledBaptismInfoBanner?.title = title
        infoBannersBinding?.scheduledBaptismInfoBanner?.colorCode = colorCode
        infoBannersBinding?.scheduledBaptismInfoBanner?.show()
        infoBannersBinding?.scheduledBaptismInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onScheduledBaptismDateBannerClicked()
        }
    }

    override fun hideScheduledBaptismDateInfoBanner() {
        infoBannersBinding?.scheduledBaptismInfoBanner?.hide()
    }

    override fun showNoConfirmationDateInfoBanner() {
        infoBannersBinding?.noConfirmationDateInfoBanner?.show()
        infoBannersBinding?.noConfirmationDateInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onNoConfirmationDateBannerClicked()
        }
    }

    override fun hideNoConfirmationDateInfoBanner() {
        infoBannersBinding?.noConfirmationDateInfoBanner?.hide()
    }

    override fun showRecordWillBeDeletedBanner(title: String) {
        infoBannersBinding?.recordWillBeDeletedInfoBanner?.title = title
        infoBannersBinding?.recordWillBeDeletedInfoBanner?.show()
        infoBannersBinding?.recordWillBeDeletedInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onRecordWillBeDeletedBannerClicked()
        }
    }

    override fun hideRecordWillBeDeletedBanner() {
        infoBannersBinding?.recordWillBeDeletedInfoBanner?.hide()
    }

    /**
     * This shows a dialog, not a banner, with only a right-hand OK button. The fragment itself is
     * passed as the dialog's host.
     */
    override fun showRecordWillBeDeletedMessage() {
        AlertBuilder(R.string.record_will_be_deleted, R.string.data_retention_explanation)
            .rightButtonTextResourceId(R.string.ok)
            .show(this)
    }

    override fun showSetCountryBanner(title: String) {
        infoBannersBinding?.setCountryInfoBanner?.title = title
        infoBannersBinding?.setCountryInfoBanner?.show()
        infoBannersBinding?.setCountryInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onSetCountryBannerClicked()
        }
    }

    override fun hideSetCountryBanner() {
        infoBannersBinding?.setCountryInfoBanner?.hide()
    }

    override fun showSendPrivacyNoticeBanner(title: String) {
        infoBannersBinding?.sendPrivacyNoticeInfoBanner?.title = title
        infoBannersBinding?.sendPrivacyNoticeInfoBanner?.show()
        infoBannersBinding?.sendPrivacyNoticeInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onSendPrivacyNoticeBannerClicked()
        }
    }

    override fun hideSendPrivacyNoticeBanner() {
        infoBannersBinding?.sendPrivacyNoticeInfoBanner?.hide()
    }

    override fun showPendingPrivacyNoticeBanner(title: String) {
        infoBannersBinding?.pendingPrivacyNoticeInfoBanner?.title = title
        infoBannersBinding?.pendingPrivacyNoticeInfoBanner?.show()
        infoBannersBinding?.pendingPrivacyNoticeInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onPendingPrivacyNoticeBannerClicked()
        }
    }

    override fun hidePendingPrivacyNoticeBanner() {
        infoBannersBinding?.pendingPrivacyNoticeInfoBanner?.hide()
    }

    /**
     * This follows the same pattern as the scheduled-baptism banner: title and color first, then
     * show, then the click route to the presenter.
     */
    override fun showUnContactedReferralBanner(title: String, colorCode: InfoBannerColor) {
        infoBannersBinding?.unContactedReferralInfoBanner?.title = title
        infoBannersBinding?.unContactedReferralInfoBanner?.colorCode = colorCode
        infoBannersBinding?.unContactedReferralInfoBanner?.show()
        infoBannersBinding?.unContactedReferralInfoBanner?.setOnClickListener {
            teachingRecordTabPresenter.onUnContactedReferralBannerClicked()
        }
    }

    /**
     * This method is not part of the view interface. Callers push record data here and the
     * presenter does the loading. onComplete defaults to null and is forwarded unchanged.
     */
    fun bindTeachingRecordInfo(teachingRecordInfo: TeachingRecordInfo, onComplete: (() -> Unit)? = null) {
        teachingRecordTabPresenter.loadData(teachingRecordInfo, onComplete)
    }

    /**
     * The fragment must be attached to a TeachingRecordActivity. If activity is null or of another
     * type, the cast throws.
     */
    override fun disableAllEditMenuItems() {
        (activity as TeachingRecordActivity).disableAllMenuEditItems()
    }

    /**
     * Copying activity into a local lets the null check smart-cast. Unlike
     * disableAllEditMenuItems, this method does nothing when detached, but the host must still
     * implement TeachingRecordRouter or the cast throws.
     */
    override fun showFab() {
        val activity = activity

        if (activity != null) {
            (activity as TeachingRecordRouter).showExplodingFab()
        }
    }

}
