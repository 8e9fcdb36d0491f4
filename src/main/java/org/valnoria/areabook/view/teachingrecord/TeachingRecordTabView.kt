/*
 * Contract for a teaching record tab screen: it exposes the person id, can disable its edit menu
 * items, shows a progress bar and a fab, and toggles a set of banners and a merge card through
 * show/hide pairs. Most show calls that take a title are paired with a hide call that takes no
 * arguments.
 */
package org.valnoria.areabook.view.teachingrecord

import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.custom.component.InfoBannerColor

interface TeachingRecordTabView : BaseErrorView {
    val personId: String

    fun disableAllEditMenuItems()

    fun hidePendingPrivacyNoticeBanner()
    fun showPendingPrivacyNoticeBanner(title: String)
    fun showNotTeachingBanner(title: String, ownerStatus: PersonOwnerStatus)
    fun showUnContactedReferralBanner(title: String, colorCode: InfoBannerColor)
    fun hideUnContactedReferralBanner()
    fun showScheduledBaptismDateInfoBanner(title: String, colorCode: InfoBannerColor)
    fun hideScheduledBaptismDateInfoBanner()
    /**
     * Unlike the scheduled baptism date banner above, this one takes no title or color.
     */
    fun showNoConfirmationDateInfoBanner()
    fun hideNoConfirmationDateInfoBanner()
    fun hideNotTeachingBanner()
    fun showLoadingProgressBar()
    fun hideLoadingProgressBar()
    fun hideArchivedBanner()
    fun showArchivedBanner()
    fun hideMergeCard()
    fun showMergeCard()
    fun hideConvertDataEntryPendingBanner()
    fun showConvertDataEntryPendingBanner()
    fun hideConvertDataEntryRejectedBanner()
    fun showConvertDataEntryRejectedBanner()
    fun hideConvertDataEntryNotSubmittedBanner()
    fun showConvertDataEntryNotSubmittedBanner()
    fun hideRecordWillBeDeletedBanner()
    /**
     * Separate from showRecordWillBeDeletedBanner, and it takes no title.
     */
    fun showRecordWillBeDeletedMessage()
    fun showRecordWillBeDeletedBanner(title: String)
    fun hideNurtureBanner()
    fun showNurtureBanner()
    fun hideSendPrivacyNoticeBanner()
    fun showSendPrivacyNoticeBanner(title: String)
    fun hideSetCountryBanner()
    fun showSetCountryBanner(title: String)

    fun showFab()
}
