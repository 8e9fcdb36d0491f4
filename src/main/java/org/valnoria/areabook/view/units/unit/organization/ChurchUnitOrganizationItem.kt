/*
 * Inflates one full-width member row, fills in the name and position, and reports taps on the row
 * to the listener.
 */
package org.valnoria.areabook.view.units.unit.organization

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.databinding.ItemChurchUnitOrganizationMemberBinding
import org.valnoria.areabook.view.units.unit.ChurchUnitMemberInfo
import org.valnoria.areabook.view.util.makeClickable

@SuppressLint("ViewConstructor")
class ChurchUnitOrganizationItem(
    context: Context,
    memberInfo: ChurchUnitMemberInfo,
    listener: ChurchUnitOrganizationMemberClickListener
) : LinearLayout(context) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
     */
    private val binding = ItemChurchUnitOrganizationMemberBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        binding.churchUnitOrganizationMemberNameTextView.text = memberInfo.name
        binding.churchUnitOrganizationMemberPositionTextView.text = memberInfo.positionName
        // Only rows with a person id get the clickable styling from makeClickable.
        if (memberInfo.personId != null) {
            binding.churchUnitOrganizationMemberLayout.makeClickable()
        }

        // The listener is set for every row, so tapping a member without a person id still reaches
        // onChurchUnitOrganizationMemberClicked.
        binding.churchUnitOrganizationMemberLayout.setOnClickListener {
            listener.onChurchUnitOrganizationMemberClicked(memberInfo)
        }
    }

}
