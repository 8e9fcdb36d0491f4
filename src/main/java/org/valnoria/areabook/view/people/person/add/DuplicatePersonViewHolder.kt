/*
 * Renders one duplicate-person row: the name, age range, email, phone and address, a radio button
 * for selection, and a chevron that toggles a details section. bind must run before any click,
 * because it sets the person and the open state that the handlers read. Clicks go to
 * clickListener, which the adapter sets to itself, and carry the holder's current adapterPosition.
 */
package org.valnoria.areabook.view.people.person.add

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonAgeCategory
import org.valnoria.areabook.databinding.ItemDuplicatePersonBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.setTextOrHide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toFormattedPhoneNumber
import org.valnoria.areabook.view.util.toResourceString

class DuplicatePersonViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    private val binding = ItemDuplicatePersonBinding.bind(view)

    lateinit var clickListener: DuplicateClickListener
    /**
     * Whether the details section is shown; it is seeded by bind and flipped on each chevron tap.
     */
    private var dropDownOpen = false
    private lateinit var itemPerson: ListPerson

    fun bind(person: ListPerson, isChecked: Boolean, isOpen: Boolean) {
        dropDownOpen = isOpen
        itemPerson = person
        binding.apply {
            duplicatePersonName.apply {
                text = person.personFullName
                hide()
                show()
            }
            // NOT_RECORDED passes null instead of a description.
            duplicatePersonAgeRange.setTextOrHide(if (person.ageCategory != PersonAgeCategory.NOT_RECORDED) person.ageCategory.analyticDescription else null)
            duplicatePersonEmail.setTextOrHide(person.emailAddress)
            duplicatePersonPhone.setTextOrHide(person.phoneNumber.toFormattedPhoneNumber())
            duplicatePersonAddress.setTextOrHide(person.address)

            // When address, email and phone are all null or blank, the address view shows the
            // no-contact text instead.
            if (!hasDescription()) {
                duplicatePersonAddress.setTextOrHide(R.string.no_contact_method_provided.toResourceString())
            }
            duplicatePersonRadio.isChecked = isChecked

            duplicatePersonRadio.setOnClickListener{
                clickListener.onDuplicateSelected(adapterPosition)
            }

            // Calls handleCollapse with the value before the toggle. For a row starting closed
            // (false), the description is shown and the chevron points up. Then dropDownOpen
            // becomes true and is reported, so the adapter can restore it on rebind.
            val listener = View.OnClickListener {
                handleCollapse()
                dropDownOpen = !dropDownOpen
                clickListener.onDuplicateCollapsed(adapterPosition, dropDownOpen)
            }

            // The row area and the chevron image share one listener, so tapping either toggles the
            // same state.
            duplicatePersonDropdown.setOnClickListener(listener)
            duplicatePersonDropdownImage.setOnClickListener(listener)
            // Inverted because handleCollapse hides when passed true: bind with isOpen false
            // passes true, so the row starts collapsed with a down chevron.
            handleCollapse(!dropDownOpen)
        }
    }


    // Collapses the description when isOpen is true, otherwise expands it.
    private fun handleCollapse(
        isOpen: Boolean = dropDownOpen
    ) {
        binding.run {
            if (isOpen) {
                duplicatePersonDropdownImage.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
                duplicatePersonDescription.hide()
            } else {
                duplicatePersonDropdownImage.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
                duplicatePersonDescription.show()
            }
        }
    }

    /**
     * True if any one of the three contact fields has non-blank text.
     */
    private fun hasDescription() : Boolean {
        return !itemPerson.address.isNullOrBlank() || !itemPerson.emailAddress.isNullOrBlank() || !itemPerson.phoneNumber.isNullOrBlank()
    }
}
