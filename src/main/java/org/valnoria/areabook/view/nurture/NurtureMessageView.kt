/*
 * Shows one nurture template message with an optional title, the message text and the person's
 * contact info. The view passes itself as the phone, email and social media listener when
 * addContactInfoToView builds the contact rows. A tap on a phone's text action, on an email or on
 * a social profile is forwarded to NurtureMessageListener together with this view's template, so
 * the listener gets both the destination and the message to send. Phone-call taps are ignored, and
 * the "other" button forwards only the template.
 */
package org.valnoria.areabook.view.nurture

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.ViewNurtureMessageBinding
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.util.addContactInfoToView
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

class NurtureMessageView(
    context: Context,
    title: String?,
    private val templateMessageInfo: NurtureTemplateMessageInfo,
    person: Person,
    private val nurtureMessageListener: NurtureMessageListener,
) : LinearLayout(context),
    PhoneItemViewListener,
    EmailItemViewListener,
    SocialMediaViewListener {
    /**
     * Inflated with attachToRoot set to true, so the layout's children become children of this
     * LinearLayout. It is declared above init because Kotlin runs property initializers and init
     * blocks in source order, and init reads binding.
     */
    private val binding = ViewNurtureMessageBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A null, empty or whitespace-only title hides the title view entirely.
        // NurtureTypeMessagesView passes null when a type has only one message.
        if (title.isNullOrBlank()) {
            binding.nurtureMessageTitleTextView.hide()
        } else {
            binding.nurtureMessageTitleTextView.text = title
            binding.nurtureMessageTitleTextView.show()
        }

        binding.nurtureMessageContentTextView.text = templateMessageInfo.message
        // Empty contact info is handled by addContactInfoToView through the
        // nurtureNoContactInfoLayout empty-state view.
        person.addContactInfoToView(
            contactInfoLayout = binding.nurtureContactInfoLayout,
            emptyStateView = binding.nurtureNoContactInfoLayout,
            phoneItemViewListener = this,
            emailItemViewListener = this,
            socialMediaViewListener = this
        )

        // The "other" button carries no contact detail, only the template, so the listener picks
        // how to share it.
        binding.nurtureMessageOtherButton.setOnClickListener {
            nurtureMessageListener.onNurtureOtherButtonClicked(templateMessageInfo)
        }
    }

    override fun onPhoneTextClicked(number: String) {
        nurtureMessageListener.onNurtureSendToText(number, templateMessageInfo)
    }

    override fun onPhoneCallClicked(number: String) {
        // do nothing
    }

    override fun onEmailClicked(email: String) {
        nurtureMessageListener.onNurtureSendToEmail(email, templateMessageInfo)
    }

    override fun onSocialProfileClicked(personSocialMedia: DisplayablePersonSocialMedia) {
        nurtureMessageListener.onNurtureSendToSocialMedia(personSocialMedia, templateMessageInfo)
    }
}
