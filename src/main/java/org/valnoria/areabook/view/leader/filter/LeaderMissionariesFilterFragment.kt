/*
 * Shows three dropdowns for zone, district and area, passes each user choice to the injected
 * presenter, and lets the presenter fill, select and reveal the dropdowns through the view
 * methods. onSetViewAndRouterOnPresenter gives the presenter this fragment as view and the host
 * activity as router. Within the fragment lifecycle, onViewCreated wires the listeners, then
 * onViewStateRestored and onStart notify the presenter in that order. Back presses arrive from the
 * activity through onBackPressed.
 */
package org.valnoria.areabook.view.leader.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentLeaderMissionariesFilterBinding
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class LeaderMissionariesFilterFragment : Hilt_LeaderMissionariesFilterFragment(), LeaderMissionariesFilterView {

    /**
     * Filled by Hilt field injection, and exposed to the base class through the presenter getter.
     */
    @Inject lateinit var leaderMissionariesFilterPresenter: LeaderMissionariesFilterPresenter
    override val presenter: LeaderMissionariesFilterPresenter
        get() = leaderMissionariesFilterPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLeaderMissionariesFilterBinding {
        return FragmentLeaderMissionariesFilterBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Each listener skips the callback when the dropdown has no selected item, and casts
            // the item to String because the bind methods only supply List<String>.
            leaderMissionariesFilterZoneDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
                override fun onItemSelected(selectedIndex: Int) {
                    leaderMissionariesFilterZoneDropdown.selectedItem?.also {
                        presenter.onZoneSelected(selectedIndex, it as String)
                    }
                }
            }
            leaderMissionariesFilterDistrictDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
                override fun onItemSelected(selectedIndex: Int) {
                    leaderMissionariesFilterDistrictDropdown.selectedItem?.also {
                        presenter.onDistrictSelected(selectedIndex, it as String)
                    }
                }
            }
            leaderMissionariesFilterAreaDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
                override fun onItemSelected(selectedIndex: Int) {
                    leaderMissionariesFilterAreaDropdown.selectedItem?.also {
                        presenter.onAreaSelected(selectedIndex, it as String)
                    }
                }
            }
        }
    }

    /**
     * The presenter hears of restored state before onStart triggers onViewStarted.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.onViewStateRestored()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The host activity must implement LeaderMissionariesFilterRouter, as
        // LeaderMissionariesFilterActivity does, or this cast throws.
        presenter.setRouter(activity as LeaderMissionariesFilterRouter)
    }

    fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showZones() {
        binding.leaderMissionariesFilterZoneDropdown.show()
    }

    override fun selectZone(zone: String) {
        // Selection is matched by item value, not by index.
        binding.leaderMissionariesFilterZoneDropdown.setSelectionByItem(zone)
    }

    override fun bindZones(zones: List<String>) {
        // The context is null while the fragment is detached, and then the new list is dropped
        // without an error.
        context?.also {
            binding.leaderMissionariesFilterZoneDropdown.setAdapter(it, zones)
        }
    }

    override fun selectDistrict(district: String) {
        binding.leaderMissionariesFilterDistrictDropdown.setSelectionByItem(district)
    }

    override fun bindDistricts(districts: List<String>) {
        context?.also {
            binding.leaderMissionariesFilterDistrictDropdown.setAdapter(it, districts)
        }
    }

    override fun showDistricts() {
        binding.leaderMissionariesFilterDistrictDropdown.show()
    }

    override fun selectArea(area: String) {
        binding.leaderMissionariesFilterAreaDropdown.setSelectionByItem(area)
    }

    override fun bindAreas(areas: List<String>) {
        context?.also {
            binding.leaderMissionariesFilterAreaDropdown.setAdapter(it, areas)
        }
    }

    override fun showAreas() {
        binding.leaderMissionariesFilterAreaDropdown.show()
    }

    companion object {
        fun newInstance(): LeaderMissionariesFilterFragment {
            return LeaderMissionariesFilterFragment()
        }
    }
}
