/*
 * Shows the details of one referral and acts as the passive view for ReferralInfoPresenter, which
 * calls the bind, show and hide methods to fill the screen. Taps on the download button, refresh
 * menu, training banner, name, contact shortcuts and alerts are forwarded back to the presenter.
 * onSetViewAndRouterOnPresenter connects the presenter to this view and to the host activity, and
 * onStart and onStop tell the presenter when the screen becomes visible and stops. The offer and
 * referral-note sections are rebuilt from views created in code inside
 * referralInfoReferralNotesLayout. refreshMenuItem and eventTypeDialogFragment hold state between
 * the callbacks that set them and the bind methods that later use them.
 */
package org.valnoria.areabook.view.people.referralinfo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonContactInfoDisplay
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.databinding.FragmentReferralInfoBinding
import org.valnoria.areabook.util.format
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.calendar.eventtype.EventTypeDialogFragment
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.custom.component.addEmailItemView
import org.valnoria.areabook.view.custom.component.addItemView
import org.valnoria.areabook.view.custom.component.addLabelItemView
import org.valnoria.areabook.view.custom.component.addPhoneItemView
import org.valnoria.areabook.view.people.offerdetails.PersonOfferItemQuestionInfo
import org.valnoria.areabook.view.uncontacted.referrals.getContactWithinIcon
import org.valnoria.areabook.view.uncontacted.referrals.getContactWithinIconColor
import org.valnoria.areabook.view.uncontacted.referrals.getContactWithinText
import org.valnoria.areabook.view.uncontacted.referrals.getContactWithinTextColor
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.OfferDetailsViewUtil
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.showPromptToRecordContactAttempt
import org.valnoria.areabook.view.util.clearLayout
import org.valnoria.areabook.view.util.dimensionAsInt
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class ReferralInfoFragment : Hilt_ReferralInfoFragment(), ReferralInfoView
{
    @Inject lateinit var referralInfoPresenter: ReferralInfoPresenter
    @Inject lateinit var offerDetailsViewUtil: OfferDetailsViewUtil

    // Stays null until onCreateOptionsMenu runs. bindRefreshDate uses a safe call on it, so a bind
    // that arrives before the menu exists changes only the button and the date text.
    private var refreshMenuItem: MenuItem? = null

    // Set in onViewCreated. showEventTypePicker must not run before that, or the lateinit read
    // throws.
    private lateinit var eventTypeDialogFragment: EventTypeDialogFragment

    // Hands the injected presenter to the base class under the name it expects, so presenter and
    // referralInfoPresenter are the same object.
    override val presenter get() = referralInfoPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?)
        = FragmentReferralInfoBinding.inflate(inflater, container, false)

    // Wires the click handlers and finds or creates the event-type dialog. Data binding itself is
    // left to the presenter's calls.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        binding.referralInfoDownloadSenderInfoButton.apply {
            setOnClickListener {
                if (isClickDisabled)
                    return@setOnClickListener

                // The flag blocks repeated taps, and the disabled button shows the wait. A resume
                // only clears the flag; isEnabled comes back only when the presenter calls
                // enableButton.
                isClickDisabled = true
                binding.referralInfoDownloadSenderInfoButton.isEnabled = false
                referralInfoPresenter.onDownloadClicked()
            }
            // Clicks stay disabled until the fragment resumes again
            GeneralLifecycleObserver.observeResume(this@ReferralInfoFragment) { isClickDisabled = false }
        }

        binding.referralInfoTrainingBanner.setOnClickListener {
            presenter.onTrainingBannerClicked()
        }

        binding.referralInfoPersonNameTextView.setOnClickListener {
            presenter.onPersonNameClicked()
        }

        // After recreation the activity's fragment manager may still hold the dialog under this
        // tag. Reusing it and reattaching the listener keeps the picker's selections going to the
        // current presenter.
        eventTypeDialogFragment = (activity?.supportFragmentManager?.findFragmentByTag("EventTypeDialog") as? EventTypeDialogFragment)
            ?: EventTypeDialogFragment.newInstance()
        eventTypeDialogFragment.eventTypeDialogListener = presenter
    }

    override fun onStart()
    {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun onStop()
    {
        // The presenter is told before super.onStop, while the view is still in its started state.
        presenter.onViewStopped()

        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        return when (item.itemId) {
            // The refresh item starts the same download as the button, but it has no
            // isClickDisabled guard and does not disable anything.
            R.id.menu_item_refresh -> {
                referralInfoPresenter.onDownloadClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
        // The item is stored before the presenter is notified. This lets the presenter call
        // bindRefreshDate straight away and have the item's visibility take effect.
        refreshMenuItem = menu.findItem(R.id.menu_item_refresh)
        referralInfoPresenter.onOptionsMenuCreated()
    }

    // Adds a header with a book icon for one offer. The title is null when the offer's loadedOffer
    // is missing.
    private fun putOfferSectionHeaderForOffer(context: Context, offer: PersonOfferItem) {
        GVSGSectionHeader(context).let {
            it.title = offer.loadedOffer?.description
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.sectionImageView.setImageDrawable(R.drawable.ic_book_24dp.toDrawable())
            it.sectionImageView.show()
            binding.referralInfoReferralNotesLayout.addView(it)
        }
    }

    // Appends "read more" and "show less" rows after an offer's question rows. Both handlers loop
    // over childCount-2, which skips the two rows added here. For example, three questions plus
    // the two controls give childCount 5, so indices 0 to 2 are toggled.
    private fun addReadMoreAndShowLessToLayout(context: Context, linearLayout: LinearLayout)
    {
        TextView(context).also { readMoreTextView ->
            readMoreTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            readMoreTextView.setTextAppearance(R.style.button_text_style)
            readMoreTextView.text = R.string.read_more.toResourceString()
            readMoreTextView.makeClickable()
            readMoreTextView.setPadding(readMoreTextView.dimensionAsInt(R.dimen.side_gutter), 0, readMoreTextView.dimensionAsInt(R.dimen.side_gutter), 0)
            linearLayout.addView(readMoreTextView)

            TextView(context).also { showLessTextView ->
                showLessTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                showLessTextView.setTextAppearance(R.style.button_text_style)
                showLessTextView.text = R.string.show_less.toResourceString()
                showLessTextView.makeClickable()
                showLessTextView.setPadding(showLessTextView.dimensionAsInt(R.dimen.side_gutter), 0, showLessTextView.dimensionAsInt(R.dimen.side_gutter), 0)
                linearLayout.addView(showLessTextView)

                // Expanding shows every question row and swaps which control is visible.
                readMoreTextView.setOnClickListener {
                    for (i in 0 until linearLayout.childCount-2)
                    {
                        val childLayout = linearLayout.getChildAt(i)
                        childLayout.show()
                    }
                    readMoreTextView.hide()
                    showLessTextView.show()
                }

                // Collapsing keeps only the first question row, index 0, visible and hides the
                // rest.
                showLessTextView.setOnClickListener {
                    for (i in 0 until linearLayout.childCount-2)
                    {
                        val childLayout = linearLayout.getChildAt(i)
                        if (i == 0) {
                            childLayout.show()
                        }
                        else {
                            childLayout.hide()
                        }
                    }
                    readMoreTextView.show()
                    showLessTextView.hide()
                }

                // The listeners are set above, so this click runs the expand handler. Each offer
                // therefore starts fully expanded, with only "show less" visible.
                readMoreTextView.performClick()
            }
        }
    }

    // Always adds the "referral notes" header. It then adds the note, the date and the ad text,
    // each only when that value is present.
    private fun addReferralNotes(context: Context, referralNote: String?, isPrimaryOwner: Boolean, referralDate: Long?, adText: String?)
    {
        GVSGSectionHeader(context).let {
            it.title = R.string.referral_notes.toResourceString()
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            binding.referralInfoReferralNotesLayout.addView(it)
        }

        if (!referralNote.isNullOrBlank()) {
            binding.referralInfoReferralNotesLayout.addLabelItemView(referralNote, R.string.note)
        }
        referralDate?.let {
            // The same date is labelled "received" when the current user is the primary owner and
            // "sent" otherwise.
            val labelResId = when (isPrimaryOwner) {
                true -> R.string.received
                false -> R.string.sent
            }
            binding.referralInfoReferralNotesLayout.addLabelItemView(referralDate.toLocalDateTime().format(), labelResId)
        }
        if (!adText.isNullOrBlank()) {
            val adTextLabelItemView = binding.referralInfoReferralNotesLayout.addLabelItemView(adText, R.string.ad_text)
            addReadMoreShowLessForLabelValueItemFoLayout(adTextLabelItemView, binding.referralInfoReferralNotesLayout)
        }
    }

    // Adds expand and collapse controls for the ad-text row by limiting its maxLines, not by
    // hiding rows. Both controls start hidden and are appended to the given layout after the ad
    // text.
    private fun addReadMoreShowLessForLabelValueItemFoLayout(adTextLabelItemView: GVSGLabelValueItemView?, layout: LinearLayout)
    {
        TextView(context).also { readMoreTextView ->
            readMoreTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            readMoreTextView.setTextAppearance(R.style.button_text_style)
            readMoreTextView.text = R.string.read_more.toResourceString()
            readMoreTextView.makeClickable()
            readMoreTextView.setPadding(readMoreTextView.dimensionAsInt(R.dimen.side_gutter), 0, readMoreTextView.dimensionAsInt(R.dimen.side_gutter), 0)
            readMoreTextView.hide()
            layout.addView(readMoreTextView)

            TextView(context).also { showLessTextView ->
                showLessTextView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                showLessTextView.setTextAppearance(R.style.button_text_style)
                showLessTextView.text = R.string.show_less.toResourceString()
                showLessTextView.makeClickable()
                showLessTextView.setPadding(showLessTextView.dimensionAsInt(R.dimen.side_gutter), 0, showLessTextView.dimensionAsInt(R.dimen.side_gutter), 0)
                showLessTextView.hide()
                layout.addView(showLessTextView)

                // lineCount is only meaningful after layout, so the check is posted. Text longer
                // than two lines shows "show less", which means long ad text starts expanded. Text
                // of two lines or fewer never gets a control.
                adTextLabelItemView?.post {
                    val lines = adTextLabelItemView.lineCount
                    if (lines > 2) {
                        showLessTextView.show()
                    }
                }

                showLessTextView.setOnClickListener {
                    // Collapsing limits the text to two lines, the same threshold the posted check
                    // uses.
                    adTextLabelItemView?.setMaxLines(2)
                    showLessTextView.hide()
                    readMoreTextView.show()
                }

                readMoreTextView.setOnClickListener {
                    // Integer.MAX_VALUE removes the line limit, so the full text shows again.
                    adTextLabelItemView?.setMaxLines(Integer.MAX_VALUE)
                    readMoreTextView.hide()
                    showLessTextView.show()
                }
            }
        }
    }

    // Returns without changes while the fragment has no context. Otherwise it rebuilds the notes
    // section as one header and question block per offer, in list order, followed by the referral
    // notes.
    override fun bindReferralNotesAndOffers(offers: List<PersonOfferItem>, offerQuestionMap: HashMap<String, List<PersonOfferItemQuestionInfo>>, referralNote: String?, referralDate: Long?, adText: String?, isPrimaryOwner: Boolean)
    {
        val context = context ?: return

        // Runs before any view is added, so this call's data builds the section from the layout's
        // cleared state.
        binding.referralInfoReferralNotesLayout.clearLayout(1, 0)

        if (offers.isEmpty()) {
            binding.referralInfoOfferDetailsTextView.hide()
        }
        else {
            binding.referralInfoOfferDetailsTextView.show()
        }

        offers.forEach { offer ->
            putOfferSectionHeaderForOffer(context, offer)

            // An offer with no entry in the map is treated like one with no questions and gets the
            // "no notes available" row.
            val questionInfos = offerQuestionMap[offer.id] ?: listOf()
            val linearLayout = LinearLayout(context).also {
                it.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                it.orientation = LinearLayout.VERTICAL
            }
            // Only offers with questions get expand and collapse controls. The single placeholder
            // row has nothing to collapse.
            if (questionInfos.isNotEmpty()) {
                questionInfos.forEach { questionInfo ->
                    val value = offerDetailsViewUtil.getValueForPersonOfferItemQuestionInfo(questionInfo)
                    // A question with no label is shown with an empty label, not skipped.
                    linearLayout.addLabelItemView(value, questionInfo.label ?: "")
                }
                addReadMoreAndShowLessToLayout(context, linearLayout)
            }
            else {
                linearLayout.addLabelItemView(R.string.no_notes_available_for_this_offer.toResourceString(), R.string.notes.toResourceString())
            }

            binding.referralInfoReferralNotesLayout.addView(linearLayout)
        }

        addReferralNotes(context, referralNote, isPrimaryOwner, referralDate, adText)
    }

    override fun showLoadingProgressBar()
    {
        binding.referralInfoLoadingProgressbar.show()
    }

    override fun hideLoadingProgressBar()
    {
        binding.referralInfoLoadingProgressbar.hide()
    }

    override fun bindOfferTrainingCompletedProgress(trained: Long, total: Long)
    {
        // Shows progress as trained and total, for example 3 and 5 for three of five items
        // trained.
        binding.referralInfoTrainingBanner.setSubtitle(R.string.number_complete.toResourceString(trained, total))
    }

    override fun hideOfferTraining()
    {
        binding.referralInfoTrainingBanner.hide()
    }

    override fun showOfferTraining()
    {
        binding.referralInfoTrainingBanner.show()
    }

    // The only place that re-enables the download button after a click has disabled it.
    override fun enableButton()
    {
        binding.referralInfoDownloadSenderInfoButton.isEnabled = true
    }

    // An empty list hides the whole extra-referrals section. Otherwise one row per referral is
    // added, each opening that referral by id when tapped.
    override fun bindExtraPersonReferrals(extraPersonReferrals: List<PersonReferral>)
    {
        if (extraPersonReferrals.isEmpty()) {
            binding.referralInfoExtraReferralsLayout.hide()
        }
        else {
            binding.referralInfoExtraReferralsLayout.clearLayout(1, 0)
            extraPersonReferrals.forEach { referral ->
                binding.referralInfoExtraReferralsLayout.addItemView(referral.createdDate!!.formatDateMedium(), referral.note) {
                    referralInfoPresenter.onExtraReferralClicked(referral.id)
                }
            }
            binding.referralInfoExtraReferralsLayout.show()
        }
    }

    override fun hideReferringPersonInfo()
    {
        binding.referralInfoReferringMemberLayout.hide()
    }

    // Shows the section and rebuilds it with the member's name, then the phone and email rows only
    // when they are non-blank.
    override fun bindReferringPersonInfo(person: Person) {
        binding.referralInfoReferringMemberLayout.show()
        binding.referralInfoReferringMemberLayout.clearLayout(1, 0)
        binding.referralInfoReferringMemberLayout.addLabelItemView(person.fullName, R.string.referring_member)
        if (!person.phoneNumber.isNullOrBlank())
        {
            binding.referralInfoReferringMemberLayout.addPhoneItemView(person.phoneNumber, person.phoneNumberReceivesTexts, R.string.phone, presenter)
        }
        if (!person.emailAddress.isNullOrBlank()) {
            binding.referralInfoReferringMemberLayout.addEmailItemView(person.emailAddress, R.string.email, presenter)
        }
    }

    // Three states. With the download button needed and no refresh yet, only the button shows.
    // With the button needed and a refresh date, the menu item and "last refreshed" text show and
    // the button is hidden. Without the button needed, all three are hidden.
    override fun bindRefreshDate(refreshedDate: Long?, needsDownloadButton: Boolean)
    {
        if (needsDownloadButton) {
            if (refreshedDate == null) {
                refreshMenuItem?.isVisible = false
                binding.referralInfoDownloadSenderInfoButton.show()
                binding.referralInfoLastRefreshedTextView.hide()
            }
            else {
                refreshMenuItem?.isVisible = true
                binding.referralInfoDownloadSenderInfoButton.hide()
                binding.referralInfoLastRefreshedTextView.text = R.string.last_refresh_on_date.toResourceString(refreshedDate.toLocalDateTime().format())
                binding.referralInfoLastRefreshedTextView.show()
            }
        }
        else {
            refreshMenuItem?.isVisible = false
            binding.referralInfoDownloadSenderInfoButton.hide()
            binding.referralInfoLastRefreshedTextView.hide()
        }
    }

    // A missing CMIS id hides the whole sender section, even when a name, phone or email was
    // given.
    override fun bindSentByInformation(sentByName: String?, sentByPhone: String?, sentByEmail: String?, sentByProsAreaEmail: String?, sentByCmisId: Long?) {
        if (sentByCmisId == null) {
            binding.referralInfoSenderInfoLayout.hide()
            return
        }

        binding.referralInfoSenderInfoLayout.show()
        // Clearing first makes the childCount check below count only the rows added by this call.
        binding.referralInfoSentByLayout.removeAllViews()

        if (!sentByName.isNullOrBlank()) {
            binding.referralInfoSentByLayout.addLabelItemView(sentByName, R.string.sent_by)
        }
        if (!sentByPhone.isNullOrBlank()) {
            // The sender's phone is always passed as able to receive texts.
            binding.referralInfoSentByLayout.addPhoneItemView(sentByPhone, true, R.string.phone, presenter)
        }
        if (!sentByEmail.isNullOrBlank()) {
            binding.referralInfoSentByLayout.addEmailItemView(sentByEmail, R.string.email, presenter)
        }
        if (!sentByProsAreaEmail.isNullOrBlank()) {
            binding.referralInfoSentByLayout.addEmailItemView(sentByProsAreaEmail, R.string.teaching_area_email, presenter)
        }

        // When all four values were blank, the empty layout is replaced by the "no sender contact
        // info" header.
        if (binding.referralInfoSentByLayout.childCount == 0) {
            binding.noSenderInfoHeader.text = R.string.no_sender_contact_info.toResourceString()
            binding.noSenderInfoHeader.show()
        }
        else {
            binding.noSenderInfoHeader.hide()
        }
    }

    // Does nothing without a context or a referral createdDate, because the contact-within
    // indicator is computed from that date.
    override fun bindPersonHeader(person: Person, personReferral: PersonReferral)
    {
        val context = context ?: return
        val createdDate = personReferral.createdDate ?: return

        binding.referralInfoPersonNameTextView.text = person.fullName

        // True when an attempt was recorded but no contact was made. With
        // hasNotAttemptedContactYet, it covers every case where contactDate is null.
        val contactedAfterCreated = personReferral.contactDate == null && personReferral.contactAttemptDate != null
        val hasNotAttemptedContactYet = personReferral.contactAttemptDate == null && personReferral.contactDate == null
        // The indicator is shown only while contactDate is null. For example, a referral with an
        // attempt date and no contact date shows it with contactedAfterCreated true, and one with
        // a contact date hides it.
        if (hasNotAttemptedContactYet || contactedAfterCreated) {
            binding.referralInfoContactWithinImageView.setImageResource(createdDate.getContactWithinIcon())
            binding.referralInfoContactWithinImageView.setColorFilter(createdDate.getContactWithinIconColor(context, contactedAfterCreated))
            binding.referralInfoContactWithinTextView.setTextColor(createdDate.getContactWithinTextColor(context, contactedAfterCreated))
            binding.referralInfoContactWithinTextView.text = createdDate.getContactWithinText(contactedAfterCreated)
            binding.referralInfoContactWithinLayout.show()
        }
        else {
            binding.referralInfoContactWithinLayout.hide()
        }
    }

    override fun bindContactInfo(personInfo: PersonContactInfoDisplay)
    {
        // The presenter fills all four listener parameters of the contact-info view.
        binding.referralInfoContactInfo.bindPersonContactInfo(personInfo, presenter, presenter, presenter, presenter)

        // The call and text shortcuts depend on a non-blank phone number, and text also needs
        // phoneNumberReceivesTexts. The email and drive shortcuts follow the email address and the
        // household's coordinates.
        if (personInfo.person.phoneNumber.isNullOrBlank())
        {
            binding.referralInfoContactCallLayout.hide()
            binding.referralInfoContactTextLayout.hide()
        }
        else
        {
            binding.referralInfoContactCallLayout.show()
            // This branch is reached only when the number was non-blank, which the !! in the click
            // handlers relies on.
            binding.referralInfoContactCallLayout.setOnClickListener { presenter.onPhoneCallClicked(personInfo.person.phoneNumber!!) }

            if (!personInfo.person.phoneNumberReceivesTexts)
            {
                binding.referralInfoContactTextLayout.hide()
            }
            else
            {
                binding.referralInfoContactTextLayout.show()
                binding.referralInfoContactTextLayout.setOnClickListener { presenter.onPhoneTextClicked(personInfo.person.phoneNumber!!) }
            }
        }

        if (personInfo.person.emailAddress.isNullOrBlank())
        {
            binding.referralInfoContactEmailLayout.hide()
        }
        else
        {
            binding.referralInfoContactEmailLayout.show()
            binding.referralInfoContactEmailLayout.setOnClickListener { presenter.onEmailClicked(personInfo.person.emailAddress!!) }
        }

        if (personInfo.household.getLatLong() == null)
        {
            binding.referralInfoContactDriveLayout.hide()
        }
        else
        {
            binding.referralInfoContactDriveLayout.show()
            binding.referralInfoContactDriveLayout.setOnClickListener { presenter.onAddressClicked(personInfo.household) }
        }

        // The contact-event shortcut is always wired, whatever contact data is present.
        binding.referralInfoContactEventLayout.setOnClickListener {
            referralInfoPresenter.onContactEventClicked()
        }
    }

    // The alert's type lets onAlertDismissed tell which question the answer belongs to.
    override fun showConfirmReferringMember()
    {
        showAlert(
            AlertBuilder(R.string.member_referral, R.string.did_you_attempt_contact_member_first)
                .leftButtonTextResourceId(R.string.no)
                .rightButtonTextResourceId(R.string.yes)
                .type(AlertType.ATTEMPT_CONTACT_MEMBER)
        )
    }

    // For the two prompt types, the right button means "yes" and any other dismissal means "no".
    // Other alert types go to the base class.
    override fun onAlertDismissed(alertBuilder: AlertBuilder)
    {
        if (alertBuilder.type == AlertType.ATTEMPT_CONTACT_MEMBER) {
            when (alertBuilder.isRightButtonPressed) {
                true -> presenter.attemptContactMemberConfirm()
                false -> presenter.attemptContactMemberCancelled()
            }
        }
        else if (alertBuilder.type == AlertType.PROMPT_TO_RECORD) {
            when (alertBuilder.isRightButtonPressed) {
                true -> presenter.onPromptToRecordYesClicked()
                false -> presenter.onPromptToRecordNoClicked()
            }
        }
        else {
            super.onAlertDismissed(alertBuilder)
        }
    }

    // Shows the dialog only when it is not already on screen, so repeated requests do not stack
    // it. showNow uses the same tag that onViewCreated looks up.
    override fun showEventTypePicker()
    {
        val dialog = eventTypeDialogFragment.dialog
        if (dialog?.isShowing != true) {
            val activity = this.requireActivity()
            eventTypeDialogFragment.showNow(activity.supportFragmentManager, "EventTypeDialog")
        }
    }

    override fun bindTitle(title: Int)
    {
        setToolbarTitle(title.toResourceString())
    }

    override fun showNotConnected()
    {
        showError(R.string.connect_then_retry)
    }

    override fun showDownloadFailedError()
    {
        showError(R.string.some_items_failed_update)
    }

    // The host activity must implement ReferralInfoRouter, or the cast throws.
    override fun onSetViewAndRouterOnPresenter()
    {
        referralInfoPresenter.setView(this)
        referralInfoPresenter.setRouter(activity as ReferralInfoRouter)
    }

    // Does nothing when the view is gone. The snackbar's action calls the same presenter method as
    // the dialog's "yes".
    override fun showPromptToRecordSnackbar(fullName: String) {
        view?.also {
            it.showPromptToRecordContactAttempt(fullName, referralInfoPresenter::onPromptToRecordYesClicked)
        }
    }

    override fun showPromptToRecordDialog(fullName: String) {
        showAlert(
            AlertBuilder(R.string.contact.toResourceString(), R.string.did_you_attempt_contact.toResourceString(fullName))
                .leftButtonTextResourceId(R.string.no)
                .rightButtonTextResourceId(R.string.yes)
                .type(AlertType.PROMPT_TO_RECORD)
        )
    }

    companion object {
        /**
         * Takes no arguments; all data reaches the fragment through the presenter.
         */
        fun newInstance(): ReferralInfoFragment {
            return ReferralInfoFragment()
        }
    }
}

/**
 * Holds the same tag string that the fragment uses to look up and show the event-type dialog.
 */
private const val EVENT_TYPE_DIALOG_TAG = "EventTypeDialog"
