/*
 * Lists the display calls the referral info screen's view must support. These cover the person
 * header, offer training progress, referral notes and offers, contact details, sender and
 * referring person data, extra referrals and refresh state, plus loading, connection, prompt and
 * error feedback. It also inherits the error and alert calls of BaseErrorView and ShowsAlerts.
 */
package org.valnoria.areabook.view.people.referralinfo

import org.valnoria.areabook.data.dto.people.PersonContactInfoDisplay
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.ShowsAlerts
import org.valnoria.areabook.view.people.offerdetails.PersonOfferItemQuestionInfo

interface ReferralInfoView: BaseErrorView, ShowsAlerts {

    fun bindTitle(title: Int)
    fun bindPersonHeader(person: Person, personReferral: PersonReferral)
    fun bindOfferTrainingCompletedProgress(trained: Long, total: Long)
    /**
     * Responses arrive as a HashMap from a String key to a list of PersonOfferItemQuestionInfo,
     * and the note, date and ad text may each be null.
     */
    fun bindReferralNotesAndOffers(
        offers: List<PersonOfferItem>,
        itemIdToResponsesMap: HashMap<String, List<PersonOfferItemQuestionInfo>>,
        referralNote: String?,
        referralDate: Long?,
        adText: String?,
        isPrimaryOwner: Boolean
    )
    fun bindContactInfo(personInfo: PersonContactInfoDisplay)
    fun bindSentByInformation(sentByName: String?, sentByPhone: String?, sentByEmail: String?, sentByProsAreaEmail: String?, sentByCmisId: Long?)
    fun bindReferringPersonInfo(person: Person)
    fun bindExtraPersonReferrals(extraPersonReferrals: List<PersonReferral>)
    fun bindRefreshDate(refreshedDate: Long?, needsDownloadButton: Boolean)
    fun hideReferringPersonInfo()
    fun showNotConnected()
    fun showLoadingProgressBar()
    fun hideLoadingProgressBar()
    fun showPromptToRecordSnackbar(fullName: String)
    fun showPromptToRecordDialog(fullName: String)
    fun showConfirmReferringMember()
    fun showOfferTraining()
    fun hideOfferTraining()
    fun enableButton()
    fun showEventTypePicker()
    fun showDownloadFailedError()
}
