/*
 * Renders one church unit's details in a Hilt-injected fragment driven by ChurchUnitPresenter. The
 * presenter gets this fragment as its view and the host activity as its router. On each start the
 * detail layout is cleared and the presenter reloads, calling the add and bind methods to rebuild
 * the rows. Address and time rows are appended in call order, and organizations fill a separate
 * layout.
 */
package org.valnoria.areabook.view.units.unit

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentChurchUnitBinding
import org.valnoria.areabook.view.BaseFragment
import org.valnoria.areabook.view.custom.component.addLabelItemView
import org.valnoria.areabook.view.custom.component.addSectionHeaderView
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class ChurchUnitFragment : Hilt_ChurchUnitFragment(), ChurchUnitView {

    companion object {
        fun newInstance(): ChurchUnitFragment {
            return ChurchUnitFragment()
        }
    }

    @Inject
    lateinit var unitPresenter: ChurchUnitPresenter

    override val presenter: ChurchUnitPresenter get() {
        return unitPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChurchUnitBinding {
        return FragmentChurchUnitBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The add methods only append rows, so clearing before onViewStarted keeps rows from
        // piling up when the fragment starts again.
        binding.churchUnitDetailLayout.removeAllViews()
        unitPresenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        unitPresenter.setView(this)
        // The cast throws if the host activity does not implement ChurchUnitRouter, as
        // ChurchUnitActivity does.
        unitPresenter.setRouter(activity as ChurchUnitRouter)
    }

    override fun addAddress(address: String) {
        // Only the address row responds to clicks. Its icon is set only when addLabelItemView
        // returns a non-null row.
        binding.churchUnitDetailLayout.addLabelItemView(address, R.string.address) { unitPresenter.onAddressClicked(address) }
            ?.setPrimaryIconSrc(R.drawable.ic_lds_maps_location_pin_24dp)
    }

    override fun addSacramentMeetingTime(time: String) {
        binding.churchUnitDetailLayout.addLabelItemView(
            time,
            R.string.sacrament_meeting
        )
    }

    override fun addLocalTime(time: String) {
        binding.churchUnitDetailLayout.addLabelItemView(
            time,
            R.string.local_time
        )
    }

    override fun bindOrganizations(organizations: List<ChurchUnitOrganizationInfo>) {
        // Skips binding once the fragment is detached, because building the items needs
        // requireContext.
        if (context == null) return

        if (organizations.isEmpty()) {
            binding.churchUnitOrganizationsLayout.hide()
            return
        }
        // Old items are removed so that a repeated bind shows each organization once, with the
        // header added first. Each item reports clicks to the presenter, and the cast throws
        // unless the presenter implements ChurchUnitOrganizationClickListener.
        binding.churchUnitOrganizationsLayout.removeAllViews()
        with (binding.churchUnitOrganizationsLayout) {
            addSectionHeaderView(R.string.organizations.toResourceString())
            for (organizationInfo in organizations) {
                addView(
                    ChurchUnitOrganizationItem(
                        requireContext(),
                        organizationInfo,
                        presenter as ChurchUnitOrganizationClickListener
                    )
                )
            }
        }
        binding.churchUnitOrganizationsLayout.show()
    }

    override fun showLoadingData(info: Any?) {
        binding.churchUnitLoadingProgressbar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.churchUnitLoadingProgressbar.hide()
    }

    override fun showMissingDataMessage() {
        showError(R.string.missing_unit_detail_data)
    }
}
