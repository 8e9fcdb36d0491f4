/*
 * Binds one household member row through the base PersonItemView and turns the row's trailing icon
 * into a remove button or hides it. The row itself is never clickable. Only the icon can be, and
 * only when removal is allowed and a listener is given.
 */
package org.valnoria.areabook.view.people.person.edit.household

import android.content.Context
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.view.people.item.PersonItemView
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.makeNotClickable
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.tint

class EditPersonHouseholdPersonItemView(context: Context, personViewUtil: PersonViewUtil): PersonItemView(context, personViewUtil, false, null) {

    fun bind(person: PersonFullNameAndStatusContainer, isRemovable: Boolean, personSelectedIconClickListener: RemoveHouseholdPersonClickListener? = null) {
        // The cast throws if the container is not also a ViewItemPerson.
        val viewItemPerson = person as ViewItemPerson
        bind(viewItemPerson, null, null)
        // Both conditions must hold, so a removable person with no listener still gets the hidden,
        // non-clickable icon.
        if (isRemovable && personSelectedIconClickListener != null) {
            setRemoveIcon()
            selectedIconImageView.setOnClickListener {
                personSelectedIconClickListener.onRemovePersonClicked(person)
            }
        }
        else {
            selectedIconImageView.makeNotClickable()
            selectedIconImageView.hide()
        }
        personListItem.makeNotClickable()
    }

    private fun setRemoveIcon() {
        // Shows a delete icon tinted with the error color and makes it clickable without a border.
        selectedIconImageView.setImageResource(R.drawable.ic_lds_action_delete_icon_error_24dp)
        selectedIconImageView.tint(R.color.error)
        selectedIconImageView.makeClickableBorderless()
        selectedIconImageView.show()
    }

}
