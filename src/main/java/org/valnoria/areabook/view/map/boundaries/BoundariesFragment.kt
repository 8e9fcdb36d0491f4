/*
 * Shows the map's boundary layers as checkboxes and passes each toggle to the presenter.
 * bindBoundaries hands off to two kinds of binder. The single binders (mission, zone, pros area)
 * show or hide a fixed checkbox. The list binders (units, districts, other pros areas) rebuild a
 * LinearLayout of generated checkboxes under a tri-state section header. The presenter is attached
 * in onSetViewAndRouterOnPresenter and is notified at the end of onViewCreated, after the
 * collapsible sections are wired to post collapse/expand analytics. setAnyBoundariesAvailable
 * switches between the boundaries layout and the no-units message.
 */
package org.valnoria.areabook.view.map.boundaries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.BaseBoundaryEntity
import org.valnoria.areabook.databinding.FragmentBoundariesBinding
import org.valnoria.areabook.domain.analytics.boundaries.BoundariesHeadingCollapseExpandAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.custom.component.GVSGCheckbox
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.util.collapseSectionsByConvention
import org.valnoria.areabook.view.util.forEachChild
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

@AndroidEntryPoint
class BoundariesFragment : Hilt_BoundariesFragment(), BoundariesView {

    @Inject
    lateinit var boundariesPresenter: BoundariesPresenter

    /**
     * Starts as true, so isAnyBoundariesAvailable reports true until the presenter first calls the
     * setter; nothing on screen changes until that call.
     */
    private var anyBoundariesAvailable = true
    override fun isAnyBoundariesAvailable(): Boolean {
        return anyBoundariesAvailable
    }

    /**
     * After this call exactly one of the two views is visible. It reads binding, so it must only
     * be called while the view exists.
     */
    override fun setAnyBoundariesAvailable(value: Boolean) {
        anyBoundariesAvailable = value

        if (anyBoundariesAvailable) {
            binding.churchUnitsNoUnitsTextView.hide()
            binding.boundariesLayout.show()
        } else {
            binding.churchUnitsNoUnitsTextView.show()
            binding.boundariesLayout.hide()
        }
    }

    override val presenter: BoundariesPresenter get() = boundariesPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBoundariesBinding {
        return FragmentBoundariesBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback gets the new expansion state and the header that was tapped. The label
        // lookup throws for any header other than the units, districts or other-areas headers, so
        // every collapsible section in this layout must use one of those three.
        binding.boundariesCollapsibleSectionsLayout.collapseSectionsByConvention{ isExpanded, _, headerView ->
            Analytics.postEvent(
                BoundariesHeadingCollapseExpandAnalyticEvent(
                    isExpanded,
                    getBoundariesHeaderAnalyticDisplay(headerView)
                )
            )
        }

        // Called last so the presenter can bind data into views whose section behaviour is already
        // set up.
        boundariesPresenter.onViewCreated()
    }

    override fun onSetViewAndRouterOnPresenter() {
        boundariesPresenter.setView(this)
    }

    /**
     * The six binders each read their own part of the DTO and touch their own views, so a partial
     * update can call just one of them.
     */
    override fun bindBoundaries(boundaries: BoundariesDto) {
        bindMission(boundaries)
        bindZone(boundaries)
        bindProsArea(boundaries)
        bindUnits(boundaries)
        bindDistricts(boundaries)
        bindOtherProsAreas(boundaries)
    }

    override fun bindMission(boundaries: BoundariesDto) {
        val missionBoundary = boundaries.missionBoundary
        //region Mission
        bindSingle(missionBoundary, binding.boundariesMissionCheckbox) { isChecked, model ->
            boundariesPresenter.onMissionChecked(isChecked, model)
        }
        //endregion
    }

    override fun bindZone(boundaries: BoundariesDto) {
        val zoneBoundary = boundaries.zoneBoundary
        //region Zone
        bindSingle(zoneBoundary, binding.boundariesZoneCheckbox) { isChecked, model ->
            boundariesPresenter.onZoneChecked(isChecked, model)
        }
        //endregion
    }

    override fun bindProsArea(boundaries: BoundariesDto) {
        val prosAreaBoundary = boundaries.prosAreaBoundary
        //region Pros Area
        bindSingle(prosAreaBoundary, binding.boundariesProsAreaCheckbox){ isChecked, model ->
            boundariesPresenter.onProsAreaChecked(isChecked, model)
        }
        //endregion
    }

    /**
     * A null boundary hides the checkbox. Otherwise the checkbox is shown, its checked state comes
     * from isDisplayed, and its listener is replaced with one that captures this boundary, so a
     * rebind never reports a stale model.
     */
    private fun <T: BaseBoundaryEntity>bindSingle(
        boundary: T?,
        checkbox: GVSGCheckbox,
        onChecked: (Boolean, T) -> Unit
    ){
        if(boundary != null){
            checkbox.show()
            checkbox.setChecked(boundary.isDisplayed)
            checkbox.setGvsgCompoundButtonItemSelectedListener { isChecked ->
                onChecked(isChecked, boundary)
            }
        } else {
            checkbox.hide()
        }
    }

    override fun bindOtherProsAreas(boundaries: BoundariesDto) {
        val otherProsAreaBoundaries = boundaries.otherProsAreaBoundaries
        //region Other Pros Areas
        bindList(otherProsAreaBoundaries,
                 binding.boundariesOtherAreasLayout,
                 binding.boundariesOtherAreasHeader,
                 R.color.map_other_pros_area_boundary,
                 boundariesPresenter::onAllOtherProsAreasChecked,
                 boundariesPresenter::onOtherProsAreaChecked)
        //endregion
    }

    override fun bindDistricts(boundaries: BoundariesDto) {
        val districtsBoundaries = boundaries.districtsBoundaries
        //region Districts
        bindList(districtsBoundaries,
                 binding.boundariesDistrictsLayout,
                 binding.boundariesDistrictsHeader,
                 R.color.map_pros_district_boundary,
                 boundariesPresenter::onAllDistrictsChecked,
                 boundariesPresenter::onDistrictChecked)
        //endregion
    }

    override fun bindUnits(boundaries: BoundariesDto) {
        val unitsBoundaries = boundaries.unitsBoundaries
        //region Units
        bindList(unitsBoundaries,
                 binding.boundariesUnitsLayout,
                 binding.boundariesUnitsHeader,
                 R.color.map_unit_boundary,
                 boundariesPresenter::onAllUnitsChecked,
                 boundariesPresenter::onUnitChecked)
        //endregion
    }

    private fun<T: BaseBoundaryEntity> bindList(
        list: List<T>,
        layout: LinearLayout?,
        header: GVSGSectionHeader,
        @ColorRes leadIconColor: Int,
        allSelectedListener: (Boolean) -> Unit,
        selectedListener: (Boolean, T) -> Unit
    ){
        // A fragment that is not attached has no context, so the whole bind is skipped and the
        // list is left as it was.
        val context = context ?: return

        // Clearing first means binding the same list again replaces the rows rather than appending
        // duplicates.
        layout?.removeAllViews()

        list.forEach { boundary ->
            val checkbox = GVSGCheckbox(context).apply {
                setTitle(boundary.name)
                setChecked(boundary.isDisplayed)

                setGvsgCompoundButtonItemSelectedListener { isChecked ->
                    selectedListener(isChecked, boundary)
                }

                setLeadingIconSrc(R.drawable.ic_status)
                // The colour resource is resolved against the current context, so all rows in one
                // group share the group's boundary colour.
                setLeadingIconColorFilter(leadIconColor.toColorInt(context))
            }

            layout?.addView(checkbox)
        }

        // An empty list leaves the layout cleared and the header hidden; it only becomes visible
        // again at the show call below, on a later bind with items.
        if (list.isEmpty()) {
            header.hide()
        } else {
            // The group state is derived from the list's checked flags, so the header matches the
            // rows just created.
            header.setGroupCheckboxState(list.getAllCheckedState())
            // Choosing Checked or Unchecked sets every row to match; for example, Unchecked makes
            // each row setChecked(false) and then calls allSelectedListener(false). Indeterminate
            // leaves the rows alone but still reports false. The cast holds because bindList is
            // the only code shown adding children, and it only adds GVSGCheckbox rows.
            header.checkBoxClickListener = { _, triStateCheckboxState ->
                if (triStateCheckboxState != TriStateCheckboxState.Indeterminate) {
                    layout?.forEachChild {
                        (it as GVSGCheckbox).setChecked(triStateCheckboxState == TriStateCheckboxState.Checked)
                    }
                }

                allSelectedListener(triStateCheckboxState == TriStateCheckboxState.Checked)
            }
            header.show()
        }
    }

    /**
     * Maps the header view's id to the group name sent with the collapse/expand analytics event.
     */
    private fun getBoundariesHeaderAnalyticDisplay(boundariesHeaderView: GVSGSectionHeader): String {
        return when (boundariesHeaderView.id) {
            R.id.boundariesUnitsHeader -> "Units"
            R.id.boundariesDistrictsHeader -> "Districts"
            R.id.boundariesOtherAreasHeader -> "Other Teaching Areas"
            else -> throw IllegalArgumentException("unknown boundaries group id")
        }
    }

    companion object {
        /**
         * Takes no arguments; the data arrives later through the presenter calling the bind
         * methods.
         */
        fun newInstance(): BoundariesFragment = BoundariesFragment()
    }
}
