/*
 * A Toolbar that shows a routing start and destination and reports taps on either box, and on the
 * switch control, to an optional LocationsToolbarListener. Each constructor inflates the layout
 * into the toolbar itself and then calls init, which wires the clicks. The listener can be set at
 * any time afterwards, because each click reads the field when it fires. setupLocations redraws
 * both rows from the given locations every time it is called.
 */
package org.valnoria.areabook.view.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.databinding.ViewLocationsToolbarBinding
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable

class LocationsToolbar: Toolbar {
    /**
     * Null until setLocationsToolbarListener is called; taps while it is null do nothing.
     */
    private var locationsToolbarListener: LocationsToolbarListener? = null
    private val binding: ViewLocationsToolbarBinding

    /**
     * Every constructor must assign binding before init, because init reads it.
     */
    constructor(context: Context) : super(context) {
        binding = ViewLocationsToolbarBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ViewLocationsToolbarBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = ViewLocationsToolbarBinding.inflate(LayoutInflater.from(context), this)
        init()
    }

    fun getLocationsToolbarBackArrow(): ImageView {
        return binding.locationsToolbarBackArrow
    }

    /**
     * A null location shows a hint-colored prompt, and a location flagged as the current location
     * gets the filled circle icon. Example: with a null start and a destination that is the
     * current location, the start row shows the choose-starting-point prompt with the outline
     * circle, and the destination row shows its description with the filled circle.
     */
    fun setupLocations(startLocation: MapLocation?, destinationLocation: MapLocation?, isStartLocationSupported: Boolean){

        if (startLocation != null) {
            binding.fromLocationValue.setTextColor(R.color.text.toColorInt(context))
            binding.fromLocationValue.setText(startLocation.getLocationDescription())
        } else {
            binding.fromLocationValue.setTextColor(R.color.text_hint.toColorInt(context))
            binding.fromLocationValue.setText(R.string.choose_starting_point)
        }

        if (startLocation != null && startLocation.isCurrentLocation) {
            binding.fromLocationImage.setImageDrawable(R.drawable.ic_map_circle_mini_filled_24dp.toDrawable())
        } else {
            binding.fromLocationImage.setImageDrawable(R.drawable.ic_map_circle_mini_24dp.toDrawable())
        }


        if (destinationLocation != null) {
            binding.toLocationValue.setTextColor(R.color.text.toColorInt(context))
            binding.toLocationValue.setText(destinationLocation.getLocationDescription())
        } else {
            binding.toLocationValue.setTextColor(R.color.text_hint.toColorInt(context))
            binding.toLocationValue.setText(R.string.choose_destination)
        }

        if (destinationLocation != null && destinationLocation.isCurrentLocation) {
            binding.toLocationImage.setImageDrawable(R.drawable.ic_map_circle_mini_filled_24dp.toDrawable())
        } else {
            binding.toLocationImage.setImageDrawable(R.drawable.ic_location_pin_mini_24dp.toDrawable())
        }

        // Runs after the start row is drawn, so it overrides that text and color. With the start
        // unsupported, the start row reads your location and is disabled, and the switch is
        // hidden, whatever startLocation was.
        if (!isStartLocationSupported) {
            binding.switchLocations.makeInvisible()
            binding.fromLocationValue.isEnabled = false
            binding.fromLocationValue.setText(R.string.your_location)
            binding.fromLocationValue.setTextColor(R.color.text_medium_emphasis.toColorInt(context))
            binding.fromLocationBox.setBackgroundColor(R.color.text_disabled.toColorInt(context))
        } else {
            binding.switchLocations.show()
            binding.fromLocationValue.isEnabled = true
            binding.fromLocationBox.setBackgroundColor(R.color.map_direction_box_background.toColorInt(context))
        }
    }

    fun setLocationsToolbarListener(locationsToolbarListener: LocationsToolbarListener?) {
        this.locationsToolbarListener = locationsToolbarListener
    }

    private fun init() {
        binding.switchLocations.setOnClickListener {
            locationsToolbarListener?.onLocationsSwitched()
        }

        binding.fromLocationBox.setOnClickListener {
            locationsToolbarListener?.onStartingBoxClicked()
        }

        binding.toLocationBox.setOnClickListener {
            locationsToolbarListener?.onDestinationBoxClicked()
        }

    }

    interface LocationsToolbarListener {
        fun onStartingBoxClicked()
        fun onDestinationBoxClicked()
        fun onLocationsSwitched()
    }
}
