/*
 * Row with two map search actions, your location and choose on map, whose taps go straight to
 * MapSearchPresenter.
 */
package org.valnoria.areabook.view.people

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import org.valnoria.areabook.databinding.ViewLocationButtonsBinding
import org.valnoria.areabook.view.map.search.MapSearchPresenter
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

class LocationButtonsViewHolder(view: View, private val mapSearchPresenter: MapSearchPresenter) :
    RecyclerView.ViewHolder(view) {
    private val binding: ViewLocationButtonsBinding = ViewLocationButtonsBinding.bind(view)

    /**
     * Listeners are attached once per holder here, so rebinding a recycled row only changes
     * visibility and never stacks callbacks.
     */
    init {
        binding.mapSearchYourLocationItemView.setOnClickListener {
            mapSearchPresenter.onYourLocationLayoutClicked()
        }

        binding.mapSearchChooseOnMapItemView.setOnClickListener {
            mapSearchPresenter.onChooseOnMapLayoutClicked()
        }
    }

    /**
     * Only the your-location item toggles; choose on map stays as laid out.
     */
    fun bind(showYourLocation: Boolean) {
        if (showYourLocation) {
            binding.mapSearchYourLocationItemView.show()
        } else {
            binding.mapSearchYourLocationItemView.hide()
        }
    }
}
