/*
 * An abstract Android fragment that implements the MapView contract by passing user actions to an
 * injected MapPresenter and applying the presenter's display commands to views owned by the host
 * activity. It reaches the toolbar, bottom sheet, floating buttons and filter views through
 * nullable getters that chain from the host cast to MapActivity. When the fragment is detached or
 * hosted elsewhere, most of these calls do nothing. Drawing on the map itself (polygons, fills,
 * zoom, center) is left to subclasses through abstract hooks, and a subclass reports readiness
 * through onMapReady. Lifecycle callbacks notify the presenter in order, and onStop saves the
 * zoom, the center and the sheet state only after the map has become ready.
 */
package org.valnoria.areabook.view.map

import android.Manifest
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.getkeepsafe.taptargetview.TapTargetView
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.Boundaries
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.domain.SuggestionFactorService
import org.valnoria.areabook.domain.filter.standard.SmartSortStandardFilterSettingsService
import org.valnoria.areabook.domain.map.LocationService
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.GVSGItemView
import org.valnoria.areabook.view.custom.component.GVSGMapDroppedPinView
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterItem
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetFragment
import org.valnoria.areabook.view.map.places.DefinePlaceBoundaryInfo
import org.valnoria.areabook.view.map.places.colorResourceId
import org.valnoria.areabook.view.map.places.iconResourceId
import org.valnoria.areabook.view.map.routing.RoutingFragment
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.list.ListPersonAdapter
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.header.PeopleListHeaderAdapterFactory
import org.valnoria.areabook.view.people.list.toolbar.filterDescription
import org.valnoria.areabook.view.temple.TempleViewHolder
import org.valnoria.areabook.view.temple.TemplesAdapter
import org.valnoria.areabook.view.units.ChurchUnitItemData
import org.valnoria.areabook.view.units.ChurchUnitViewHolder
import org.valnoria.areabook.view.units.ChurchUnitsAdapter
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.TapTargetUtil
import org.valnoria.areabook.view.util.handleItemClickSoMenuStaysOpen
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.titledFullName
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toDrawable
import org.valnoria.areabook.view.util.toResourceString
import javax.inject.Inject

/**
 * VB is the view binding type that the subclass supplies. It passes straight through to
 * RoutingFragment.
 */
abstract class MapFragment<VB: ViewBinding> : RoutingFragment<VB>(), MapView {

    /**
     * This is also exposed as presenter below. The fragment hands this object to filter views,
     * list adapters, the bottom sheet, location updates and the tap target as their listener, so
     * it must implement all of those callback interfaces.
     */
    @Inject lateinit var mapPresenter: MapPresenter
    @Inject lateinit var personViewUtil: PersonViewUtil
    @Inject lateinit var suggestionFactorService: SuggestionFactorService
    @Inject lateinit var tapTargetUtil: TapTargetUtil
    @Inject lateinit var locationService: LocationService
    @Inject lateinit var peopleListHeaderAdapterFactory: PeopleListHeaderAdapterFactory
    @Inject lateinit var smartSortStandardFilterSettingsService: SmartSortStandardFilterSettingsService

    /**
     * The three values below are written in onStop only when the map is ready. getLastPanLatLong
     * builds a point only when both coordinates are non-null, so latitude 40.1 with a null
     * longitude gives null.
     */
    override var lastZoomLevel: Float? = null
    var lastPanLatitude: Double? = null
    var lastPanLongitude: Double? = null
    /**
     * This is captured from the bottom sheet in onStop. Together with bottomSheetInitialized, it
     * decides whether the next sheet opens expanded.
     */
    var bottomSheetExpanded = false
    /**
     * This is set true after a households, meetinghouse, temple or smart sort sheet is shown, and
     * from then on every sheet opens collapsed. The place, pros area and dropped pin sheets leave
     * it unchanged.
     */
    private var bottomSheetInitialized = false
    /**
     * This flag gates the state saving in onStop and the two activity-result handlers, so results
     * that arrive earlier are dropped rather than queued.
     */
    private var mapReady = false // Map is ready after onMapReady is called.

    override var personId: String? = null

    override var place: Place? = null

    /**
     * The view is kept so that dismissTapTargetView can close it. The reference is cleared on
     * dismissal and in onDestroy.
     */
    private var tapTargetView: TapTargetView? = null

    override var currentLocation: LatLong? = null

    /**
     * This is only recorded by showLocationPin. onBottomSheetCollapsed reads it to bring the pin
     * back into view.
     */
    override var locationPinLatLong: LatLong? = null

    /**
     * The households view is built in onViewCreated. The temple, meetinghouse and smart sort views
     * and their adapters are built on first use and then reused for every later show.
     */
    private var mapHouseholdsView: MapDotDetailListBottomSheetView<RecyclerView.ViewHolder>? = null
    private var mapTempleInfoView: MapDotDetailListBottomSheetView<TempleViewHolder>? = null
    private var mapMeetingHouseInfoView: MapDotDetailListBottomSheetView<ChurchUnitViewHolder>? = null
    private var mapHouseholdsPeopleListAdapter: MapHouseholdsPeopleListAdapter? = null
    private var mapTemplesAdapter: TemplesAdapter? = null
    private var mapMeetingHouseAdapter: ChurchUnitsAdapter? = null
    private var smartSortListView: SmartSortListView? = null
    private var smartSortListPersonAdapter: ListPersonAdapter? = null

    /**
     * Returns 0 when the host is not a MapActivity or has no bottom sheet.
     */
    override fun getBottomSheetPeekHeight() = mapBottomSheet?.peekHeight ?: 0
    override fun getLastPanLatLong() = if (lastPanLatitude != null && lastPanLongitude != null) LatLong(lastPanLatitude!!, lastPanLongitude!!) else null
    override fun getDefaultAppBarLayoutHeight() = defaultAppBarLayout?.height ?: 0

    /**
     * This resolves through TopLevelActivity rather than MapActivity, so it can be non-null even
     * when the map-specific getters below are null.
     */
    val toolbar get() = (activity as? TopLevelActivity<*>)?.toolbar
    /**
     * This is a safe cast, so it is null when the fragment is detached or hosted by another
     * activity. Every getter below chains from it with safe calls.
     */
    private val mapActivity get() = activity as? MapActivity
    private val activityBinding get() = mapActivity?.binding
    private val mapBottomSheet get() = mapActivity?.mapBottomSheet
    private val defineBoundaryButtonsLayout get() =
        activityBinding?.defineBoundaryButtons?.mapDefineBoundaryButtonsLayout
    private val defineBoundaryDoneTextView get() = activityBinding?.defineBoundaryButtons?.mapDefineBoundaryButtonsDoneTextView
    private val mapFloatingActionButtons get() = mapActivity?.mapFloatingActionButtons
    private val defaultAppBarLayout get() = activityBinding?.mapDefaultAppBarLayout
    private val mapToolbarTitleInfoLayout get() = activityBinding?.toolbarMap?.mapToolbarTitleInfoLayout
    private val toolbarFiltersExpand get() = mapActivity?.mapToolbarFiltersExpand
    private val quickFiltersView get() = activityBinding?.mapQuickFiltersView
    private val filterDescriptionView get() = activityBinding?.mapToolbarFilterDescriptionView

    /**
     * This is stored in onCreateOptionsMenu. Menu show, hide and check calls made before that
     * point find nothing and do nothing.
     */
    private var menu: Menu? = null

    private val mapTypeButtonsRadioGroup get() = activityBinding?.mapTypeButtons?.mapTypeButtonsRadioGroup
    private val mapTypeSatelliteButton get() = activityBinding?.mapTypeButtons?.mapTypeSatelliteButton
    private val mapTypeRoadButton get() = activityBinding?.mapTypeButtons?.mapTypeRoadButton
    private val mapTearSheetTextView get() = activityBinding?.mapTearSheetTextView
    private val mapTearSheetLayout get() = activityBinding?.mapTearSheetLayout

    private var mapTypeRoadMenuItem: MenuItem? = null
    private var mapTypeSatelliteMenuItem: MenuItem? = null

    override val presenter: MapPresenter get() = mapPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // setHasOptionsMenu is required for the framework to call onCreateOptionsMenu and
        // onOptionsItemSelected on this fragment.
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        mapPresenter.onViewStarted()
    }

    override fun onResume() {
        super.onResume()
        mapPresenter.onViewResumed()
    }

    /**
     * Wires listeners, then builds the households sheet view, and tells the presenter last. Any
     * presenter call back into showBottomSheetForHouseholds therefore finds mapHouseholdsView set;
     * without it, the non-null assertions there would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up the map type buttons, the filter listeners and the households bottom sheet view.
        mapTypeSatelliteButton?.setOnClickListener { mapPresenter.onSatelliteButtonClicked() }
        mapTypeRoadButton?.setOnClickListener { mapPresenter.onRoadButtonClicked() }

        toolbarFiltersExpand?.addAreaFilterClickListener = presenter
        toolbarFiltersExpand?.savedFilterClickListener = presenter
        toolbarFiltersExpand?.standardFilterClickListener = presenter
        filterDescriptionView?.savedFilterEditClickListener = presenter
        quickFiltersView?.quickFiltersListener = presenter
        quickFiltersView?.quickFilterSectionChipClickListener = presenter
        quickFiltersView?.quickFilterToggleChipClickListener = presenter

        // The presenter fills three separate listener roles of this adapter. The adapter is
        // created first because the sheet view below wraps it.
        mapHouseholdsPeopleListAdapter = MapHouseholdsPeopleListAdapter(presenter, presenter, personViewUtil, presenter)
        mapHouseholdsView = MapDotDetailListBottomSheetView(requireContext(), mapHouseholdsPeopleListAdapter!!)

        presenter.onViewCreated()
    }

    /**
     * Saves the map state before the presenter and the superclass stop, while the map can still be
     * queried.
     */
    override fun onStop() {
        // Save the Map zoom and center if the map is ready.
        if (mapReady) {
            // A null zoom from the subclass overwrites the earlier value. A null center, by
            // contrast, leaves the previous pan coordinates in place.
            lastZoomLevel = getCurrentZoomLevel()
            val mapCenter = getMapCenter()
            if (mapCenter != null) {
                lastPanLatitude = mapCenter.latitude
                lastPanLongitude = mapCenter.longitude
            }
            // The comparison with true turns a missing bottom sheet into false.
            bottomSheetExpanded = mapBottomSheet?.isBottomSheetExpanded == true
        }

        presenter.onStop()

        super.onStop()
    }

    override fun onDestroy() {
        tapTargetView = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        this.menu = menu
        // The two map type items are cached after inflation so that checkMapTypeOption can check
        // them without a lookup. The presenter is told last so that its menu updates find inflated
        // items.
        inflater.inflate(R.menu.menu_map, menu)
        mapTypeRoadMenuItem = menu.findItem(R.id.map_menu_map_type_road)
        mapTypeSatelliteMenuItem = menu.findItem(R.id.map_menu_map_type_satellite)

        presenter.onMenuCreated()
    }

    /**
     * Each handled item returns true. The three show toggles pass the opposite of the item's
     * current check state as the requested new state, and return whatever
     * handleItemClickSoMenuStaysOpen returns. The item's check mark is not changed here;
     * updateMenuItemFiltersIsChecked is where this class sets it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.map_menu_search_item -> { presenter.onMenuSearchItem(); true }

            android.R.id.home -> { presenter.onMenuHome(); true }

            R.id.map_menu_new_filter_item -> { presenter.onMenuNewFilterItemClicked(); true }

            R.id.map_menu_smart_sort_item -> { presenter.onMenuSmartSort(); true }

            R.id.map_menu_boundaries -> { presenter.onMenuBoundaries(); true }

            R.id.map_menu_map_type_road -> { presenter.onMapTypeSelected(MapType.ROAD); true }

            R.id.map_menu_map_type_satellite -> { presenter.onMapTypeSelected(MapType.SATELLITE); true }

            R.id.map_menu_show_places -> {
                presenter.onMapMenuShowPlacesSelected(!item.isChecked)
                item.handleItemClickSoMenuStaysOpen(context)
            }

            R.id.map_menu_show_meetinghouses -> {
                presenter.onMapMenuShowMeetinghousesSelected(!item.isChecked)
                item.handleItemClickSoMenuStaysOpen(context)
            }

            R.id.map_menu_show_temples -> {
                presenter.onMapMenuShowTemplesSelected(!item.isChecked)
                item.handleItemClickSoMenuStaysOpen(context)
            }

            R.id.map_menu_save_item -> { presenter.onMenuSaveItem(); true }

            R.id.map_menu_exit_item -> { presenter.onMenuExitItem(); true }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun showSmartSortMenuItem() {
        menu?.findItem(R.id.map_menu_smart_sort_item)?.isVisible = true
    }

    /**
     * Does nothing without an activity or a toolbar. The trailing lambda reports a user dismissal
     * of the tap target to the presenter.
     */
    override fun showSmartSortIconTapTarget() {
        if (activity == null || toolbar == null) {
            return
        }
        val instructionTitle: String = getString(R.string.smart_sort)
        val instructionDescription : String = getString(R.string.smart_sort_info_message)
        tapTargetView = tapTargetUtil.showTapTargetForToolbarMenuItem(requireActivity(), toolbar!!, R.id.map_menu_smart_sort_item, instructionTitle, instructionDescription) {
            presenter.onSmartSortIconTapTargetDismissedByUser()
        }
    }

    /**
     * Clears the reference after dismissing, so a second call does nothing.
     */
    override fun dismissTapTargetView() {
        tapTargetView?.dismiss(false)
        tapTargetView = null
    }

    override fun requestLocationPermission() {
        // The grant result arrives at the host activity under REQUEST_LOCATION_PERMISSION.
        // handleRequestLocationPermissionResult below is the entry point that passes it on to the
        // presenter.
        activity?.let { ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), RequestCode.REQUEST_LOCATION_PERMISSION.code) }
    }

    override fun startLocationUpdates() {
        // The presenter receives location callbacks. A settings check uses
        // REQUEST_CHECK_LOCATION_SETTINGS, and its outcome comes back through
        // handleLocationSettingsResult.
        mapActivity?.let { locationService.startLocationUpdates(it, RequestCode.REQUEST_CHECK_LOCATION_SETTINGS, presenter) }
    }

    override fun showLocationPermissionMissingMessage() {
        AlertBuilder(R.string.your_location_inaccurate, R.string.location_permission_missing_message)
            .show(this)
    }

    /**
     * The elvis operator to Unit keeps the expression type Unit when there is no MapActivity host.
     */
    override fun showMapProgressBar() = mapActivity?.showMapProgressBar() ?: Unit

    override fun hideMapProgressBar() = mapActivity?.hideMapProgressBar() ?: Unit

    override fun hideMenuItem(id: Int) {
        menu?.findItem(id)?.isVisible = false
    }

    override fun showMenuItem(id: Int) {
        menu?.findItem(id)?.isVisible = true
    }

    override fun setToolbarTitle(title: String?) {
        toolbar?.setTitle(title)
    }

    override fun setAndShowTearSheet(subtitleResourceId: Int) {
        // The resource id is turned into text through the toResourceString extension before the
        // tear sheet is shown.
        mapTearSheetTextView?.text = subtitleResourceId.toResourceString()
        mapTearSheetLayout?.show()
    }

    override fun hideTearSheet() {
        mapTearSheetLayout?.hide()
    }

    override fun setToolbarTitle(titleStringResourceId: Int) {
        toolbar?.setTitle(titleStringResourceId)
    }

    override fun setToolbarNavigationIcon(toolbarIconResourceId: Int) {
        toolbar?.setNavigationIcon(toolbarIconResourceId)
    }

    override fun hideToolbarIcon() {
        toolbar?.navigationIcon = null
    }

    override fun openNavigationDrawer() {
        (activity as? TopLevelActivity<*>)?.openNavigationDrawer()
    }

    override fun getPersonAddressTitle(name: String, address: String) = getString(R.string.title_person_address, name, address)

    override fun showDirectionsButton() {
        mapFloatingActionButtons?.showDirectionsButton()
    }

    override fun hideDirectionsButton() {
        mapFloatingActionButtons?.hideDirectionsButton()
    }

    override fun hideCurrentLocationButton() {
        mapFloatingActionButtons?.hideCurrentLocationButton()
    }

    override fun showCurrentLocationButton() {
        mapFloatingActionButtons?.showCurrentLocationButton()
    }

    override fun useDirectionsButton() = mapFloatingActionButtons?.useDirectionsButton() ?: Unit

    override fun useNavigationButton() = mapFloatingActionButtons?.useNavigationButton() ?: Unit

    /**
     * Only records the coordinate; nothing is drawn here. The value is used later when the sheet
     * collapses.
     */
    override fun showLocationPin(latLong: LatLong?) {
        locationPinLatLong = latLong
    }

    override fun onBottomSheetHidden() {

    }

    override fun onBottomSheetCollapsed() {
        // Recenters only if the pin lies outside the visible region, so a pin that is already on
        // screen does not move the map.
        locationPinLatLong?.let {
            if (!isLatLongInVisibleMapRegion(it)) {
                centerMapOnLocation(it)
            }
        }
    }

    /**
     * Clears any highlighted fill, then opens the sheet expanded only if it was expanded at the
     * last stop and no list sheet has been shown since.
     */
    override fun showBottomSheetForHouseholds(personsInHouseholds: List<ListPerson>) {
        if (mapBottomSheet == null) {
            return
        }

        clearAllPolygonsFill()

        if (!bottomSheetInitialized && bottomSheetExpanded == true) {
            // The non-null assertion throws if onViewCreated has not run yet.
            mapBottomSheet!!.initBottomSheetExpanded(mapHouseholdsView!!, presenter)
        } else {
            mapBottomSheet!!.initBottomSheetCollapsed(mapHouseholdsView!!, presenter)
        }

        // Counts distinct non-null household ids. For example, persons with ids A, A, B and null
        // give 2.
        mapHouseholdsView?.setNumHouseholds(personsInHouseholds.mapNotNull { it.householdId }.distinct().count())
        // The second argument is true only in the DEFAULT and LOCATION_SELECTED map states.
        mapHouseholdsPeopleListAdapter?.setListPersons(
            personsInHouseholds,
            presenter.mapStateType == MapStateType.DEFAULT || presenter.mapStateType == MapStateType.LOCATION_SELECTED)

        bottomSheetInitialized = true
    }

    /**
     * Builds a new view on every call instead of reusing one. The updated subtitle appears only
     * when lastUpdated is set.
     */
    override fun showBottomSheetForPlace(place: Place) {
        context?.let { context ->
            if (mapBottomSheet == null) {
                // Because let is inline, this return exits showBottomSheetForPlace itself and not
                // just the lambda.
                return
            }

            clearAllPolygonsFill()

            val bottomSheetView = GVSGMapDroppedPinView(context).apply {
                gvsgItemView.title = place.label
                gvsgItemView.setLeadingIconSrc(place.type.iconResourceId)
                gvsgItemView.setLeadingIconColorFilter(place.type.colorResourceId.toColorInt(context))
                place.lastUpdated?.let { gvsgItemView.setSubtitle(R.string.updated_date.toResourceString(it.formatDateMedium())) }
                primaryButtonTextView.text = R.string.edit_place.toResourceString()
                secondaryButtonTextView.text = R.string.delete_place.toResourceString()
                primaryButtonTextView.show()
                secondaryButtonTextView.show()

                // Edit sends the place id, while delete sends nothing. The place is not passed on
                // delete, so the presenter must already know which place is selected.
                primaryButtonTextView.setOnClickListener { presenter.onEditPlaceClicked(place.id) }
                secondaryButtonTextView.setOnClickListener { presenter.onDeletePlaceClicked() }

                showPlacesButtons()
            }

            // The shared helper picks expanded or collapsed but does not set
            // bottomSheetInitialized.
            initBottomSheetToShowView(bottomSheetView)
        }
    }

    /**
     * This path does nothing when the context or the bottom sheet is missing.
     */
    override fun showBottomSheetForMeetinghouse(churchUnits: List<ChurchUnitItemData>) {
        context?.let { context ->
            if (mapBottomSheet == null) {
                return
            }

            clearAllPolygonsFill()

            // The adapter and view are created together on first use, and later calls only replace
            // the units list.
            if (mapMeetingHouseInfoView == null) {
                mapMeetingHouseAdapter = ChurchUnitsAdapter {
                    presenter.onChurchUnitClicked(it)
                }
                mapMeetingHouseInfoView = MapDotDetailListBottomSheetView(context, mapMeetingHouseAdapter!!)
            }

            if (!bottomSheetInitialized && bottomSheetExpanded == true) {
                mapBottomSheet!!.initBottomSheetExpanded(mapMeetingHouseInfoView!!, presenter)
            } else {
                mapBottomSheet!!.initBottomSheetCollapsed(mapMeetingHouseInfoView!!, presenter)
            }

            mapMeetingHouseAdapter?.churchUnits = churchUnits
            bottomSheetInitialized = true
        }
    }

    override fun showBottomSheetForTemple(temple: Temple) {
        context?.let { context ->
            if (mapBottomSheet == null) {
                return
            }

            clearAllPolygonsFill()

            if (mapTempleInfoView == null) {
                mapTemplesAdapter = TemplesAdapter {
                    presenter.onTempleClicked(it)
                }
                mapTempleInfoView = MapDotDetailListBottomSheetView(context, mapTemplesAdapter!!)
            }

            if (!bottomSheetInitialized && bottomSheetExpanded == true) {
                mapBottomSheet!!.initBottomSheetExpanded(mapTempleInfoView!!, presenter)
            } else {
                mapBottomSheet!!.initBottomSheetCollapsed(mapTempleInfoView!!, presenter)
            }

            // The adapter takes a list, so the single temple is wrapped in a one-element list.
            mapTemplesAdapter?.temples = listOf(temple)
            bottomSheetInitialized = true
        }
    }

    override fun showBottomSheetForProsArea(prosAreaInfo: ProsAreaInfo) {
        context?.let { context ->
            if (mapBottomSheet == null) {
                return
            }

            clearAllPolygonsFill()

            // Highlights only the polygons drawn with this area's id as their tag, which
            // showBoundaries attaches.
            fillPolygonsByTag(R.color.map_other_pros_area_fill, R.color.map_other_pros_area_hole_fill, prosAreaInfo.id)

            GVSGItemView(context).apply {
                title = prosAreaInfo.name
                setLeadingIconSrc(R.drawable.ic_lds_info_24dp)
                setLeadingIconColorFilter(R.color.map_other_pros_area_boundary.toColorInt(context))
                // Missionary 0 goes into the subtitle, missionary 1 into the secondary subtitle,
                // and missionary 2 turns on ellipsizing; any further missionaries are ignored.
                // Four missionaries therefore show two names plus the ellipsis flag.
                prosAreaInfo.loadedMissionaries.forEachIndexed { index, it ->
                    when (index) {
                        0 -> setSubtitle(it.titledFullName)
                        1 -> setSecondarySubtitle(it.titledFullName)
                        2 -> isEllipsized = true
                    }
                }
                if (prosAreaInfo.loadedMissionaries.isEmpty()) {
                    setSubtitle(R.string.no_missionaries_assigned.toResourceString())
                }

                initBottomSheetToShowView(this)
                // The directions button is hidden after the sheet is set up. This call is the
                // fragment's own method, reached from inside the apply block.
                hideDirectionsButton()
            }
        }
    }

    /**
     * Applies the same expanded-or-collapsed rule as the list sheets but leaves
     * bottomSheetInitialized unchanged.
     */
    private fun initBottomSheetToShowView(view: View) {
        if (mapBottomSheet == null) {
            return
        }

        if (!bottomSheetInitialized && bottomSheetExpanded == true) {
            mapBottomSheet!!.initBottomSheetExpanded(view, presenter)
        } else {
            mapBottomSheet!!.initBottomSheetCollapsed(view, presenter)
        }
    }

    override fun showDeletePlaceConfirmation() {
        // The alert is tagged CONFIRM_DELETE_PLACE so that handleRightAlertButtonClicked can tell
        // this confirmation apart from other alerts.
        showAlert(
            AlertBuilder(R.string.delete_confirm)
                .rightButtonTextResourceId(R.string.delete)
                .rightButtonColorResourceId(R.color.error)
                .leftButtonTextResourceId(android.R.string.cancel)
                .type(AlertType.CONFIRM_DELETE_PLACE)
        )
    }

    override fun handleRightAlertButtonClicked(alertType: AlertType) {
        // Only the delete-place confirmation goes to the presenter; every other alert type falls
        // through to the superclass.
        if (alertType == AlertType.CONFIRM_DELETE_PLACE) {
            presenter.onDeletePlaceConfirmed()
        }
        else {
            super.handleRightAlertButtonClicked(alertType)
        }
    }

    /**
     * Unlike the other sheets, this one neither returns early on a missing bottom sheet nor clears
     * the polygon fill; it relies on safe calls for the sheet instead.
     */
    override fun showBottomSheetForDropPin(addressDescription: String?, allowCreationOfPlace: Boolean) {
        context?.let { context ->
            val bottomSheetView = GVSGMapDroppedPinView(context).apply {
                gvsgItemView.title = R.string.dropped_pin.toResourceString()
                gvsgItemView.setLeadingIconSrc(R.drawable.ic_lds_maps_location_pin_24dp)
                gvsgItemView.setLeadingIconColorFilter(R.color.gray20.toColorInt(context))

                if (addressDescription != null) {
                    gvsgItemView.setSubtitle(addressDescription)
                }

                // When a place may be created, only the primary add button is shown. Otherwise the
                // place buttons are hidden as a whole.
                if (allowCreationOfPlace) {
                    primaryButtonTextView.text = R.string.add_place.toResourceString()
                    primaryButtonTextView.show()
                    secondaryButtonTextView.hide()

                    primaryButtonTextView.setOnClickListener { presenter.onAddPlaceClicked() }

                    showPlacesButtons()
                } else {
                    hidePlacesButtons()
                }
            }

            if (!bottomSheetInitialized && bottomSheetExpanded == true) {
                mapBottomSheet?.initBottomSheetExpanded(bottomSheetView, presenter)
            } else {
                mapBottomSheet?.initBottomSheetCollapsed(bottomSheetView, presenter)
            }
        }
    }

    /**
     * The casts require the presenter to implement PersonClickListener and SmartSortFactorLoader;
     * if it does not, they throw ClassCastException on the first show.
     */
    override fun showBottomSheetForSmartSortList(persons: List<ListPerson>) {
        context?.let { context ->
            if (mapBottomSheet == null) {
                return
            }

            if (smartSortListView == null) {
                smartSortListPersonAdapter = ListPersonAdapter(
                    peopleListHeaderAdapterFactory,
                    presenter as PersonClickListener,
                    personViewUtil,
                    null,
                    presenter as SmartSortFactorLoader,
                    R.color.bottom_sheet_background.toDrawable(context)
                )
                // The filter settings are read once, when the adapter is created. Later shows
                // reuse that snapshot.
                smartSortListPersonAdapter?.filterSettings = smartSortStandardFilterSettingsService.getFilterSettings()
                smartSortListView = SmartSortListView(context, smartSortListPersonAdapter!!)
            }

            if (!bottomSheetInitialized && bottomSheetExpanded == true) {
                mapBottomSheet!!.initBottomSheetExpanded(smartSortListView!!, presenter)
            } else {
                mapBottomSheet!!.initBottomSheetCollapsed(smartSortListView!!, presenter)
            }

            // Filling the list goes through the same method that the presenter can call alone to
            // refresh the people.
            updateSmartSortPeople(persons)
            bottomSheetInitialized = true
        }
    }

    /**
     * Swaps in the new list and shows the empty-list text only when the list is empty. Both calls
     * do nothing before the smart sort sheet has been built.
     */
    override fun updateSmartSortPeople(persons: List<ListPerson>) {
        smartSortListPersonAdapter?.persons = persons

        if (persons.isEmpty()) {
            smartSortListView?.showEmptyListTextView()
        } else {
            smartSortListView?.hideEmptyListTextView()
        }
    }

    override fun hideBottomSheet() {
        mapBottomSheet?.hideBottomSheet()
        // Clearing the fill undoes any highlight that showBottomSheetForProsArea applied.
        clearAllPolygonsFill()
    }

    override fun getNearAddressString(address: String) = getString(R.string.near_address, address)

    override fun showDefineBoundaryButtonsLayout() {
        defineBoundaryButtonsLayout?.show()
    }

    override fun hideDefineBoundaryButtonsLayout() {
        defineBoundaryButtonsLayout?.hide()
    }

    /**
     * The color, clickability and enabled state change together, and only while a context is
     * attached to resolve the color.
     */
    override fun enableDefineBoundaryDoneButton() {
        context?.let { context ->
            defineBoundaryDoneTextView?.setTextColor(R.color.accent.toColorInt(context))
            defineBoundaryDoneTextView?.isClickable = true
            defineBoundaryDoneTextView?.isEnabled = true
        }
    }

    override fun disableDefineBoundaryDoneButton() {
        context?.let { context ->
            defineBoundaryDoneTextView?.setTextColor(R.color.text_disabled.toColorInt(context))
            defineBoundaryDoneTextView?.isClickable = false
            defineBoundaryDoneTextView?.isEnabled = false
        }
    }

    override fun showQuickFilters() {
        // show and hide are called here without a safe call. Since the view is nullable, these
        // extensions must accept a null receiver.
        quickFiltersView.show()
    }

    override fun hideQuickFilters() {
        quickFiltersView.hide()
    }

    override fun showMapToolbarTitleInfoLayout() {
        mapToolbarTitleInfoLayout.show()
    }

    override fun hideMapToolbarTitleInfoLayout() {
        mapToolbarTitleInfoLayout.hide()
    }

    override fun resetFloatingActionButtonsHeight() {
        // A translation of zero returns the floating buttons to their resting position.
        mapFloatingActionButtons?.translateButtons(0f)
    }

    /**
     * This is where the three show toggles get their check marks, since onOptionsItemSelected
     * never sets them.
     */
    override fun updateMenuItemFiltersIsChecked(showMeetinghousesChecked: Boolean, showTemplesChecked: Boolean, showPlacesChecked: Boolean) {
        menu?.findItem(R.id.map_menu_show_meetinghouses)?.isChecked = showMeetinghousesChecked
        menu?.findItem(R.id.map_menu_show_temples)?.isChecked = showTemplesChecked
        menu?.findItem(R.id.map_menu_show_places)?.isChecked = showPlacesChecked
    }

    override fun showMapFragment() {
        mapActivity?.showMapFragment()
    }

    override fun showUpdateSmartSortButton() {
        mapActivity?.showUpdateSmartSortButton()
    }

    override fun hideUpdateSmartSortButton() {
        mapActivity?.hideUpdateSmartSortButton()
    }

    /**
     * The host activity must implement MapRouter, or this cast throws.
     */
    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        presenter.setRouter(activity as MapRouter)
    }

    /**
     * The public methods from here on are entry points for the host activity. Each one forwards to
     * the presenter.
     */
    fun setSelectedLatLong(selectedLatLong: LatLong?) {
        presenter.selectedLatLong = selectedLatLong
    }

    fun onDefineBoundaryUndoButtonClicked() {
        presenter.onDefineBoundaryUndoButtonClicked()
    }

    fun onDefineBoundaryDoneButtonClicked() {
        presenter.onDefineBoundaryDoneButtonClicked()
    }

    fun onClearBoundaryButtonClicked() {
        presenter.onClearBoundaryButtonClicked()
    }

    fun onCurrentLocationButtonClicked() {
        presenter.onCurrentLocationButtonClicked()
    }

    fun onDirectionsButtonClicked() {
        presenter.onDirectionsButtonClicked()
    }

    fun handleLocationSettingsResult(resultCode: Int) {
        presenter.handleLocationSettingsResult(resultCode)
    }

    fun handleRequestLocationPermissionResult(grantResults: IntArray) {
        presenter.handleRequestLocationPermissionResult(grantResults)
    }

    /**
     * Results that arrive before onMapReady are discarded, not replayed later.
     */
    fun handlePlaceActivityResultCode(resultCode: Int, place: Place?) {
        if (mapReady)
            presenter.handlePlaceActivityResult(resultCode, place)
    }

    fun handleEditMapBoundariesResult(resultCode: Int) {
        if (mapReady)
            presenter.handleEditMapBoundariesResult(resultCode)
    }

    fun onBackPressed() {
        presenter.onBackPressed()
    }

    fun setMapStateType(mapStateType: MapStateType) {
        presenter.changeMapState(mapStateType)
    }

    fun setRoutingStartLocation(routingStartLocation: MapLocation?) {
        presenter.routingStartLocation = routingStartLocation
    }

    fun setRoutingDestinationLocation(routingDestinationLocation: MapLocation?) {
        presenter.routingDestinationLocation = routingDestinationLocation
    }

    fun onAfterConfigurationChanged() {
        presenter.onAfterConfigurationChanged()
    }

    fun onUpdateSmartSortButtonClicked() {
        presenter.onUpdateSmartSortButtonClicked()
    }

    /**
     * A subclass calls this once its map is usable. The presenter is notified before the flag is
     * set, so result handlers invoked during presenter.onMapReady are still ignored.
     */
    protected fun onMapReady() {
        presenter.onMapReady()
        mapReady = true
    }

    fun onDismissTearSheetTextViewClicked() {
        presenter.onDismissTearSheetTextViewClicked()
    }

    override fun useOutlineFilterIcon() {
        quickFiltersView?.useOutlineFilterIcon()
    }

    override fun useFilledFilterIcon() {
        quickFiltersView?.useFilledFilterIcon()
    }

    /**
     * Does nothing until a current location has been recorded. The overload below passes a
     * vertical adjustment on to centerMapOnLocation.
     */
    override fun centerMapOnCurrentPosition() {
        currentLocation?.let { centerMapOnLocation(it) }
    }

    override fun centerMapOnCurrentPosition(adjustY: Int) {
        currentLocation?.let { centerMapOnLocation(it, adjustY) }
    }

    /**
     * Draws each outer ring as a filled shape and each inner ring as a hole, all with the same
     * color and tag. The tag is what fillPolygonsByTag later matches on, and a null outer ring
     * throws.
     */
    override fun showBoundaries(bounds: Boundaries, borderColor: Int, tag: Long?) {
        bounds.polygons.forEach { polygon ->
            showPolygon(polygon.outerPolygon!!, false, borderColor, tag)
            polygon.innerPolygons.forEach { holePolygon ->
                showPolygon(holePolygon, true, borderColor, tag)
            }
        }
    }

    /**
     * Checks only the chosen item; map types other than ROAD and SATELLITE are ignored.
     */
    override fun checkMapTypeOption(mapType: MapType) {
        when (mapType) {
            MapType.ROAD -> {
                mapTypeRoadMenuItem?.isChecked = true
            }
            MapType.SATELLITE -> {
                mapTypeSatelliteMenuItem?.isChecked = true
            }
            else -> {}
        }
    }

    override fun bindQuickFilters(items: List<QuickFilterItem>) {
        quickFiltersView?.bindQuickFilters(items)
    }

    override fun showQuickFilterBottomSheet(type: FilterSectionType) {
        // showNow adds the sheet synchronously. The presenter is registered as its dismissal
        // listener before it appears.
        mapActivity?.supportFragmentManager?.let {
            val quickFilterBottomSheet = QuickFilterBottomSheetFragment.newInstance(type)
            quickFilterBottomSheet.quickFilterBottomSheetDismissedListener = presenter
            quickFilterBottomSheet.showNow(it, "map_quick_filter_bottom_sheet")
        }
    }

    override fun showClearBoundaryButton() {
        mapActivity?.showClearBoundaryButton()
    }

    override fun hideClearBoundaryButton() {
        mapActivity?.hideClearBoundaryButton()
    }

    /**
     * Empties the presenter's point list in place rather than replacing it.
     */
    fun clearDefinePlaceBoundary() {
        presenter.definePlaceBoundaryPoints.clear()
    }

    override fun changeMapType(mapType: MapType) {
    }

    fun setDefinePlaceBoundariesInfo(info: DefinePlaceBoundaryInfo) {
        presenter.definePlaceBoundaryInfo = info
    }

    override fun showTooManyBoundaryPointsMessage() {
        showError(R.string.boundary_max)
    }

    override fun showPlaceNotInsideBoundaryMessage() {
        showError(R.string.place_not_inside_boundary)
    }

    override fun showMapTypeButtons() {
        mapTypeButtonsRadioGroup?.show()
    }

    override fun hideMapTypeButtons() {
        mapTypeButtonsRadioGroup?.hide()
    }

    override fun selectSatelliteButton() {
        mapTypeSatelliteButton?.isChecked = true
    }

    override fun selectRoadButton() {
        mapTypeRoadButton?.isChecked = true
    }

    override fun bindSavedFilters(savedFilters: List<SavedFilter>) {
        toolbarFiltersExpand?.bindSavedFilters(savedFilters)
    }

    override fun bindStandardFilters(standardFilterTypes: List<StandardFilterType>) {
        toolbarFiltersExpand?.bindStandardFilters(standardFilterTypes)
    }

    override fun bindSelectedFilterName(name: String) {
        mapActivity?.bindToolbarFilterName(name)
    }

    override fun bindStandardFilter(standardFilterType: StandardFilterType) {
        // Smart sort uses a map-specific description. The false flag here and the true flag for
        // saved filters pass the same choice to bindFilterDescription.
        val description = if (standardFilterType == StandardFilterType.SmartSort) {
                    R.string.standard_filter_smart_sort_map_description.toResourceString()
                }
                else {
                    standardFilterType.filterDescription
                }

        filterDescriptionView?.bindFilterDescription(description, false)
    }

    override fun bindSavedFilter(savedFilter: SavedFilter) {
        filterDescriptionView?.bindFilterDescription(savedFilter.description, true)
    }

    /**
     * Only the households adapter receives these settings; the smart sort adapter keeps the
     * snapshot it took at creation.
     */
    override fun bindCurrentFilterSettings(filterSettings: FilterSettings) {
        mapHouseholdsPeopleListAdapter?.filterSettings = filterSettings
    }

    override fun showFilterDescriptionView() {
        filterDescriptionView.show()
    }

    override fun hideFilterDescriptionView() {
        filterDescriptionView.hide()
    }

    override fun collapseToolbar() {
        toolbarFiltersExpand?.collapseToolbar()
    }

    override fun onDeleteConfirmed() {
        // The superclass handles the confirmation first, and then the presenter is told.
        super.onDeleteConfirmed()
        presenter.onDeleteConfirmed()
    }

    /**
     * Subclass hook that removes every highlight fill. Each bottom sheet except the dropped pin
     * sheet calls it before it opens.
     */
    protected abstract fun clearAllPolygonsFill()

    /**
     * Subclass hook that fills polygons whose tag equals the given id, using separate colors for
     * the outer shape and the holes.
     */
    protected abstract fun fillPolygonsByTag(fillColor: Int, holeFillColor: Int, tag: Long)

    /**
     * Subclass hook whose null result is stored as is in lastZoomLevel during onStop.
     */
    protected abstract fun getCurrentZoomLevel(): Float?

    protected abstract fun showPolygon(coordinates: List<LatLong>, polygonHole: Boolean, borderColor: Int, tag: Long?)
}

/**
 * This holds the same tag text that showQuickFilterBottomSheet passes to showNow.
 */
private const val MAP_QUICK_FILTER_BOTTOM_SHEET_TAG = "map_quick_filter_bottom_sheet"
