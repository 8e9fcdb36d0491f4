/*
 * Builds one clickable row for a unit organization. It inflates its layout into itself and shows
 * the organization name. On a tap it hands the whole info object back to the listener.
 */
package org.valnoria.areabook.view.units.unit

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.databinding.ItemChurchUnitOrganizationBinding

class ChurchUnitOrganizationItem(context: Context, organizationInfo: ChurchUnitOrganizationInfo, listener: ChurchUnitOrganizationClickListener): LinearLayout(context) {

    /**
     * Inflating with this as parent and attachToRoot true makes the layout a child of this
     * LinearLayout.
     */
    private val binding: ItemChurchUnitOrganizationBinding = ItemChurchUnitOrganizationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Full width, with height set by the content, so rows stack in a vertical container.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        with(binding) {
            churchUnitOrganizationTextView.text = organizationInfo.organizationName
            // The click target is the inflated inner layout, not this view itself.
            churchUnitOrganizationItemLayout.setOnClickListener {
                listener.onChurchUnitOrganizationClicked(organizationInfo)
            }
        }
    }

}
