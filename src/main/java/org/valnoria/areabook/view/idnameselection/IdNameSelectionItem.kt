/*
 * A clickable row showing one id-name item with a checked state. Clicking the row flips checked
 * and then notifies the listener. The checked setter restyles the row with the selected or normal
 * background and shows or hides the check icon.
 */
package org.valnoria.areabook.view.idnameselection

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.databinding.ComponentIdNameSelectionItemBinding
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

@SuppressLint("ViewConstructor")
class IdNameSelectionItem(
    context: Context,
    val item: IdName,
    private val idNameSelectionItemListener: IdNameSelectionItemListener
) : LinearLayout(context) {

    /**
     * Every assignment, including one from code, restyles the row, but only a click notifies the
     * listener.
     */
    var checked = false
        set(value) {
            field = value
            onCheckUpdated()
        }

    /**
     * Inflated directly into this layout, so the row itself holds the views.
     */
    private val binding = ComponentIdNameSelectionItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.idNameSelectionItemLayout.setOnClickListener {
            toggleChecked()
        }

        bindItemInfo()
    }

    private fun toggleChecked() {
        checked = !checked
        // Called after the new state is applied, so the listener sees the updated value.
        idNameSelectionItemListener.onItemSelectionChanged()
    }

    private fun bindItemInfo() {
        binding.idNameSelectionItemNameTextView.text = item.name
    }

    private fun onCheckUpdated() {
        if (checked) {
            binding.idNameSelectionItemLayout.setBackgroundColor(R.color.selected_item.toColorInt(context))
            binding.idNameSelectionItemCheckIconImageView.show()
        } else {
            binding.idNameSelectionItemLayout.setBackgroundColor(R.color.background.toColorInt(context))
            binding.idNameSelectionItemCheckIconImageView.makeInvisible()
        }
    }
}
