/*
 * Shows one person as a list row and sends the row's taps to listeners. The view inflates its item
 * layout into itself. Binding fills in the name, the age category, the status icon and a stack of
 * small extra-field labels. Either bind overload must run before any handler reads viewItemPerson.
 * The selection-aware bind stores the selection flags, delegates to the basic bind and then paints
 * the highlight. When supportsSelection is true, a tap with a click listener set toggles the
 * selection through setSelected. The extra labels are rebuilt on every bind: do-not-contact first,
 * then matched search text, then each filter display field, which personViewUtil adds by calling
 * back into showFieldValue.
 */
package org.valnoria.areabook.view.people.item

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterDisplayField
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.getAvailableFilterDisplayFields
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.databinding.ItemPersonBinding
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.PersonHouseholdClickListener
import org.valnoria.areabook.view.people.PersonLongClickListener
import org.valnoria.areabook.view.people.item.fields.PersonItemContainer
import org.valnoria.areabook.view.people.item.fields.PersonItemFieldValue
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.setCompoundDrawableColor
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toLocalizedAgeCategory
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.updateStatusImageView
import org.valnoria.areabook.view.util.PersonViewUtil

/**
 * supportsSelection gates both the selected highlight in the selection-aware bind and the toggling
 * in onPersonClick; smartSortFactorLoader is only passed on through PersonItemContainer.
 */
open class PersonItemView(
    context: Context,
    val personViewUtil: PersonViewUtil,
    private val supportsSelection: Boolean,
    override val smartSortFactorLoader: SmartSortFactorLoader?
) : LinearLayout(context), PersonItemContainer {

    /**
     * Inflating with attachToRoot true makes the layout's children children of this LinearLayout,
     * and because it is created before init, the init block can wire listeners onto
     * personListItem.
     */
    protected val binding: ItemPersonBinding = ItemPersonBinding.inflate(LayoutInflater.from(context), this, true)

    protected val personListItem: LinearLayout
    get() = binding.personListItem

    val statusIconView: View
        get() = binding.personListItemStatusLayout

    var personClickListener: PersonClickListener? = null
    private var personHouseholdClickListener: PersonHouseholdClickListener? = null
    /**
     * Set only by the basic bind; the household, action-button and action-icon click lambdas read
     * it when clicked, so they report whichever person was bound last.
     */
    override lateinit var viewItemPerson: ViewItemPerson

    private var selected = false
    /**
     * Only the selection-aware bind sets this to true, and the basic bind never clears it, so a
     * reused view keeps its earlier value.
     */
    private var selectable = false
    private var showHouseholdButton = false

    private var personLongClickListener: PersonLongClickListener? = null

    /**
     * Sorted ascending by weight, so ScheduledBaptismDate (10) is shown first and SmartSortFactors
     * (100) last.
     */
    private val orderedFilterDisplayFields = getAvailableFilterDisplayFields()
        .sortedBy { getFilterDisplayFieldOrder(it) }

    protected val selectedIconImageView: ImageView
        get() = binding.selectedIconImageView

    private val householdIconImageView: ImageView
        get() = binding.householdIconImageView

    init {
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        personListItem.setOnClickListener { onPersonClick() }
        personListItem.setOnLongClickListener {
            onPersonLongClick()
            true
        }
    }

    /**
     * Because this when is an expression, it must cover every FilterDisplayField, so any new field
     * needs a weight here; a lower weight places the field higher in the row.
     */
    private fun getFilterDisplayFieldOrder(field: FilterDisplayField): Int =
        when (field) {
            FilterDisplayField.SmartSortFactors -> 100
            FilterDisplayField.Callings -> 90
            FilterDisplayField.LastHappenedEventDate -> 80
            FilterDisplayField.LastEventDate -> 70
            FilterDisplayField.LastTaughtDate -> 60
            FilterDisplayField.LastSacramentAttendanceDate -> 50
            FilterDisplayField.ReferralReceivedDate -> 40
            FilterDisplayField.GoalLastUpdatedDate -> 30
            FilterDisplayField.RecentConvertMemberDuration -> 20
            FilterDisplayField.ScheduledBaptismDate -> 10
        }

    /**
     * Replaces View.setSelected without calling super; selection lives in the private field and
     * shows only through the background and icons, and unlike bind this does not check
     * supportsSelection.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected

        if (selected) {
            personListItem.background = ContextCompat.getDrawable(context, R.color.selected_item)
            selectedIconImageView.show()
            if (showHouseholdButton) {
                householdIconImageView.show()
            } else {
                householdIconImageView.hide()
            }
        } else {
            // makeClickable puts back the clickable background, replacing the selected colour.
            personListItem.makeClickable()
            selectedIconImageView.hide()
            householdIconImageView.hide()
        }

    }

    /**
     * The flags are stored before delegating, but the highlight is applied after it, because the
     * basic bind ends with makeClickable, which would otherwise wipe the selected background.
     */
    fun bind(
        viewItemPerson: ViewItemPerson,
        personClickListener: PersonClickListener?,
        selected: Boolean,
        showHouseholdButton: Boolean,
        personLongClickListener: PersonLongClickListener? = null,
        personHouseholdClickListener: PersonHouseholdClickListener? = null,
        filterSettings: FilterSettings = FilterSettings()
    ) {

        this.selectable = true
        this.selected = selected
        this.showHouseholdButton = showHouseholdButton

        bind(viewItemPerson, personClickListener, personLongClickListener, filterSettings)

        this.personHouseholdClickListener = personHouseholdClickListener

        // The lambda captures the parameters, not the fields, so it reports the person passed to
        // this call.
        householdIconImageView.setOnClickListener {
            personHouseholdClickListener?.onHouseholdClick(viewItemPerson)
        }

        // For example, if supportsSelection is false and selected is true, the row is drawn
        // unselected while this.selected stays true, so the first tap toggles it to false.
        if (supportsSelection && selected) {
            personListItem.background = ContextCompat.getDrawable(context, R.color.selected_item)
            selectedIconImageView.show()
            if (showHouseholdButton) {
                householdIconImageView.show()
            } else {
                householdIconImageView.hide()
            }
        } else {
            personListItem.makeClickable()
            selectedIconImageView.hide()
            householdIconImageView.hide()
        }

    }



    /**
     * Sets the listener fields and viewItemPerson first, because handleExtraFields,
     * updateStatusIcon and the click handlers read them. It leaves the selection flags untouched.
     */
    open fun bind(viewItemPerson: ViewItemPerson,
             personClickListener: PersonClickListener?,
             personLongClickListener: PersonLongClickListener? = null,
             filterSettings: FilterSettings = FilterSettings(),
    ) {

        this.personLongClickListener = personLongClickListener
        this.viewItemPerson = viewItemPerson
        this.personClickListener = personClickListener

        val ageText = viewItemPerson.ageCategory.toLocalizedAgeCategory(false)
        val personName = viewItemPerson.fullName
        binding.personNameTextView.setTextOrHide(personName)
        binding.personAgeTextView.setTextOrHide(ageText)

        /* Show any extra fields */
        handleExtraFields(filterSettings)


        updateStatusIcon()

        personListItem.makeClickable()

        // Forces the name view to redraw and re-measure after its text has been replaced.
        binding.personNameTextView.invalidate()
        binding.personNameTextView.requestLayout()
    }

    /**
     * Reads viewItemPerson, so it may only run after bind has assigned it.
     */
    private fun handleExtraFields(filterSettings: FilterSettings) {
        /* Remove earlier fields, if the View is being recycled */
        binding.personExtraDataFieldsLayout.removeAllViews()

        /* Do not contact is always first */
        if (viewItemPerson.isDoNotContact) {
            showFieldValue(PersonItemFieldValue(R.string.do_not_contact.toResourceString(), R.color.error))
        }

        /* Search text matched comes after do not contact */
        viewItemPerson.matchedSearchText?.let {
            // Blank text such as "  " adds no label.
            if (!it.isBlank()) {
                showFieldValue(PersonItemFieldValue(it))
            }
        }

        // personViewUtil decides what to show for each field and calls showFieldValue on this row
        // for each value.
        orderedFilterDisplayFields.forEach { filterDisplayField ->
            personViewUtil.showFieldValues(filterDisplayField, this, filterSettings)
        }

    }

    /**
     * Each value becomes a new small TextView appended below the earlier ones; the icon tint is
     * applied only when an icon id is present.
     */
    override fun showFieldValue(fieldValue: PersonItemFieldValue) {
        val view = TextView(context, null, 0, R.style.label_very_small_text_style)
        view.text = fieldValue.text
        view.gravity = Gravity.CENTER_VERTICAL
        fieldValue.textColorId?.let { view.setTextColor(it.toColorInt(context)) }
        fieldValue.iconId?.let {
            view.setCompoundDrawablesRelativeWithIntrinsicBounds(it.toDrawable(context), null, null, null)
            fieldValue.iconTintColorId?.let { view.setCompoundDrawableColor(it, context) }
        }
        binding.personExtraDataFieldsLayout.addView(view)
    }

    /**
     * Nothing happens without a click listener, not even a selection toggle; the toggle runs only
     * after the listener has been notified.
     */
    fun onPersonClick() {
        if (personClickListener != null) {
            personClickListener!!.onPersonClick(viewItemPerson)

            if (supportsSelection && selectable) {
                setSelected(!selected)
            }
        }
    }

    private fun onPersonLongClick() {
        personLongClickListener?.onPersonLongClick(viewItemPerson)
    }

    /**
     * The cast throws ClassCastException if the bound ViewItemPerson does not also implement
     * PersonFullNameAndStatusContainer.
     */
    private fun updateStatusIcon() {
        (viewItemPerson as PersonFullNameAndStatusContainer).updateStatusImageView(context, binding.personStatusImageView)
    }

    /**
     * The click reads viewItemPerson when it happens, so a later bind changes which person the
     * action receives.
     */
    fun useActionButton(buttonTextStringRes: Int, actionItemActionClickListener: PersonItemActionClickListener) {
        binding.personActionTextView.text = buttonTextStringRes.toResourceString()
        binding.personActionTextView.makeClickableBorderless()
        binding.personActionTextView.setOnClickListener { actionItemActionClickListener.onPersonItemActionClicked(viewItemPerson) }
        binding.personActionTextView.show()
    }

    /**
     * Like useActionButton, this shows the icon, and its click reports the currently bound person.
     */
    fun useActionIcon(iconDrawableResId: Int, actionItemActionClickListener: PersonItemActionClickListener) {
        binding.personActionIconImageView.setImageResource(iconDrawableResId)
        binding.personActionIconImageView.setOnClickListener { actionItemActionClickListener.onPersonItemActionClicked(viewItemPerson) }
        binding.personActionIconImageView.show()
    }

}
