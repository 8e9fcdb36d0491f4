/*
 * Material chip that shows one person's name and picks its status icon, text colour, click
 * behaviour and close icon from that person's data and three flags. Flags set through the second
 * constructor or the public vars take effect only when bindPersonInfo next runs. The XML
 * constructor binds nothing, so callers set the flags and then call bindPersonInfo. Removals are
 * reported through personChipRemovedListener, which is read at click time and so can be set after
 * binding.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.google.android.material.chip.Chip
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.view.util.makeClickable
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toColorStateList
import org.valnoria.areabook.view.util.toPersonStatusColorResourceId
import org.valnoria.areabook.view.util.willShowOnProgressRecord

class PersonChip: Chip  {

    var personChipRemovedListener: PersonChipRemovedListener? = null
    var isEditable = true
    var isRemovable = true
    var isHighlighted = false

    /**
     * Applies only the shared chip styling; text and icon stay unset until bindPersonInfo.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        isCheckable = false
        setEnsureMinTouchTargetSize(false)

        ellipsize = TextUtils.TruncateAt.MIDDLE

        setCloseIconTintResource(R.color.gray20)
    }

    constructor(context: Context, person: PersonFullNameAndStatusContainer, isEditable: Boolean, isRemovable: Boolean, isHighlighted: Boolean) : super(context) {
        isCheckable = false
        setEnsureMinTouchTargetSize(false)

        ellipsize = TextUtils.TruncateAt.MIDDLE

        setCloseIconTintResource(R.color.gray20)

        this.isEditable = isEditable
        this.isRemovable = isRemovable
        this.isHighlighted = isHighlighted
        bindPersonInfo(person)
    }

    fun bindPersonInfo(person: PersonFullNameAndStatusContainer) {
        val personName = person.personFullName
        text = personName

        val personStatus = person.status

        // Ghost persons and persons without a status get no icon.
        isChipIconVisible = personStatus != null && !person.isGhostPerson

        if (personStatus != null && !person.isGhostPerson) {
            updateStatusIcon(personStatus, person.willShowOnProgressRecord, person.isDoNotContact)
        }

        if (person.isGhostPerson) {
            setTextColor(R.color.chip_text_disabled.toColorInt(context))
        }
        else {
            setTextColor(R.color.chip_text.toColorInt(context))
        }

        // Only non-ghost persons on a non-editable chip become clickable.
        if (!person.isGhostPerson && !isEditable) {
            makeClickable()
        }
        else {
            setClickable(false)
        }

        // Unless both flags are set, the close listener is cleared as well, so a rebound chip
        // cannot report removals for an earlier person.
        if (isEditable && isRemovable) {
            setCloseIconVisible(true)

            setOnCloseIconClickListener {
                personChipRemovedListener?.onPersonChipRemoved(this, person)
            }
        }
        else {
            setCloseIconVisible(false)
            setOnCloseIconClickListener(null)
        }

        if (isHighlighted) {
            highlight()
        }
        else {
            unhighlight()
        }
    }

    fun highlight() {
        chipBackgroundColor = R.color.chip_highlighted_background.toColorStateList(context)
    }

    fun unhighlight() {
        chipBackgroundColor = R.color.chip_background.toColorStateList(context)
    }

    /**
     * A filled star marks persons shown on the progress record, and do-not-contact overrides the
     * status colour.
     */
    private fun updateStatusIcon(personStatus: PersonStatus, willShowOnProgressRecord: Boolean, isDoNotContact: Boolean) {
        if (willShowOnProgressRecord) {
            setChipIconResource(R.drawable.ic_lds_star_filled_24dp)
        }
        else {
            setChipIconResource(R.drawable.ic_status)
        }

        val personIconColorId =
            if (isDoNotContact) R.color.status_do_not_contact else personStatus.toPersonStatusColorResourceId()

        val statusColor = personIconColorId.toColorStateList(context)
        setChipIconTint(statusColor)
    }
}
