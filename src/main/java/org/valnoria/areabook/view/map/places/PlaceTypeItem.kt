/*
 * Card view for one place type, inflated into itself. select and unselect swap which of two
 * colours fills the background and which tints the icon and label.
 */
package org.valnoria.areabook.view.map.places

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.databinding.ItemPlaceTypeBinding
import org.valnoria.areabook.view.util.toColorInt

/**
 * One choosable place type on the place screen: its icon and name on a card, filled with the type's
 * colour while selected.
 */
class PlaceTypeItem(context: Context, placeType: PlaceType) : FrameLayout(context) {

    private val binding = ItemPlaceTypeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Resolved once here. Selected uses it as the card fill with on-accent content, and unselected
     * draws content in it on the chip background.
     */
    private val typeColor = placeType.colorResourceId.toColorInt(context)

    init {
        binding.placeTypeItemIconImageView.setImageResource(placeType.iconResourceId)
        binding.placeTypeItemLabelTextView.text = placeType.displayName
        // Each item starts unselected until select() is called.
        unselect()
    }

    fun select() {
        bindColors(typeColor, R.color.color_on_accent.toColorInt(context))
    }

    fun unselect() {
        bindColors(R.color.chip_background.toColorInt(context), typeColor)
    }

    private fun bindColors(backgroundColor: Int, contentColor: Int) {
        binding.placeTypeItemCardView.setCardBackgroundColor(backgroundColor)
        binding.placeTypeItemIconImageView.setColorFilter(contentColor)
        binding.placeTypeItemLabelTextView.setTextColor(contentColor)
    }
}
