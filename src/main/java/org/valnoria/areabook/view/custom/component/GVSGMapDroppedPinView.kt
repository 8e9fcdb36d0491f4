/*
 * Builds a full-size vertical panel for a dropped map pin from an inflated layout, holding an item
 * view and a row of two place buttons. Both constructors run init, which exposes those views
 * through public fields for callers to fill in. The button row is shown or hidden as a unit.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentMapDropPinBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

class GVSGMapDroppedPinView : LinearLayout {

    private val binding: ComponentMapDropPinBinding
    /**
     * These are assigned in init from both constructors, so they are set on any constructed
     * instance.
     */
    lateinit var gvsgItemView: GVSGItemView
    lateinit var primaryButtonTextView: TextView
    lateinit var secondaryButtonTextView: TextView

    constructor(context: Context) : super(context) {
        binding = ComponentMapDropPinBinding.inflate(LayoutInflater.from(context), this)
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentMapDropPinBinding.inflate(LayoutInflater.from(context), this)
        init(context)
    }

    private fun init(
        context: Context,
    ) {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
        setBackgroundColor(R.color.bottom_sheet_background.toColorInt(context))

        gvsgItemView = binding.mapDropPinItemView
        primaryButtonTextView = binding.placesPrimaryButtonTextView
        secondaryButtonTextView = binding.placesSecondaryButtonTextView
    }

    fun hidePlacesButtons() {
        binding.placesButtonsLayout.hide()
    }

    fun showPlacesButtons() {
        binding.placesButtonsLayout.show()
    }
}
