/*
 * Shows the place form and forwards each user action to the injected PlacePresenter, which updates
 * the form through the PlaceView callbacks. When the view is created, the fragment wires the
 * boundary add and delete controls. It also builds one clickable item per place type, keeping each
 * item in a map keyed by type. The presenter receives this fragment as its view and the host
 * activity as its router, and it is told when the fragment starts. Boundary coordinates drawn on
 * the map screen reach the presenter through handleDefinePlaceBoundaryResult.
 */
package org.valnoria.areabook.view.map.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.PlaceType
import org.valnoria.areabook.databinding.FragmentPlaceBinding
import org.valnoria.areabook.view.edit.EditFragment
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class PlaceFragment : Hilt_PlaceFragment(), PlaceView {

    @Inject
    lateinit var placePresenter: PlacePresenter

    override val presenter: PlacePresenter
        get() = placePresenter

    /**
     * The map is keyed by type so selectPlaceType and unselectPlaceType can find each item. A type
     * with no item is skipped silently.
     */
    private var placeTypesItems = mutableMapOf<PlaceType, PlaceTypeItem>()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPlaceBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.placeAddBoundariesButton.setOnClickListenerDisablesUntilResume(this) {
            presenter.onAddBoundaryClicked()
        }

        binding.placeAddedDeleteImageView.setOnClickListener { presenter.onRemoveBoundaryClicked() }

        bindPlaceTypes(getSortedPlaceTypes())
    }

    override fun getPlaceLabel() = binding.placeLabelEditText.text

    override fun onSetViewAndRouterOnPresenter() {
        placePresenter.setView(this)
        // The host activity must implement PlaceRouter, or this cast throws.
        placePresenter.setRouter(activity as PlaceRouter)
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    private fun bindPlaceTypes(placeTypes: List<PlaceType>) {
        // Without an attached context no items are built, so later select and unselect calls find
        // nothing.
        val context = context ?: return

        for (placeType in placeTypes) {
            val placeTypeItem = PlaceTypeItem(context, placeType)
            placeTypeItem.setOnClickListener(View.OnClickListener { presenter.onPlaceTypeClicked(placeType) })

            placeTypesItems[placeType] = placeTypeItem
            binding.placeTypesLayout.addView(placeTypeItem)
        }
    }

    override fun bindLabel(label: String) {
        binding.placeLabelEditText.text = label
    }

    override fun selectPlaceType(type: PlaceType) {
        placeTypesItems[type]?.let { it.select() }
    }

    override fun unselectPlaceType(type: PlaceType) {
        placeTypesItems[type]?.let { it.unselect() }
    }

    override fun showAddBoundariesButton() { binding.placeAddBoundariesButton.show() }

    override fun hideAddBoundariesButton() { binding.placeAddBoundariesButton.hide() }

    override fun showAddedBoundaryLayout() { binding.placeAddedBoundaryLayout.show() }

    override fun hideAddedBoundaryLayout() { binding.placeAddedBoundaryLayout.hide() }

    /**
     * PlaceActivity calls this only after the boundary screen returns RESULT_OK.
     */
    fun handleDefinePlaceBoundaryResult(coordinates: ArrayList<LatLong>) {
        placePresenter.handleDefineBoundaryResult(coordinates)
    }

    companion object {
        fun newInstance(): PlaceFragment {
            return PlaceFragment()
        }
    }

}
