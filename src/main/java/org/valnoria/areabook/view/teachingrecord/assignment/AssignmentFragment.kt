/*
 * Shows the assignment screen: the steward, the ward or branch with its leaders, the area with its
 * missionaries, and the mission, each in its own section. The injected AssignmentPresenter drives
 * it. The fragment registers itself and its router in onSetViewAndRouterOnPresenter and reports
 * start and stop. The presenter then calls back into the bind, show, empty-state and spinner
 * methods. The two dropdown positions are state shared with the presenter, which reads them
 * through the selected position properties. The state saver keeps them across recreation. Choosing
 * a new church unit clears the area position, so the area dropdown starts over for that unit.
 */
package org.valnoria.areabook.view.teachingrecord.assignment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.OffsetDateTime
import java.time.ZoneOffset
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.LocalInfoArea
import org.valnoria.areabook.data.dto.LocalInfoItems
import org.valnoria.areabook.data.dto.LocalInfoOrg
import org.valnoria.areabook.data.entities.Bishop
import org.valnoria.areabook.data.entities.LocalInfoMissionary
import org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated
import org.valnoria.areabook.data.entities.LocalInfoSteward
import org.valnoria.areabook.data.entities.WardMissionLeader
import org.valnoria.areabook.databinding.FragmentAssignmentBinding
import org.valnoria.areabook.util.bishopTitleToStringRes
import org.valnoria.areabook.util.formatChurchStartTime
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.util.preferEmpty
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.custom.component.addEmailItemView
import org.valnoria.areabook.view.custom.component.addLabelItemView
import org.valnoria.areabook.view.custom.component.addPhoneItemView
import org.valnoria.areabook.view.custom.component.addSeparatorItemView
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.buildFullName
import org.valnoria.areabook.view.util.clearLayout
import org.valnoria.areabook.view.util.titledFullName
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toFormattedPhoneNumber
import org.valnoria.areabook.view.util.toResourceString

/**
 * Hilt generates the Hilt_AssignmentFragment superclass, which performs the field injection below.
 */
@AndroidEntryPoint
class AssignmentFragment : Hilt_AssignmentFragment(), AssignmentView {

    /**
     * Filled by Hilt and exposed to the base class through the presenter property.
     */
    @Inject lateinit var assignmentPresenter: AssignmentPresenter

    /**
     * Null means no choice yet; setupChurchUnitSpinner then falls back to bestMatchIndex. It is
     * public so the generated state saver can read and write it.
     */
    var churchUnitDropdownPosition : Int? = null
    var prosAreaDropdownPosition : Int? = null

    /**
     * Set in onCreateOptionsMenu so the empty-state methods can toggle it. Before the menu exists
     * it is null, and the safe calls on it do nothing.
     */
    private var refreshMenuItem: MenuItem? = null

    /**
     * Child index in assignmentMissionLayout where the rows of the last bindMissionInfo begin. It
     * is null until the first non-null mission is bound.
     */
    private var missionRowsStartIndex: Int? = null

    /**
     * Areas without a name are dropped here, so dropdown positions shift against list indexes. For
     * example, if area 0 has no name, dropdown item 0 is area 1.
     */
    override fun changeProsAreas(areas: List<LocalInfoArea>) {
        context?.let { context ->
            binding.assignmentAreaAreaDropdown?.setAdapter(context, getProsAreaSpinnerValuesFromProsAreas(areas))
        }
    }

    /**
     * Falls back to 0 when nothing is chosen, so bindChurchUnitInfo reads the first unit before
     * initializeSpinners has set a position.
     */
    override val selectedChurchUnitPosition get() = churchUnitDropdownPosition ?: 0
    override val selectedProsAreaPosition get() = prosAreaDropdownPosition ?: 0

    override val presenter get() = assignmentPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAssignmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        val downloadButton: View = binding.assignmentDownloadButton
        downloadButton.setOnClickListener {
            // Guards against a second tap before the presenter reacts. The button also stays
            // greyed until the presenter calls enableButton.
            if (downloadButton.isClickDisabled) return@setOnClickListener
            downloadButton.isClickDisabled = true
            binding.assignmentDownloadButton.isEnabled = false
            assignmentPresenter.onDownloadClicked()
        }
        // Clicks stay disabled until the fragment resumes again
        GeneralLifecycleObserver.observeResume(this) { downloadButton.isClickDisabled = false }
    }

    override fun onStart() {
        super.onStart()
        assignmentPresenter.onViewStarted()
    }

    override fun onStop() {
        // The presenter is told before super.onStop runs, while the view is still started.
        assignmentPresenter.onViewStopped()
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_refresh, menu)
        // Hidden at first; leaveEmptyState shows it once there is data to refresh.
        refreshMenuItem = menu.findItem(R.id.menu_item_refresh)?.apply { isVisible = false }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_refresh -> {
                // Same presenter call as the download button, but without the isClickDisabled
                // guard.
                assignmentPresenter.onDownloadClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSetViewAndRouterOnPresenter() {
        assignmentPresenter.setView(this)
        // Throws ClassCastException if the host activity does not implement AssignmentRouter.
        assignmentPresenter.setRouter(activity as AssignmentRouter)
    }

    override fun showNotConnected() {
        // Skipped while another alert is up, so repeated failures do not stack dialogs.
        if (!isAlertShowing()) showAlert(AlertBuilder(R.string.connection_error_title, R.string.connect_then_retry))
    }

    override fun bindUpdateInfo(updateInfo: LocalInfoPersonToDateUpdated?) {
        // A null value leaves the header as it was; hideAllAssignmentInfoLayouts is what hides it.
        updateInfo?.let { info ->
            binding.assignmentLastRefreshedInfoHeader.text = R.string.last_refresh_on_date.toResourceString(info.dateUpdated.formatDateTime())
            binding.assignmentLastRefreshedInfoHeader.show()
        }
    }

    override fun showLoadingProgressBar() {
        binding.assignmentLoadingProgressbar.show()
    }

    override fun hideLoadingProgressBar() {
        binding.assignmentLoadingProgressbar.hide()
    }

    override fun enableButton() {
        binding.assignmentDownloadButton.isEnabled = true
    }

    override fun showDownloadFailedError() {
        showError(R.string.some_items_failed_update)
    }

    override fun leaveEmptyState() {
        binding.assignmentDownloadButton.hide()
        binding.assignmentEmptyState.hide()
        refreshMenuItem?.isVisible = true
    }

    override fun enterEmptyState() {
        binding.assignmentDownloadButton.show()
        binding.assignmentEmptyState.show()
        refreshMenuItem?.isVisible = false
    }

    override fun hideAllAssignmentInfoLayouts() {
        binding.assignmentLastRefreshedInfoHeader.hide()
        binding.assignmentAssignmentLayout.hide()
        binding.assignmentUnitLayout.hide()
        binding.assignmentAreaLayout.hide()
    }

    override fun bindSteward(steward: LocalInfoSteward?) {
        // The steward section exists only for online stewardship. Otherwise the whole section is
        // hidden, whatever steward is passed.
        if (assignmentPresenter.isOnlineStewardship) {
            // Reset before the rows below are added, so each bind starts from the same base.
            binding.assignmentAssignmentContentLayout.clearLayout(1, 0)
            binding.assignmentAssignmentLayout.show()
            if (steward == null) {
                binding.assignmentNoAssignmentInfoTextView.show()
            } else {
                with(steward) {
                    binding.assignmentAssignmentContentLayout.addLabelItemView(buildFullName(firstName, lastName), R.string.assigned_to)
                    binding.assignmentAssignmentContentLayout.addPhoneItemView(
                        phoneNumber,
                        true,
                        R.string.phone,
                        assignmentPresenter
                    )
                    binding.assignmentAssignmentContentLayout.addEmailItemView(
                        emailAddress,
                        R.string.email,
                        assignmentPresenter
                    )
                }
                binding.assignmentNoAssignmentInfoTextView.hide()
            }
        } else {
            binding.assignmentAssignmentLayout.hide()
        }
    }

    private fun setupAssignmentUnitHeader() {
        // With online stewardship the section offers a choice through the dropdown; otherwise it
        // names the one assigned unit.
        if (assignmentPresenter.isOnlineStewardship) {
            binding.assignmentUnitHeader.title = R.string.ward_branch_options.toResourceString()
        } else {
            binding.assignmentUnitHeader.title = R.string.assigned_ward_branch.toResourceString()
        }
    }

    private fun setupAssignmentAreaHeader() {
        // Same choice as the unit header: options for online stewardship, otherwise the assigned
        // area.
        if (assignmentPresenter.isOnlineStewardship) {
            binding.assignmentAreaHeader.title = R.string.area_options.toResourceString()
        } else {
            binding.assignmentAreaHeader.title = R.string.assigned_area.toResourceString()
        }
    }

    /**
     * Leaves the unit section visible but empty except for the no-info text.
     */
    override fun showNoUnitInfo() {
        setupAssignmentUnitHeader()
        binding.assignmentUnitUnitDropdown.hide()
        binding.assignmentUnitUnitLabel.hide()
        binding.assignmentUnitContentLayout.clearLayout(3, 0)
        binding.assignmentUnitLayout.show()
        binding.assignmentNoUnitInfoTextView.show()
    }

    override fun showNoProsAreaInfo() {
        setupAssignmentAreaHeader()
        binding.assignmentAreaAreaDropdown.hide()
        binding.assignmentAreaAreaLabel.hide()
        binding.assignmentAreaContentLayout.clearLayout(3, 0)
        binding.assignmentAreaLayout.show()
        binding.assignmentNoAreaInfoTextView.show()
    }

    override fun bindChurchUnitInfo(churchUnits: List<LocalInfoOrg>, wardMissionLeader: WardMissionLeader?, bishop: Bishop?) {
        binding.assignmentNoUnitInfoTextView.hide()
        setupAssignmentUnitHeader()

        binding.assignmentUnitContentLayout.clearLayout(3, 0)

        // Throws IndexOutOfBoundsException if churchUnits is empty or the position is past its
        // end. One example is a restored position 3 when only 2 units arrive.
        val org = churchUnits[selectedChurchUnitPosition]

        // Online stewardship uses the dropdown, which initializeSpinners fills. Otherwise the unit
        // name is shown as a fixed label.
        if (assignmentPresenter.isOnlineStewardship) {
            binding.assignmentUnitUnitLabel.hide()
            binding.assignmentUnitUnitDropdown.show()
        } else {
            binding.assignmentUnitUnitLabel.setValue(org.name)
            binding.assignmentUnitUnitDropdown.hide()
            binding.assignmentUnitUnitLabel.show()
        }

        val streetString = org.street.preferEmpty()
        val cityString = org.city.preferEmpty()
        val stateString = org.state.preferEmpty()
        val zipString = org.zip.preferEmpty()

        // The four parts are merged through one format resource, and a click hands that same
        // merged string to the presenter.
        val addressString = getString(R.string.street_city_state_zip, streetString, cityString, stateString, zipString).preferEmpty()

        binding.assignmentUnitContentLayout.addLabelItemView(addressString, R.string.address, {
            assignmentPresenter.onAddressClicked(addressString)
        })?.apply {
            this.setPrimaryIconSrc(R.drawable.ic_lds_maps_location_pin_24dp)
        }

        binding.assignmentUnitContentLayout.addLabelItemView(org.startTime.formatChurchStartTime(), R.string.sacrament_meeting)

        val timeZoneOffset = org.timeZoneOffset
        if (timeZoneOffset != null) {
            // ZoneOffset.of parses an offset id such as "-05:00" and throws DateTimeException on a
            // malformed one. At 15:00 UTC that offset shows 10:00. The time is computed once per
            // bind and does not tick.
            val offsetTimeForOrg = OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.of(timeZoneOffset))
            binding.assignmentUnitContentLayout.addLabelItemView(offsetTimeForOrg.toLocalDateTime().formatTime(), R.string.local_time)
        }

        if (bishop != null) {
            // A separator opens each contact block, so the bishop and the ward mission leader each
            // appear as a separate group below the unit rows.
            binding.assignmentUnitContentLayout.addSeparatorItemView()

            binding.assignmentUnitContentLayout.addLabelItemView(
                bishop.name,
                bishop.titleId.bishopTitleToStringRes()
            ) { assignmentPresenter.onBishopNameClicked() }
            binding.assignmentUnitContentLayout.addPhoneItemView(bishop.phone, true, R.string.phone, assignmentPresenter)
            binding.assignmentUnitContentLayout.addEmailItemView(bishop.email, R.string.email, assignmentPresenter)
        }

        if (wardMissionLeader != null) {
            binding.assignmentUnitContentLayout.addSeparatorItemView()

            binding.assignmentUnitContentLayout.addLabelItemView(wardMissionLeader.name, R.string.ward_mission_leader) {
                assignmentPresenter.onWardMissionLeaderNameClicked()
            }
            binding.assignmentUnitContentLayout.addPhoneItemView(wardMissionLeader.phone, true, R.string.phone, assignmentPresenter)
            binding.assignmentUnitContentLayout.addEmailItemView(wardMissionLeader.email, R.string.email, assignmentPresenter)
        }

        binding.assignmentUnitLayout.show()
    }

    override fun bindProsAreaInfo(selectedArea: LocalInfoArea?, areas: List<LocalInfoArea>?, missionaries: List<LocalInfoMissionary>?) {
        setupAssignmentAreaHeader()

        binding.assignmentAreaContentLayout.clearLayout(3, 0)

        // Null or empty areas switch to the no-info state, whatever selectedArea holds.
        if (areas.isNullOrEmpty()) {
            showNoProsAreaInfo()
        } else {
            binding.assignmentNoAreaInfoTextView.hide()

            if (assignmentPresenter.isOnlineStewardship) {
                binding.assignmentAreaAreaLabel.hide()
                binding.assignmentAreaAreaDropdown.show()
            } else {
                binding.assignmentAreaAreaLabel.setValue(selectedArea?.name)
                binding.assignmentAreaAreaDropdown.hide()
                binding.assignmentAreaAreaLabel.show()
            }

            // All missionaries are joined into one multi-line label row.
            if (missionaries != null && missionaries.isNotEmpty()) {
                binding.assignmentAreaContentLayout.addLabelItemView(getFormattedMissionaryNamesAndEmailsWithLanguages(missionaries), R.string.missionaries)
            }

            // The selected area's phones and email come after the missionaries row. With a null
            // selectedArea, nothing is added.
            bindSelectedProsArea(selectedArea)

            binding.assignmentAreaLayout.show()
        }
    }

    /**
     * Rows added by an earlier bind are removed before the new rows are added. With null, the
     * layout is left untouched.
     */
    override fun bindMissionInfo(mission: MissionInfo?) {
        if (mission != null) {
            // Removes the rows from the previous bind. For example, with 2 fixed children the
            // first bind records 2. The next bind deletes everything from index 2 onward, then
            // records 2 again and appends the new rows.
            missionRowsStartIndex?.let { start ->
                val count = binding.assignmentMissionLayout.childCount - start
                if (count > 0) binding.assignmentMissionLayout.removeViews(start, count)
            }
            missionRowsStartIndex = binding.assignmentMissionLayout.childCount
            binding.assignmentMissionLayout.addSeparatorItemView()
            binding.assignmentMissionLayout.addLabelItemView(mission.name, R.string.mission)
            val formattedPhone = mission.phone.toFormattedPhoneNumber()
            binding.assignmentMissionLayout.addPhoneItemView(formattedPhone, true, R.string.phone, assignmentPresenter)
            binding.assignmentMissionLayout.show()
        }
    }

    /**
     * A spinner with no items gets no adapter or listener, and its position stays as it was.
     */
    override fun initializeSpinners(orgItems: LocalInfoItems<LocalInfoOrg>, areaItems: LocalInfoItems<LocalInfoArea>) {
        if (orgItems.items.isNotEmpty()) {
            setupChurchUnitSpinner(orgItems)
        }

        if (areaItems.items.isNotEmpty()) {
            setUpProsAreaSpinner(areaItems)
        }
    }

    override fun clearSpinnerPositions() {
        // The next initializeSpinners then picks bestMatchIndex again for both dropdowns.
        prosAreaDropdownPosition = null
        churchUnitDropdownPosition = null
    }

    private fun bindSelectedProsArea(selectedArea: LocalInfoArea?) {
        selectedArea?.let { area ->
            setSelectedArea()
            // Each phone becomes its own row. A null phone list adds no phone rows, but the email
            // row is still added.
            area.phones?.let { phones ->
                phones.forEach { phone ->
                    val formattedPhone = phone.toFormattedPhoneNumber()
                    binding.assignmentAreaContentLayout.addPhoneItemView(formattedPhone, true, R.string.phone, assignmentPresenter)
                }
            }
            binding.assignmentAreaContentLayout.addEmailItemView(area.email, R.string.email, assignmentPresenter)
        }
    }

    private fun setSelectedArea() {
        // Goes through selectedProsAreaPosition, so a null position selects item 0.
        binding.assignmentAreaAreaDropdown.setSelection(selectedProsAreaPosition)
    }


    private fun getProsAreaSpinnerValuesFromProsAreas(prosAreas: List<LocalInfoArea>?) : List<String> {
        // Only named areas are kept, which lets the non-null assertion on name hold. A null list
        // gives an empty list.
        return prosAreas?.asSequence()
            ?.filter { it.name != null }
            ?.map { it.name!! }
            ?.toList()
            ?: listOf()
    }

    private fun setUpProsAreaSpinner(prosAreas: LocalInfoItems<LocalInfoArea>) {
        val prosAreaSpinnerValues = getProsAreaSpinnerValuesFromProsAreas(prosAreas.items)

        // Keeps a position restored from state or picked earlier; only the first setup uses
        // bestMatchIndex.
        if (prosAreaDropdownPosition == null) {
            prosAreaDropdownPosition = prosAreas.bestMatchIndex
        }

       context?.let { context ->
           binding.assignmentAreaAreaDropdown?.setAdapter(context, prosAreaSpinnerValues)

           // The selection is applied before the listener below is installed.
           setSelectedArea()

           binding.assignmentAreaAreaDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
               override fun onItemSelected(position: Int) {
                   // The presenter is notified only when a position was already set and the new
                   // one differs. From 1, picking 1 does nothing and picking 2 notifies. From
                   // null, the pick is only recorded.
                   val wasSpinnerPositionChanged = prosAreaDropdownPosition == null || position != prosAreaDropdownPosition
                   val wasSpinnerPositionAlreadyAssigned = prosAreaDropdownPosition != null
                   prosAreaDropdownPosition = position

                   if (wasSpinnerPositionChanged && wasSpinnerPositionAlreadyAssigned) {
                       assignmentPresenter.onProsAreaSpinnerItemSelected()
                   }
               }
           }
       }
    }

    private fun setupChurchUnitSpinner(churchUnits: LocalInfoItems<LocalInfoOrg>) {
        // Unnamed units become empty entries rather than being dropped, so dropdown positions
        // match churchUnits indexes in bindChurchUnitInfo.
        val churchUnitSpinnerValues = churchUnits.items
            .asSequence()
            .map { it.name ?: "" }
            .toList()

        if (churchUnitDropdownPosition == null) {
            churchUnitDropdownPosition = churchUnits.bestMatchIndex
        }

        context?.let { context ->
            binding.assignmentUnitUnitDropdown?.setAdapter(context, churchUnitSpinnerValues)

            // Applied only when a position exists; bestMatchIndex may have left it null.
            churchUnitDropdownPosition?.let {
                binding.assignmentUnitUnitDropdown.setSelection(it)
            }

            binding.assignmentUnitUnitDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
                override fun onItemSelected(position: Int) {
                    val wasSpinnerPositionChanged = churchUnitDropdownPosition == null || position != churchUnitDropdownPosition
                    val wasSpinnerPositionAlreadyAssigned = churchUnitDropdownPosition != null
                    churchUnitDropdownPosition = position
                    // A new unit invalidates the area choice. The next setUpProsAreaSpinner falls
                    // back to bestMatchIndex, and the area listener treats its first callback as a
                    // plain record.
                    prosAreaDropdownPosition = null

                    if (wasSpinnerPositionChanged && wasSpinnerPositionAlreadyAssigned) {
                        assignmentPresenter.onChurchUnitSpinnerItemSelected()
                    }

                }
            }
        }
    }

    /**
     * Entries are separated by a blank line, and each entry is the titled name, an optional "
     * (language)", then the email on its own line if not blank. A missionary with language French
     * and an email gives "<name> (French)\n<email>". A null or empty list gives "".
     */
    private fun getFormattedMissionaryNamesAndEmailsWithLanguages (missionaries: List<LocalInfoMissionary>?) : String {

        val stringBuilder = StringBuilder()
        if (missionaries != null) {
            for (missionary in missionaries) {
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append("\n\n")
                }
                stringBuilder.append(missionary.titledFullName)
                if (missionary.loadedLanguage != null) {
                    stringBuilder.append(" (").append(missionary.loadedLanguage!!.langName).append(")")
                }
                if (!missionary.email.isNullOrBlank()) {
                    stringBuilder.append("\n").append(missionary.email)
                }
            }
        }
        return stringBuilder.toString()
    }

    companion object {
        /**
         * Takes no arguments; all content arrives later through the presenter.
         */
        fun newInstance(): AssignmentFragment {
            return AssignmentFragment()
        }
    }
}
