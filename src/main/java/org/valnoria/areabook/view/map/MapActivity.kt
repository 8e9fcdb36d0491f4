/*
 * Hosts the map screen. It owns the toolbar, bottom sheet, floating buttons and progress bar, and
 * forwards button taps, back presses and activity or permission results to a MapFragment created
 * as a GoogleMapsFragment. Companion starters pack mode flags and data into the intent. On each
 * resume, handleIntentFields moves those extras into the fragment or into pending fields and
 * removes them, then handleAfterMapsResumedActions applies the pending routing modes. Until the
 * first resume completes, mapReady is false and fragment-bound taps and results are dropped. The
 * MapRouter methods launch other screens or finish with a result.
 */
package org.valnoria.areabook.view.map

import org.valnoria.areabook.core.data.dto.map.LatLong as LiveLatLong
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.map.MapStateType
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.databinding.ActivityMapBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.databinding.LayoutMapClearBoundaryButtonBinding
import org.valnoria.areabook.databinding.LayoutMapDefineBoundaryButtonsBinding
import org.valnoria.areabook.databinding.LayoutMapFloatingActionButtonsBinding
import org.valnoria.areabook.databinding.LayoutMapUpdateSmartSortBinding
import org.valnoria.areabook.databinding.ToolbarMapBinding
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.util.cancelJob
import org.valnoria.areabook.view.TopLevelActivity
import org.valnoria.areabook.view.filter.FilterActivity
import org.valnoria.areabook.view.map.boundaries.BoundariesActivity
import org.valnoria.areabook.view.map.directions.DirectionsActivity
import org.valnoria.areabook.view.map.google.GoogleMapsFragment
import org.valnoria.areabook.view.map.places.DefinePlaceBoundaryInfo
import org.valnoria.areabook.view.map.places.PlaceActivity
import org.valnoria.areabook.view.map.search.MapSearchActivity
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFiltersExpand
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.units.unit.ChurchUnitActivity
import org.valnoria.areabook.view.util.getBottomSheetPeekHeight
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

//Results
const val CHOOSE_PIN_LOCATION_RESULT = "choose_pin_location_result"
/**
 * Result key for the boundary list put by returnDefineBoundariesResult; CHOOSE_PIN_LOCATION_RESULT
 * above plays the same role for returnChoosePinLocationResult.
 */
const val DEFINE_PLACE_BOUNDARY_RESULT = "define_place_boundaries_result"

//Intents
private const val INTENT_CHOOSE_START_LOCATION_ON_MAP = "choose_start_location_on_map"
/**
 * These values match the string literals used by the starters and by handleIntentFields; the two
 * must stay equal.
 */
private const val INTENT_DEFINE_PLACE_BOUNDARY_MODE = "define_place_boundaries_mode"
private const val INTENT_DEFINE_PLACE_BOUNDARY_INFO = "define_place_boundaries_info"
private const val INTENT_CHOOSE_DESTINATION_LOCATION_ON_MAP = "choose_destination_location_on_map"
private const val INTENT_START_LOCATION = "start_location"
private const val INTENT_DESTINATION_LOCATION = "destination_location"
private const val INTENT_PLACE_ID = "place_id"
private const val INTENT_PERSON_ID = "person_id"
private const val INTENT_CHOOSE_PIN_LOCATION_START_LAT_LONG = "choose_pin_location_start_lat_long"
private const val INTENT_IS_CHOOSE_PIN_LOCATION_MODE = "is_choose_pin_location_mode"

//UI configs
private const val BOTTOM_SHEET_HEIGHT_PERCENTAGE = 35f

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity<ActivityMapBinding>(), MapRouter, JobContainer, MapBottomSheetContainer, MapFloatingActionButtonsContainer {
    
    companion object {
        
        /***
         * Location permission tracker
         */
        @Volatile
        private var isLocationPermissionIntentionallyTurnedOff = false
        
        /**
         * The flag lives in the companion, so every instance shares it for the life of the process
         * and it is not kept in saved state; access goes through these synchronized accessors.
         */
        @Synchronized
        fun isLocationPermissionIntentionallyTurnedOff() : Boolean {
            return isLocationPermissionIntentionallyTurnedOff
        }
        
        @Synchronized
        fun setLocationPermissionIntentionallyTurnedOff(isLocationPermissionIntentionallyTurnedOff: Boolean) {
            Companion.isLocationPermissionIntentionallyTurnedOff = isLocationPermissionIntentionallyTurnedOff
        }
        
        /***
         * Intent starters
         */
        fun start(context: Context) {
            // Plain launch with no extras, so no special map mode is applied on resume.
            val intent = Intent(context, MapActivity::class.java)
            context.startActivity(intent)
        }
        
        /**
         * The id is consumed on the next resume and handed to the fragment as personId.
         */
        fun startShowingPerson(context: Context, personId: String) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("person_id", personId)
            context.startActivity(intent)
        }
        
        /**
         * The answer comes back through returnChoosePinLocationResult under
         * CHOOSE_PIN_LOCATION_RESULT with RESULT_OK; a null selectedLatLong is passed on to the
         * fragment as is.
         */
        fun startForResultInChoosePinLocationMode(activity: Activity, requestCode: RequestCode, selectedLatLong: LatLong?) {
            val intent = Intent(activity, MapActivity::class.java)
            intent.putExtra("is_choose_pin_location_mode", true)
            intent.putExtra("choose_pin_location_start_lat_long", selectedLatLong)
            activity.startActivityForResult(intent, requestCode.code)
        }
        
        /** Start chooser for start location on map */
        fun startChooseStartLocationOnMap(context: Context, startLocation: MapLocation?, destinationLocation: MapLocation?) {
            // Started without a result; both locations ride along so the fragment receives the
            // full route when the mode is applied after resume.
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("choose_start_location_on_map", true)
            intent.putExtra("start_location", startLocation)
            intent.putExtra("destination_location", destinationLocation)
            context.startActivity(intent)
        }
        
        /** Start chooser for destination location on map */
        fun startChooseDestinationLocationOnMap(context: Context, startLocation: MapLocation?, destinationLocation: MapLocation?) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("choose_destination_location_on_map", true)
            intent.putExtra("start_location", startLocation)
            intent.putExtra("destination_location", destinationLocation)
            context.startActivity(intent)
        }
        
        /**
         * The whole Place is stored under the place_id key and read back as a Place, not as an id.
         */
        fun startShowingPlace(context: Context, place: Place) {
            val intent = Intent(context, MapActivity::class.java)
            intent.putExtra("place_id", place)
            context.startActivity(intent)
        }
        
        /**
         * The caller gets the chosen points back as an ArrayList of LatLong under
         * DEFINE_PLACE_BOUNDARY_RESULT.
         */
        fun startForResultToDefinePlaceBoundary(activity: Activity, requestCode: RequestCode, info: DefinePlaceBoundaryInfo) {
            val intent = Intent(activity, MapActivity::class.java)
            intent.putExtra("define_place_boundaries_mode", true)
            intent.putExtra("define_place_boundaries_info", info)
            activity.startActivityForResult(intent, requestCode.code)
        }
        
    }
    
    override val toolbarTitleId = R.string.common_blank
    override val navigationScreen = NavigationScreen.MAP
    /**
     * Coroutines launched from this activity are children of this job. Because the context holds
     * no dispatcher, a launch without one runs on Dispatchers.Default, so showMapFragment names
     * Dispatchers.Main explicitly.
     */
    override var job: CompletableJob = Job()
    
    override val coroutineContext: CoroutineContext
        get() = job
    
    lateinit var mapBottomSheet: MapBottomSheet
    lateinit var mapFloatingActionButtons: MapFloatingActionButtons

    private lateinit var clearBoundaryButtonBinding: LayoutMapClearBoundaryButtonBinding
    private lateinit var updateSmartSortBinding: LayoutMapUpdateSmartSortBinding
    private lateinit var floatingActionButtonsBinding: LayoutMapFloatingActionButtonsBinding
    
    private val defineBoundaryButtonsBinding: LayoutMapDefineBoundaryButtonsBinding
        get() = (binding as ActivityMapBinding).defineBoundaryButtons
    
    private val toolbarMapBinding: ToolbarMapBinding
        get() = (binding as ActivityMapBinding).toolbarMap
    
    /**
     * Throws IllegalStateException when no fragment exists and ClassCastException when it is not a
     * MapFragment. Most callers check mapReady first, and onConfigurationChanged checks the type
     * first.
     */
    private val mapFragment: MapFragment<*>
        get() = (fragment ?: throw IllegalStateException("map fragment should not be null")) as MapFragment<*>
    
    override val toolbar: Toolbar
        get() = toolbarMapBinding.mapToolbar
    
    override val navigationDrawerLayout: DrawerLayout
        get() = (binding as ActivityMapBinding).navigationDrawerLayout
    
    override val bottomNavBinding: BottomNavBinding
        get() = (binding as ActivityMapBinding).bottomNav
    
    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = (binding as ActivityMapBinding).drawerNavigation
    
    override fun getBottomNavTextView(): TextView? = bottomNavBinding.bottomNavMapTextView
    
    override fun getBottomNavIconImageView(): ImageView? = bottomNavBinding.bottomNavMapImageView
    
    override fun getBottomSheetFrameLayout(): FrameLayout = (binding as ActivityMapBinding).mapBottomSheetFrameLayout
    
    override val directionsButton: FloatingActionButton
        get() = floatingActionButtonsBinding.mapDirectionsButton
    
    override val currentLocationButton: FloatingActionButton
        get() = floatingActionButtonsBinding.mapCurrentLocationButton
    
    val mapToolbarFiltersExpand: ToolbarFiltersExpand
        get() = (binding as ActivityMapBinding).mapToolbarFiltersExpand
    
    @Inject lateinit var mapService: MapService
    
    /**
     * Records a configuration change that arrived before the fragment was a MapFragment;
     * onMapResumed replays it once and clears it.
     */
    private var configurationChanged = false
    /**
     * Becomes true at the end of the first onMapResumed. While it is false, fragment-bound taps
     * and results are dropped and back presses take the base handling.
     */
    private var mapReady = false
    
    /**
     * Pending routing modes are filled from the intent together with the two routing locations
     * below, then applied and reset in handleAfterMapsResumedActions.
     */
    var chooseStartLocationOnMapAfterMapsInitialized = false
    var chooseDestinationLocationOnMapAfterMapsInitialized = false
    
    var routingStartLocation: MapLocation? = null
    var routingDestinationLocation: MapLocation? = null
    
    /**
     * Moving map routing
     */

    override fun moveToFilter(savedFilterId: String?) {
        FilterActivity.start(this, savedFilterId)
    }
    
    override fun moveToAddAreaFilter() {
        FilterActivity.startAddAreaFilter(this)
    }

    override fun moveToNewFilter() {
        FilterActivity.startNewFilter(this)
    }

    override fun moveToTeachingRecord(person: ViewItemPerson) {
        TeachingRecordActivity.start(this, person.id, person.status, person.isThrottled, person.isHideMemberProgress)
    }
    
    override fun moveToDefaultActivity() {
        TopLevelActivity.startDefaultActivity(this, false)
    }
    
    /**
     * Converts each app LatLong to the core LatLong type; a missing location or coordinate is
     * passed on as null.
     */
    override fun openGoogleMaps(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        val externalIntentUtil = externalIntentUtil
        externalIntentUtil.openGoogleMapsForDirections(
            this,
            destinationLocation?.address,
            destinationLocation?.latLong?.let { LiveLatLong(it.latitude, it.longitude) },
            startLocation?.address,
            startLocation?.latLong?.let { LiveLatLong(it.latitude, it.longitude) }
        )
    }
    
    override fun moveToMapSearch() {
        MapSearchActivity.start(this)
    }
    
    /**
     * Always reports RESULT_OK, even for a null selection, and then finishes this activity.
     */
    override fun returnChoosePinLocationResult(selectedLatLong: LatLong?) {
        val resultIntent = Intent()
        resultIntent.putExtra("choose_pin_location_result", selectedLatLong)
        
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
    
    override fun returnDefineBoundariesResult(boundaries: ArrayList<LatLong>) {
        val resultIntent = Intent()
        resultIntent.putExtra("define_place_boundaries_result", boundaries)
        
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
    
    override fun moveToDirections(startLocation: MapLocation?, destinationLocation: MapLocation?) {
        DirectionsActivity.start(this, startLocation, destinationLocation)
    }
    
    /**
     * The added or edited place comes back through onActivityResult under PLACE_ACTIVITY.
     */
    override fun moveToAddPlace(selectedLatLong: LatLong) {
        PlaceActivity.startAddPlaceForResult(this, selectedLatLong, mapService.getMapProviderType(), RequestCode.PLACE_ACTIVITY)
    }
    
    override fun moveToEditPlace(placeId: String) {
        PlaceActivity.startEditPlaceForResult(this, placeId, mapService.getMapProviderType(), RequestCode.PLACE_ACTIVITY)
    }
    
    /**
     * Calls the base doBackPressed directly, bypassing this class's override, so a back request
     * from the fragment does not loop back into mapFragment.onBackPressed.
     */
    override fun moveBack() {
        super.doBackPressed()
    }

    /**
     * Replaces this activity with a fresh MapActivity that has no extras, so no mode carried by
     * the current intent is kept.
     */
    override fun reloadMap() {
        start(this)
        finish()
    }
    
    override fun moveToBoundaries() {
        BoundariesActivity.startForResult(this, RequestCode.EDIT_MAP_BOUNDARIES)
    }
    
    override fun moveToChurchUnit(unitId: Long) {
        ChurchUnitActivity.start(this, unitId)
    }
    
    /**
     * Back button
     */
    override fun doBackPressed() {
        // Before the map is ready, the base back behavior runs instead of the fragment's.
        if (mapReady) {
            mapFragment.onBackPressed()
        } else {
            super.doBackPressed()
        }
    }
    
    /**
     * On results from permission requests
     */
    override fun onRequestPermissionsResult(requestCode: RequestCode, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // A location permission result that arrives before mapReady is dropped; other codes
            // are only logged.
            RequestCode.REQUEST_LOCATION_PERMISSION -> if (mapReady) mapFragment.handleRequestLocationPermissionResult(grantResults)
            else -> Logs.d("Unexpected request permission request code: $requestCode")
        }
    }
    
    /**
     * Handle config changes
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        
        // The peek height is recomputed here because MapBottomSheet.setup ignores every call after
        // the first, so onStart cannot refresh it.
        mapBottomSheet.updatePeekHeight(getBottomSheetPeekHeight(BOTTOM_SHEET_HEIGHT_PERCENTAGE))
        // If the map fragment is not in place yet, the change is deferred to onMapResumed.
        if (fragment is MapFragment<*>) {
            mapFragment.onAfterConfigurationChanged()
        } else {
            configurationChanged = true
        }
    }
    
    override fun createFragment(): Fragment {
        return GoogleMapsFragment.newInstance()
    }
    
    /**
     * The three layout bindings are bound to the inflated root, so their views must be part of the
     * activity's layout. The click wiring in onCreate needs these lateinit fields to be set first.
     */
    override fun createViewBinding(): ActivityMapBinding {
        val mapFragmentBinding = ActivityMapBinding.inflate(layoutInflater)
        clearBoundaryButtonBinding = LayoutMapClearBoundaryButtonBinding.bind(mapFragmentBinding.root)
        updateSmartSortBinding = LayoutMapUpdateSmartSortBinding.bind(mapFragmentBinding.root)
        floatingActionButtonsBinding = LayoutMapFloatingActionButtonsBinding.bind(mapFragmentBinding.root)
        return mapFragmentBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        
        // Each tap is ignored until mapReady, because reading mapFragment throws if the fragment
        // does not exist yet.
        currentLocationButton.setOnClickListener { if (mapReady) mapFragment.onCurrentLocationButtonClicked() }
        directionsButton.setOnClickListener { if (mapReady) mapFragment.onDirectionsButtonClicked() }
        defineBoundaryButtonsBinding.mapDefineBoundaryButtonsUndoTextView.setOnClickListener { if (mapReady) mapFragment.onDefineBoundaryUndoButtonClicked() }
        defineBoundaryButtonsBinding.mapDefineBoundaryButtonsDoneTextView.setOnClickListener { if (mapReady) mapFragment.onDefineBoundaryDoneButtonClicked() }
        clearBoundaryButtonBinding.mapClearBoundaryButton.setOnClickListener { if (mapReady) mapFragment.onClearBoundaryButtonClicked() }
        updateSmartSortBinding.mapUpdateSmartSortButton.setOnClickListener { if (mapReady) mapFragment.onUpdateSmartSortButtonClicked() }
        (binding as ActivityMapBinding).mapDismissTearSheetTextView.setOnClickListener { if (mapReady) mapFragment.onDismissTearSheetTextViewClicked() }
        
        // BottomSheet
        mapBottomSheet = MapBottomSheet(this)
        // MapBottomSheet is only constructed here; it attaches to its frame layout later, in
        // onStart.
        mapFloatingActionButtons = MapFloatingActionButtons(this)
    }

    /**
     * Hands the filters expander its toggle view, arrow, content and scroll view, all taken from
     * the toolbar and filter bindings.
     */
    private fun setupToolbar() {
        val toolbarFiltersToolbarExpand = mapToolbarFiltersExpand.toolbarFiltersToolbarExpand
        toolbarFiltersToolbarExpand.toggleView = toolbarMapBinding.mapToolbarTitleInfoLayout
        toolbarFiltersToolbarExpand.arrowImageView = toolbarMapBinding.mapToolbarArrowImageView
        toolbarFiltersToolbarExpand.contentView = mapToolbarFiltersExpand.toolbarFiltersLayout
        toolbarFiltersToolbarExpand.scrollView = mapToolbarFiltersExpand.toolbarFiltersScrollView
    }

    /**
     * An expanded filters panel is collapsed first, and the back press goes no further.
     */
    override fun onBackPressed() {
        if (mapToolbarFiltersExpand.toolbarFiltersToolbarExpand.isExpanded()) {
            mapToolbarFiltersExpand.collapseToolbar()
        } else {
            super.onBackPressed()
        }
    }
    
    override fun onStart() {
        // setup attaches the sheet only once; if the frame layout is null, the sheet stays unset
        // and setup is tried again on the next onStart.
        super.onStart()
        
        // Setup Bottom Sheet
        mapBottomSheet.setup(getBottomSheetPeekHeight(BOTTOM_SHEET_HEIGHT_PERCENTAGE))
    }
    
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the following onResume read the new extras in
        // handleIntentFields. Without it, the old, already cleared intent would be read.
        setIntent(intent)
    }
    
    override fun onResume() {
        super.onResume()
        // Every resume, not only the first, re-reads the intent and the pending modes.
        onMapResumed()
    }

    override fun onDestroy() {
        // cancelJob and the removal of the bottom sheet callback both run before the base
        // teardown.
        cancelJob()
        mapBottomSheet.destroy()
        super.onDestroy()
    }

    /**
     * Handle results from activities started for result
     */
    override fun onActivityResult(requestCode: RequestCode, resultCode: Int, data: Intent?) {
        when (requestCode) {
            RequestCode.REQUEST_CHECK_LOCATION_SETTINGS -> if (mapReady) mapFragment.handleLocationSettingsResult(resultCode)
            // A missing data intent or extra passes a null Place along with the result code.
            RequestCode.PLACE_ACTIVITY -> if (mapReady) mapFragment.handlePlaceActivityResultCode(
                resultCode,
                data?.getSerializableExtra("result_intent_place") as Place?
            )
            RequestCode.EDIT_MAP_BOUNDARIES -> if (mapReady) mapFragment.handleEditMapBoundariesResult(resultCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
    
    fun showMapProgressBar() {
        (binding as ActivityMapBinding).mapProgressBar.show()
    }
    
    fun hideMapProgressBar() {
        (binding as ActivityMapBinding).mapProgressBar.hide()
    }
    
    fun showUpdateSmartSortButton() {
        updateSmartSortBinding.mapUpdateSmartSortButtonFrameLayout.show()
    }
    
    fun hideUpdateSmartSortButton() {
        updateSmartSortBinding.mapUpdateSmartSortButtonFrameLayout.hide()
    }
    
    fun showClearBoundaryButton() {
        clearBoundaryButtonBinding.mapClearBoundaryButtonFrameLayout.show()
    }
    
    fun hideClearBoundaryButton() {
        clearBoundaryButtonBinding.mapClearBoundaryButtonFrameLayout.hide()
    }

    /**
     * Intent fields are applied before pending routing modes, and mapReady is set only after both.
     */
    private fun onMapResumed() {
        val mapFragment = mapFragment
        
        handleIntentFields(mapFragment)
        handleAfterMapsResumedActions(mapFragment)
        
        mapReady = true
        
        // Replays a configuration change that onConfigurationChanged could not deliver because the
        // fragment was not yet a MapFragment.
        if (configurationChanged) {
            configurationChanged = false
            mapFragment.onAfterConfigurationChanged()
        }
    }
    
    /**
     * Each extra is removed once consumed, so a later resume, such as returning from another
     * screen, does not apply it again.
     */
    private fun handleIntentFields(mapFragment: MapFragment<*>) {
        if (intent.getStringExtra("person_id") != null) {
            mapFragment.personId = intent.getStringExtra("person_id")
            intent.removeExtra("person_id")
        }
        if (intent.getSerializableExtra("place_id") != null) {
            mapFragment.place = intent.getSerializableExtra("place_id") as Place
            intent.removeExtra("place_id")
        }
        
        // Checked before the start mode. Both branches read the same two location extras, and
        // those extras are not removed.
        if (intent.getBooleanExtra("choose_destination_location_on_map", false)) {
            intent.removeExtra("choose_destination_location_on_map")
            routingStartLocation = intent.getSerializableExtra("start_location") as MapLocation?
            routingDestinationLocation = intent.getSerializableExtra("destination_location") as MapLocation?
            chooseDestinationLocationOnMapAfterMapsInitialized = true
        }
        if (intent.getBooleanExtra("choose_start_location_on_map", false)) {
            intent.removeExtra("choose_start_location_on_map")
            routingStartLocation = intent.getSerializableExtra("start_location") as MapLocation?
            routingDestinationLocation = intent.getSerializableExtra("destination_location") as MapLocation?
            chooseStartLocationOnMapAfterMapsInitialized = true
        }
        
        // The starting lat-long is given to the fragment before the state switches to
        // CHOOSE_PIN_LOCATION.
        if (intent.getBooleanExtra("is_choose_pin_location_mode", false)) {
            intent.removeExtra("is_choose_pin_location_mode")
            mapFragment.setSelectedLatLong(intent.getSerializableExtra("choose_pin_location_start_lat_long") as LatLong?)
            mapFragment.setMapStateType(MapStateType.CHOOSE_PIN_LOCATION)
        }
        
        // Any previous boundary is cleared before the new info and state are set. The info extra
        // must be present, since it is cast to a non-null DefinePlaceBoundaryInfo.
        if (intent.getBooleanExtra("define_place_boundaries_mode", false)) {
            intent.removeExtra("define_place_boundaries_mode")
            mapFragment.clearDefinePlaceBoundary()
            mapFragment.setDefinePlaceBoundariesInfo(intent.getSerializableExtra("define_place_boundaries_info") as DefinePlaceBoundaryInfo)
            mapFragment.setMapStateType(MapStateType.DEFINE_PLACE_BOUNDARY)
        }
    }
    
    /**
     * If both flags are set, the destination mode is applied last, so its state is the one that
     * stays.
     */
    private fun handleAfterMapsResumedActions(mapFragment: MapFragment<*>) {
        if (chooseStartLocationOnMapAfterMapsInitialized) {
            mapFragment.setRoutingStartLocation(routingStartLocation)
            mapFragment.setRoutingDestinationLocation(routingDestinationLocation)
            mapFragment.setMapStateType(MapStateType.CHOOSE_START_LOCATION_ON_MAP)
            chooseStartLocationOnMapAfterMapsInitialized = false
        }
        if (chooseDestinationLocationOnMapAfterMapsInitialized) {
            mapFragment.setRoutingStartLocation(routingStartLocation)
            mapFragment.setRoutingDestinationLocation(routingDestinationLocation)
            mapFragment.setMapStateType(MapStateType.CHOOSE_DESTINATION_LOCATION_ON_MAP)
            chooseDestinationLocationOnMapAfterMapsInitialized = false
        }
    }
    
    fun bindToolbarFilterName(name: String) {
        toolbarMapBinding.mapToolbarFilterNameTextView.text = name
    }
    
    fun showMapFragment() {
        // Runs on the main thread inside this activity's job and shows the frame container after
        // 100 ms. If the job is cancelled during the wait, this is logged and the container stays
        // hidden.
        launch(Dispatchers.Main) {
            try {
                delay(100)

                (binding as ActivityMapBinding).frameContainer.show()

            } catch (cancelledException: CancellationException) {
                Logs.d("Job cancelled", cancelledException)
            } catch (e: Exception) {
                Logs.e("Error delaying action", e)
            }
        }
    }

    /**
     * Returns false for every item without calling super, so no menu selection is consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

}
