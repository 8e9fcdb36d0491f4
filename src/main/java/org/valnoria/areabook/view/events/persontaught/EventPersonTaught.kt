/*
 * Builds a vertical card for one person taught in a teaching event. It shows a person header, then
 * principles, commitments and content items, and passes taps out to two optional listeners. Edit
 * actions go to EventPersonTaughtListener; viewing, sharing and link taps go to
 * EventPersonTaughtViewListener, and a null listener silently drops them. Principles and
 * commitments share bindIdNameItems, which switches between a filled list with an edit link and an
 * empty state with an add button. Add buttons ignore repeat taps until the hosting lifecycle owner
 * resumes.
 */
package org.valnoria.areabook.view.events.persontaught

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.data.dto.event.TeachingEventPerson
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.entities.EventStatus
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.databinding.ComponentEventPersonTaughtBinding
import org.valnoria.areabook.view.custom.component.GVSGAddButton
import org.valnoria.areabook.view.custom.component.GVSGPersonHeaderListener
import org.valnoria.areabook.view.events.personcontacted.EventContentItem
import org.valnoria.areabook.view.events.personcontacted.EventContentItemListener
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show

class EventPersonTaught(
        context: Context,
        private val eventStatus: EventStatus?,
        private val teachingEventPerson: TeachingEventPerson,
        private val eventPersonTaughtListener: EventPersonTaughtListener?,
        private val eventPersonTaughtViewListener: EventPersonTaughtViewListener?,
        private val editable: Boolean,
        userInOwnArea: Boolean = false
) : LinearLayout(context), GVSGPersonHeaderListener, TeachingEventPrincipleItemListener, EventContentItemListener {

    /**
     * Declared before init because Kotlin runs initializers in order: initView reads binding, so
     * it must already be inflated into this layout.
     */
    private val binding = ComponentEventPersonTaughtBinding.inflate(LayoutInflater.from(context), this)

    /**
     * True only when the caller says the user is in their own area and the person's owner status
     * is PRIMARY. The default for userInOwnArea is false, so sharing stays off unless the caller
     * opts in. The value is handed to every content item.
     */
    private val permissionToShare = userInOwnArea && teachingEventPerson.person.ownerStatus == PersonOwnerStatus.PRIMARY

    /**
     * Placed after binding and permissionToShare so both are set before initView and bindContent
     * use them.
     */
    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        initView()
    }

    /**
     * Reads through to teachingEventPerson on each access, so the click lambdas below use the id
     * at the time of the tap.
     */
    val person: PersonFullNameAndStatusContainer
        get() = teachingEventPerson.person

    /**
     * Binds the header, principles, commitments and content in that order; each step only touches
     * its own section of the binding.
     */
    private fun initView() {

        bindPersonHeader()

        bindPrinciples()
        bindCommitments()
        bindContent()

    }

    private fun bindPersonHeader() {
        with(binding.eventPersonTaughtPersonHeader) {
            bindPerson(teachingEventPerson.person)
            personHeaderListener = this@EventPersonTaught
            // Editable cards show a delete icon in the error color. Read-only cards instead make
            // the whole header clickable.
            if (editable) {
                setActionIcon(R.drawable.ic_lds_action_delete_icon_error_24dp, R.color.error)
            } else {
                makeFullPersonHeaderClickable()
            }
        }
    }

    /**
     * The type argument is ignored; only the person's id is passed on as a delete request.
     */
    override fun onPersonHeaderActionClicked(person: PersonFullNameAndStatusContainer, type: String?) {
        eventPersonTaughtListener?.onDeletePersonIconClicked(person.id)
    }

    override fun onPersonHeaderClicked(person: PersonFullNameAndStatusContainer, type: String?) {
        eventPersonTaughtViewListener?.onViewPersonButtonClicked(person)
    }

    private fun bindPrinciples() {
        // Requires every principle to be a TeachingItemInfo, or the cast throws. The flag passed
        // is true only for a HAPPENED status, and a null status counts as not happened. Passing
        // this as the listener routes taught-level changes to onPrincipleTaughtLevelChanged.
        bindIdNameItems(teachingEventPerson.principles,
            binding.eventPersonTaughtPrinciplesLayout,
            binding.eventPersonTaughtPrinciplesListLayout,
            { eventPersonTaughtListener?.onAddPrinciplesButtonClicked(person.id) },
            binding.eventTaughtPersonAddPrinciplesButton,
            { items -> eventPersonTaughtListener?.onEditPrinciplesButtonClicked(person.id, items) },
            binding.eventPersonTaughtPrinciplesEditButtonTextView,
            { TeachingEventPrincipleItem(context, it as TeachingItemInfo, eventStatus == EventStatus.HAPPENED, editable, this) }
        )
    }

    private fun bindCommitments() {
        // Requires every commitment name to be non-null, or the !! throws. Commitment rows are
        // plain text with no listener.
        bindIdNameItems(teachingEventPerson.commitments,
            binding.eventPersonTaughtCommitmentsLayout,
            binding.eventPersonTaughtCommitmentsListLayout,
            { eventPersonTaughtListener?.onAddCommitmentsButtonClicked(person.id) },
            binding.eventTaughtPersonAddCommitmentsButton,
            { items -> eventPersonTaughtListener?.onEditCommitmentsButtonClicked(person.id, items) },
            binding.eventPersonTaughtCommitmentsEditButtonTextView,
            { TeachingEventCommitmentItem(context, it.name!!) }
        )
    }

    /**
     * Non-empty items: the add button is hidden and the list is rebuilt. The edit link is wired
     * and shown only when editable, and it passes back the same list captured here. Empty items:
     * the section is hidden, and the add button is shown only when editable. For example, if
     * editable is false and the list is empty, the add button's visibility is left as it was.
     */
    private fun bindIdNameItems(items: List<IdName>, layout: LinearLayout?, itemLayout: LinearLayout?, addClicked: () -> Unit, addButton: GVSGAddButton?, editClicked: (items: List<IdName>) -> Unit, editButton: TextView?, createView: (item: IdName) -> View) {
        // Returns early, binding nothing, if the view has no context.
        val context = context ?: return

        if (items.isNotEmpty()) {
            addButton?.hide()
            // Clears old rows first so that binding again does not duplicate them.
            itemLayout?.removeAllViews()
            for (item in items) {
                itemLayout?.addView(createView(item))
            }
            layout?.show()

            if (editable) {
                editButton?.setOnClickListener { editClicked(items) }
                editButton?.show()
            }
        }
        else {
            if (editable) {
                layout?.hide()
                addButton?.show()
            }
            else {
                layout?.hide()
            }
        }

        // Without a lifecycle owner or an add button, no click listener is set, so the add button
        // does nothing.
        val lifecycleOwner = context.lifecycleOwner
        if (lifecycleOwner != null && addButton != null) {
            addButton.setOnClickListener {
                // Debounce. The first tap sets the flag and fires addClicked, and later taps are
                // ignored until the next resume. For example, a double tap opens the add flow
                // once, and returning to this screen re-enables the button.
                if (addButton.isClickDisabled) return@setOnClickListener

                addButton.isClickDisabled = true
                addClicked()
            }
            // the button is clickable again once the screen resumes
            GeneralLifecycleObserver.observeResume(lifecycleOwner) {
                addButton.isClickDisabled = false
            }
        }
    }

    /**
     * Adds this card's person id to the principle's change; a null taughtLevel is passed through
     * unchanged.
     */
    override fun onPrincipleTaughtLevelChanged(principleId: String, taughtLevel: TaughtLevel?) {
        eventPersonTaughtListener?.onPrincipleTaughtLevelChanged(teachingEventPerson.person.id, principleId, taughtLevel)
    }

    /**
     * Unlike bindIdNameItems, the add-content button's visibility depends only on editable, not on
     * whether items exist.
     */
    private fun bindContent() {
        val context = context ?: return

        if (editable) {
            binding.eventTaughtPersonAddContentButton.show()
        }
        else {
            binding.eventTaughtPersonAddContentButton.hide()
        }

        if (teachingEventPerson.contentItems.isNotEmpty()) {
            // Clears old rows first so that binding again does not duplicate them.
            binding.eventPersonTaughtContentListLayout.removeAllViews()

            for (contentItem in teachingEventPerson.contentItems) {
                val eventContentItem = EventContentItem(context, contentItem, editable, permissionToShare, this);
                binding.eventPersonTaughtContentListLayout.addView(eventContentItem)
            }

            binding.eventPersonTaughtContentLayout.show()
        }
        else {
            binding.eventPersonTaughtContentLayout.hide()
        }

        // Same tap guard as the principle and commitment add buttons. A null lifecycle owner
        // leaves the button without a click listener.
        val lifecycleOwner = context.lifecycleOwner
        if (lifecycleOwner != null) {
            val addContentButton = binding.eventTaughtPersonAddContentButton
            addContentButton.setOnClickListener {
                if (addContentButton.isClickDisabled) return@setOnClickListener

                addContentButton.isClickDisabled = true
                eventPersonTaughtListener?.onAddContentButtonClicked(person.id)
            }
            // the button is clickable again once the screen resumes
            GeneralLifecycleObserver.observeResume(lifecycleOwner) {
                addContentButton.isClickDisabled = false
            }
        }
    }

    override fun onShareClicked(teachingItemInfo: TeachingItemInfo) {
        eventPersonTaughtViewListener?.onShareContentClicked(teachingItemInfo)
    }

    /**
     * The person id comes from the content item rather than from this card.
     */
    override fun onRemoveContentClicked(personId: String, contentId: String) {
        eventPersonTaughtListener?.onRemoveContentClicked(personId, contentId)
    }

    /**
     * The link is forwarded unchanged to the view listener's library-link callback.
     */
    override fun onContentLinkClicked(contentUrl: String) {
        eventPersonTaughtViewListener?.onGospelLibraryLinkClicked(contentUrl)
    }

}
