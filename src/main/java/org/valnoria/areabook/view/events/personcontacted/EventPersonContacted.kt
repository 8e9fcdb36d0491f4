/*
 * Shows one contacted person within an event: a person header, then a list of EventContentItem
 * rows and an add-content button, all bound once from the initializer. The editable flag chooses
 * between edit controls (delete icons and a visible add button) and view behaviour (a clickable
 * header, content links and optional sharing). The class implements the header and row callback
 * interfaces and forwards each tap to one of two nullable listeners. Edit actions go to
 * EventPersonContactedListener and viewing actions go to EventPersonContactedViewListener. When
 * the matching listener is null, the tap is silently dropped.
 */
package org.valnoria.areabook.view.events.personcontacted

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.ContactEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.databinding.ComponentEventPersonContactedBinding
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show

class EventPersonContacted(
    context: Context,
    private val contactEventPerson: ContactEventPerson,
    private val eventPersonContactedListener: EventPersonContactedListener?,
    private val eventPersonContactedViewListener: EventPersonContactedViewListener?,
    private val editable: Boolean,
    userInOwnArea: Boolean = false
) : LinearLayout(context), GVSGPersonHeaderListener, EventContentItemListener {

    private val binding: ComponentEventPersonContactedBinding = ComponentEventPersonContactedBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Sharing is offered only when the caller says the user is in their own area and the person's
     * owner status is PRIMARY. With the default userInOwnArea of false, rows never get a share
     * button.
     */
    private val permissionToShare: Boolean = userInOwnArea && contactEventPerson.person.ownerStatus == PersonOwnerStatus.PRIMARY

    init {
        // The block fills the parent's width, wraps the height of the header and content, and
        // stacks them vertically.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        initView()
    }

    /**
     * Exposes the bound person to callers; the add-content click also reads its id from here.
     */
    val person: PersonFullNameAndStatusContainer
        get() = contactEventPerson.person

    private fun initView() {
        bindPersonHeader()
        bindContent()
    }

    private fun bindPersonHeader() {
        binding.eventPersonContactedPersonHeader.bindPerson(contactEventPerson.person)
        binding.eventPersonContactedPersonHeader.personHeaderListener = this
        // In edit mode the header shows a delete action icon; otherwise the whole header is made
        // clickable instead.
        if (editable)
            binding.eventPersonContactedPersonHeader.setActionIcon(
                R.drawable.ic_lds_action_delete_icon_error_24dp,
                R.color.error
            )
        else
            binding.eventPersonContactedPersonHeader.makeFullPersonHeaderClickable()
    }

    /**
     * The type argument is ignored, because the only action icon set on this header is the
     * edit-mode delete icon.
     */
    override fun onPersonHeaderActionClicked(person: PersonFullNameAndStatusContainer, type: String?) {
        eventPersonContactedListener?.onDeletePersonIconClicked(person.id)
    }

    override fun onPersonHeaderClicked(person: PersonFullNameAndStatusContainer, type: String?) {
        eventPersonContactedViewListener?.onViewPersonButtonClicked(person)
    }

    private fun bindContent() {

        context?.let { context ->

            if (editable)
                binding.eventContactedPersonAddContentButton.show()
            else
                binding.eventContactedPersonAddContentButton.hide()

            if (contactEventPerson.contentItems.isNotEmpty()) {
                // Clearing the list first keeps it to exactly one row per content item.
                binding.eventPersonContactedContentListLayout.removeAllViews()
                for (contentItem in contactEventPerson.contentItems) {
                    binding.eventPersonContactedContentListLayout.addView(EventContentItem(context, contentItem, editable, permissionToShare, this))
                }
                binding.eventPersonContactedContentLayout.show()
            } else {
                binding.eventPersonContactedContentLayout.hide()
            }

            // If the context has no lifecycle owner, the add button gets no click listener from
            // this view at all.
            context.lifecycleOwner?.let { lifecycleOwner ->
                val view: View = binding.eventContactedPersonAddContentButton
                // Ignore further clicks until the lifecycle resumes again
                view.setOnClickListener {
                    if (view.isClickDisabled) {
                        return@setOnClickListener
                    }
                    view.isClickDisabled = true
                    eventPersonContactedListener?.onAddContentButtonClicked(person.id)
                }
                // Each resume re-enables the button, so only one click is accepted per resume. For
                // example, two quick taps send a single onAddContentButtonClicked until the screen
                // resumes.
                GeneralLifecycleObserver.observeResume(lifecycleOwner) {
                    view.isClickDisabled = false
                }
            }
        }
    }

    /**
     * Row callbacks are split by kind: sharing and link taps go to the view listener, and removal
     * goes to the edit listener.
     */
    override fun onShareClicked(teachingItemInfo: TeachingItemInfo) {
        eventPersonContactedViewListener?.onShareContentClicked(teachingItemInfo)
    }

    override fun onRemoveContentClicked(personId: String, contentId: String) {
        eventPersonContactedListener?.onRemoveContentClicked(personId, contentId)
    }

    override fun onContentLinkClicked(contentUrl: String) {
        eventPersonContactedViewListener?.onGospelLibraryLinkClicked(contentUrl)
    }
}
