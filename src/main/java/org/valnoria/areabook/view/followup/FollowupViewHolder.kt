/*
 * Binds one uncontacted follow-up row: it shows the person's name, status icon and follow-up date,
 * and forwards row taps and edit-icon taps to the two listeners it receives. A holder is reused
 * for different persons, so bind sets every field and listener again each time.
 */
package org.valnoria.areabook.view.followup

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.databinding.ItemPersonUncontactedFollowupBinding
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.view.people.ListPersonClickedListener
import org.valnoria.areabook.view.util.fullName
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.util.updateStatusImageView

class FollowupViewHolder(
    view: View,
    private val personClickedListener: ListPersonClickedListener,
    private val onFollowupEditListener: OnFollowupEditListener,
) : RecyclerView.ViewHolder(view) {

    /**
     * The binding is created once per holder from the inflated item view and is reused for every
     * person bound later.
     */
    private val binding = ItemPersonUncontactedFollowupBinding.bind(view)

    fun bind(person: ListPerson) {
        // The click listeners are replaced on every bind, so a recycled row always reports the
        // person it currently shows.
        binding.personUncontactedFollowupItem.setOnClickListener {
            personClickedListener.onListPersonClicked(person)
        }

        // Hidden when the person has no usable name, so no blank label is left on screen.
        binding.personUncontactedFollowupNameTextView.setTextOrHide(person.fullName)
        person.updateStatusImageView(itemView.context, binding.personUncontactedFollowupStatusImageView)
        // Every bound person must have a followupDate; a null date throws here because of the
        // non-null assertion.
        binding.personUncontactedFollowupFollowupDateTextView.text = R.string.follow_up_on_date.toResourceString(person.followupDate!!.formatDateMedium())

        binding.uncontactedFollowupEditItemImageView.setOnClickListener {
            // Only the person's id is passed on; the presenter looks up the drop itself.
            onFollowupEditListener.onFollowUpEditClicked(person.id)
        }
    }

}
