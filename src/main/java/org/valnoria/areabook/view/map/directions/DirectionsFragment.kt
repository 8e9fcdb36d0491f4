/*
 * Directions screen UI: a toolbar shows the start and destination, and a list shows recent people,
 * while DirectionsPresenter drives the screen through the DirectionsView methods. The two
 * locations are fields that newInstance sets and the state saver restores, and setupLocations
 * pushes them into the toolbar. onViewCreated wires the toolbar and the recents adapter to the
 * presenter before calling presenter.onViewCreated. onSetViewAndRouterOnPresenter hands the
 * presenter this view and the host activity as its router.
 */
package org.valnoria.areabook.view.map.directions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.databinding.FragmentDirectionsBinding
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class DirectionsFragment: Hilt_DirectionsFragment(), DirectionsView {

    @Inject lateinit var directionsPresenter: DirectionsPresenter
    /**
     * lateinit and created only in onViewCreated, so calling showRecents before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var directionsRecentsAdapter: DirectionsRecentsAdapter

    @Inject lateinit var personViewUtil: PersonViewUtil

    // Saved and restored by DirectionsFragment$$StateSaver
    override var startLocation: MapLocation? = null

    /**
     * Like startLocation, newInstance sets this field and setupLocations reads it. It may be null
     * because newInstance accepts null.
     */
    override var destinationLocation: MapLocation? = null

    /**
     * Satisfies the base class's presenter member with the injected instance.
     */
    override val presenter: DirectionsPresenter
        get() = directionsPresenter

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentDirectionsBinding {
        return FragmentDirectionsBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.directionsToolbarLocations.toolbarLocations)
        // The toolbar's back arrow acts like the system back action of the host activity.
        binding.directionsToolbarLocations.toolbarLocations.getLocationsToolbarBackArrow().setOnClickListener {
            activity?.onBackPressed()
        }
        // The presenter itself is the toolbar listener, so toolbar events go straight to it.
        binding.directionsToolbarLocations.toolbarLocations.setLocationsToolbarListener(directionsPresenter)

        // Recents
        directionsRecentsAdapter = DirectionsRecentsAdapter(directionsPresenter, personViewUtil, getString(R.string.recent_history))
        binding.directionsRecentsRecyclerView.apply {
            adapter = directionsRecentsAdapter
            layoutManager = LinearLayoutManager(this@DirectionsFragment.context)
        }

        // Called last so that the toolbar and the recents adapter are ready for whatever the
        // presenter binds in response.
        directionsPresenter.onViewCreated()
    }

    /**
     * Reads the fields at call time, so the toolbar shows any values the state saver restored.
     */
    override fun setupLocations(isStartLocationSupported: Boolean) {
        binding.directionsToolbarLocations.toolbarLocations.setupLocations(startLocation, destinationLocation, isStartLocationSupported)
    }

    override fun showRecents(recents: List<ListPerson>) {
        directionsRecentsAdapter.setRecents(recents)
    }

    override fun hideRecentsList() {
        binding.directionsRecentsRecyclerView.hide()
    }

    override fun showRecentsList() {
        binding.directionsRecentsRecyclerView.show()
    }

    /**
     * The snackbar is anchored to the recents list, so the binding must still be live when this
     * runs.
     */
    override fun notifyUsingGoogleMapsAndOffline() {
        Snackbar.make(binding.directionsRecentsRecyclerView, R.string.using_google_maps_offline, Snackbar.LENGTH_LONG)
            .show()
    }

    override fun hideRecentsEmptyText() {
        binding.directionsRecentsEmptyTextView.hide()
    }

    override fun showRecentsEmptyText() {
        binding.directionsRecentsEmptyTextView.show()
    }

    override fun onSetViewAndRouterOnPresenter() {
        directionsPresenter.setView(this)
        // The cast throws ClassCastException if the host activity does not implement
        // DirectionsRouter. DirectionsActivity does implement it.
        directionsPresenter.setDirectionsRouter(activity as DirectionsRouter)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment DirectionsFragment.
         */
        fun newInstance(startLocation: MapLocation?, destinationLocation: MapLocation?): DirectionsFragment {
            // The locations go into plain fields, not fragment arguments, so after the fragment is
            // recreated they come back only through the state saver.
            return DirectionsFragment()
                .apply {
                    this.startLocation = startLocation
                    this.destinationLocation = destinationLocation
                }
        }
    }

}
