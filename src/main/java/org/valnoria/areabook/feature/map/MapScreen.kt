/*
 * Builds the map screen by wiring a map view model, two filter view models and a person item view
 * model into a drawer-and-bottom-sheet scaffold, then drawing a Google map with markers, polygons,
 * banners and toolbars on top. State flows from the view models are collected with lifecycle
 * awareness and decide what is shown. Back presses, map clicks, marker taps, camera stops and
 * lifecycle stops flow back as view model calls. Location updates start on each resume after a
 * permission check and stop on pause or dispose. Marker taps are resolved by converting the
 * recorded touch offset to a coordinate and picking the nearest marker in range.
 */
package org.valnoria.areabook.feature.map

import android.Manifest
import android.app.Activity
import android.graphics.Point
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polygon
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.extensions.distanceBetweenInKm
import org.valnoria.areabook.core.extensions.isPermissionGranted
import org.valnoria.areabook.core.filter.ExpandedFiltersToolbarContent
import org.valnoria.areabook.core.filter.PersonFilterViewModel
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.filter.toolbar.PersonFilterToolbarDescription
import org.valnoria.areabook.core.filter.toolbar.QuickFiltersToolbar
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.map.toGoogleMapsLatLng
import org.valnoria.areabook.core.map.toLatLong
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.person.item.PersonItemViewModel
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.banner.Banner
import org.valnoria.areabook.core.ui.common.AbpModalBottomSheet
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.pxToDp
import org.valnoria.areabook.core.ui.scaffold.AppDrawerBottomSheetScaffold
import org.valnoria.areabook.core.ui.util.quickFiltersToolbarHeight
import org.valnoria.areabook.database.entities.MapLocation

/**
 * Hands each scaffold slot to its own composable, passing the same view model instances so every
 * slot observes shared state. HandleViewModelActions for both filter view models is called
 * directly in this function, outside the scaffold, so it runs whichever slot is showing.
 */
@Composable
fun MapScreen(
    viewModel: MapViewModel,
    drawerViewModel: DrawerViewModel,
    quickFilterViewModel: QuickFilterViewModel,
    personFilterViewModel: PersonFilterViewModel,
    personItemViewModel: PersonItemViewModel,
) {
    AppDrawerBottomSheetScaffold(
        screen = NavigationScreen.MAP,
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        confirmBottomSheetValueChange = {
            viewModel.confirmBottomSheetValueChange(it)
        },
        topAppBarContent = { drawerState, scope ->
            MapTopAppBarContent(
                scope = scope,
                drawerState = drawerState,
                viewModel = viewModel,
                personFilterViewModel = personFilterViewModel,
                drawerViewModel = drawerViewModel,
            )
        },
        bottomSheetContent = { sheetState ->
            MapBottomSheetContent(
                sheetState,
                viewModel,
                personItemViewModel,
            )
        },
        floatingActionButtonContent = {
            FloatingActionButtonContent(
                mapViewModel = viewModel,
                quickFilterViewModel = quickFilterViewModel,
                filterViewModel = personFilterViewModel,
            )
        },
        bottomSheetFloatingActionButtonContent = {
            BottomSheetExpandedFloatingActionButtonContent(
                mapViewModel = viewModel,
            )
        },
        screenContent = {
            ScreenContent(
                viewModel = viewModel,
                quickFilterViewModel = quickFilterViewModel,
                filterViewModel = personFilterViewModel,
            )
        },
    )

    HandleViewModelActions(quickFilterViewModel)
    HandleViewModelActions(personFilterViewModel)
}

/**
 * Sets up dialogs, location updates and back handling, then picks which view model governs the
 * modal bottom sheet and draws the map with its overlays.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenContent(
    viewModel: MapViewModel,
    quickFilterViewModel: QuickFilterViewModel,
    filterViewModel: PersonFilterViewModel,
) {
    DialogHandler(viewModel)
    DialogHandler(filterViewModel)

    HandleLocationUpdates(viewModel)

    val enableMainBackHandler by viewModel.enableBackHandlerFlow.collectAsStateWithLifecycle()
    val enableMapTypesBackHandler by quickFilterViewModel.enableBackHandlerFlow.collectAsStateWithLifecycle()
    val isFilterToolbarExpanded by filterViewModel.isToolbarExpandedFlow.collectAsStateWithLifecycle()

    // The handler is active if any of the three sources wants it. On a press, each view model gets
    // a chance to consume the event in turn: map, then person filter, then quick filter. The chain
    // stops at the first one that returns true, and leave() is called only if none does. For
    // example, with the filter toolbar expanded and the map view model returning false,
    // filterViewModel.onBackPressed() returning true ends the chain there.
    BackHandler(enableMainBackHandler || filterViewModel.enableBackHandler(isFilterToolbarExpanded) || enableMapTypesBackHandler) {
        if (!viewModel.onBackPressed() &&
            !filterViewModel.onBackPressed() &&
            !quickFilterViewModel.onBackPressed()
        ) {
            viewModel.leave()
        }
    }

    val selectedFilterSectionType by quickFilterViewModel.selectedFilterSectionTypeFlow.collectAsStateWithLifecycle()
    val showMapTypesBottomSheet by viewModel.showMapLayersBottomSheetFlow.collectAsStateWithLifecycle()

    // Routes the veto for sheet value changes: to the map view model while the layers sheet is
    // shown, to the quick filter view model while a filter section is selected, and otherwise
    // every change is allowed.
    val sheetState = rememberModalBottomSheetState { sheetValue ->
        if (showMapTypesBottomSheet) {
            viewModel.confirmModalBottomSheetStateChange(sheetValue)
        } else if (selectedFilterSectionType != null) {
            quickFilterViewModel.confirmBottomSheetStateChange(sheetValue)
        } else {
            true
        }
    }

    MapModalBottomSheet(sheetState, showMapTypesBottomSheet, selectedFilterSectionType, viewModel, quickFilterViewModel)
    MapWithOverlayingContent(viewModel, filterViewModel, quickFilterViewModel)
}

/**
 * Registers two activity-result launchers and, on every resume, either starts location updates or
 * asks for location permission. Updates are stopped again on pause or when this leaves
 * composition. The settings launcher is handed to the view model's startLocationUpdates, and its
 * result is only checked here for logging.
 */
@Composable
private fun HandleLocationUpdates(
    mapViewModel: MapViewModel,
) {
    val settingsResultRequestLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
    ) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            Logs.e("Error handling resolution exception for maps location")
        }
    }

    val permissionsResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            handleRequestMultiplePermissionResult(
                viewModel = mapViewModel,
                grantedMap = map,
                settingResultRequestLauncher = settingsResultRequestLauncher,
            )
        }

    // Keyed on Unit, so recomposition does not restart it; only the resume/pause cycle does.
    // Because the permission check runs again on each resume, a permission granted in system
    // settings while the screen was paused is picked up on return.
    LifecycleResumeEffect(key1 = Unit) {
        setupLocationUpdates(
            viewModel = mapViewModel,
            permissionsResultLauncher = permissionsResultLauncher,
            settingResultRequestLauncher = settingsResultRequestLauncher,
        )

        onPauseOrDispose { mapViewModel.stopLocationUpdates() }
    }
}

/**
 * Shows the saved-filter description and the quick filter toolbar when their flows hold values,
 * and reports each one's height to the map view model. When either is hidden, its height is
 * reported as zero so the stored height always matches what is shown.
 */
@Composable
private fun FilterContent(
    viewModel: MapViewModel,
    filterViewModel: PersonFilterViewModel,
    quickFilterViewModel: QuickFilterViewModel,
) {
    filterViewModel.filterDescriptionInfoFlow.collectAsStateWithLifecycle().value.let { filterDescriptionInfo ->
        if (filterDescriptionInfo != null) {
            PersonFilterToolbarDescription(
                description = filterDescriptionInfo.description,
                showEditIcon = filterDescriptionInfo.showEditIcon,
                onEditIconClicked = { filterViewModel.onSavedFilterEditClicked() },
                onHeightChanged = {
                    viewModel.updateFilterDescriptionHeight(it.toFloat().pxToDp().dp)
                },
            )
        } else {
            // With no description shown, the stored description height is reset to zero.
            viewModel.updateFilterDescriptionHeight(0.dp)
        }
    }

    quickFilterViewModel.isFilterDefaultFlow.collectAsStateWithLifecycle().value.let { isFilterDefault ->
        if (isFilterDefault != null) {
            QuickFiltersToolbar(
                isFilterDefault = isFilterDefault,
                quickFilterViewModel = quickFilterViewModel,
            )
            // The quick filter toolbar has a fixed height, so the shared constant is reported
            // rather than a measured value.
            viewModel.updateQuickFilterToolbarHeight(quickFiltersToolbarHeight)
        } else {
            viewModel.updateQuickFilterToolbarHeight(0.dp)
        }
    }
}

/**
 * Draws the map buttons only in the plain map state. Nothing is drawn when a location is selected,
 * when either back handler flow is enabled, or when the filter toolbar is expanded. With a
 * selection, the buttons come from BottomSheetExpandedFloatingActionButtonContent instead, with
 * the selected location passed in.
 */
@Composable
private fun FloatingActionButtonContent(
    mapViewModel: MapViewModel,
    quickFilterViewModel: QuickFilterViewModel,
    filterViewModel: PersonFilterViewModel,
) {
    if (mapViewModel.selectedMapLocationFlow.collectAsStateWithLifecycle().value != null) {
        return
    }

    val isMainBackHandlerEnabled = mapViewModel.enableBackHandlerFlow.collectAsStateWithLifecycle().value
    val isMapTypesBackHandlerEnabled = quickFilterViewModel.enableBackHandlerFlow.collectAsStateWithLifecycle().value
    val isFilterToolbarExpanded = filterViewModel.isToolbarExpandedFlow.collectAsStateWithLifecycle().value

    if (isMainBackHandlerEnabled || isMapTypesBackHandlerEnabled || isFilterToolbarExpanded) {
        return
    }

    MapButtons(null, mapViewModel)
}

/**
 * Counterpart of FloatingActionButtonContent: it draws MapButtons only when a location is
 * selected, while the other draws them only when none is. The two therefore never both draw
 * buttons for the same selection state.
 */
@Composable
private fun BottomSheetExpandedFloatingActionButtonContent(mapViewModel: MapViewModel) {
    mapViewModel.selectedMapLocationFlow.collectAsStateWithLifecycle().value
        ?.let { MapButtons(it, mapViewModel) }
}

/**
 * Stacks the map in a full-size Box and overlays a top-centred column, plus bottom-centred buttons
 * while a place boundary is being drawn. The column shows either the expanded saved-filters
 * content or, when collapsed, filter toolbars, banners and at most one action button, chosen from
 * the mode flags.
 */
@Composable
private fun MapWithOverlayingContent(
    mapViewModel: MapViewModel,
    filterViewModel: PersonFilterViewModel,
    quickFilterViewModel: QuickFilterViewModel,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        MapContent(mapViewModel)

        val isDrawingBoundary = mapViewModel.definePlaceBoundaryModeFlow.collectAsStateWithLifecycle().value

        Column(
            modifier = Modifier.align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // The expanded filter toolbar replaces all other top overlays. Saved filters draw
            // nothing until that flow has a value.
            if (filterViewModel.isToolbarExpandedFlow.collectAsStateWithLifecycle().value) {
                filterViewModel.savedFiltersFlow.collectAsStateWithLifecycle().value?.let { savedFilters ->
                    ExpandedFiltersToolbarContent(
                        savedFilters = savedFilters,
                        personFilterViewModel = filterViewModel,
                    )
                }
            } else {
                val selectedMapLocation = mapViewModel.selectedMapLocationFlow.collectAsStateWithLifecycle().value
                val choosePinLocationMode = mapViewModel.choosePinLocationModeFlow.collectAsStateWithLifecycle().value
                val showChooseLocationOnMapTearSheet = mapViewModel.chooseLocationOnMapFlow.collectAsStateWithLifecycle().value

                // Filter toolbars are hidden in every selection or placement mode. For example,
                // while choosing a pin location the toolbars are hidden but banners can still
                // show, because MapTearSheets only requires no boundary drawing and no selection.
                if (!choosePinLocationMode && !showChooseLocationOnMapTearSheet && !isDrawingBoundary && selectedMapLocation == null) {
                    FilterContent(mapViewModel, filterViewModel, quickFilterViewModel)
                }

                if (!isDrawingBoundary && selectedMapLocation == null) {
                    MapTearSheets(mapViewModel)
                }

                val showUpdateSmartSortButton by mapViewModel.showUpdateSmartSortButtonFlow.collectAsStateWithLifecycle()

                // At most one action button shows, in priority order: clear boundary while
                // drawing, then update smart sort area, then map layers when nothing is selected.
                // With a location selected and no smart sort update pending, none is shown.
                if (isDrawingBoundary) {
                    ClearBoundaryButton(mapViewModel)
                } else if (showUpdateSmartSortButton) {
                    UpdateSmartSortAreaButton(mapViewModel)
                } else if (selectedMapLocation == null) {
                    MapLayersButton(mapViewModel)
                }
            }
        }

        if (isDrawingBoundary) {
            DefinePlaceBoundaryButtons(
                viewModel = mapViewModel,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Shows at most one banner, chosen by priority: the choose-location-on-map banner first, then the
 * pin placement hint until it has been acknowledged, then the places info. Each banner's action
 * dismisses it through the view model.
 */
@Composable
private fun MapTearSheets(mapViewModel: MapViewModel) {
    val showPlacesTearSheet by mapViewModel.showPlacesTearSheetFlow.collectAsStateWithLifecycle()
    val choosePinLocationMode by mapViewModel.choosePinLocationModeFlow.collectAsStateWithLifecycle()
    val choosePinLocationTearSheetShown by mapViewModel.choosePinLocationTearSheetShownFlow.collectAsStateWithLifecycle()
    val showChooseLocationOnMapTearSheet by mapViewModel.showChooseLocationOnMapTearSheetFlow.collectAsStateWithLifecycle()

    if (showChooseLocationOnMapTearSheet) {
        Banner(
            null,
            stringResource(R.string.directions_choose_location_subtitle),
            onActionClicked = { mapViewModel.onChooseLocationOnMapTearSheetDismissed() },
        )
    } else if (!choosePinLocationTearSheetShown && choosePinLocationMode) {
        Banner(
            null,
            stringResource(R.string.move_map_to_find),
            onActionClicked = { mapViewModel.choosePinLocationTearSheetShownFlow.value = true },
        )
    } else if (showPlacesTearSheet) {
        Banner(
            null,
            stringResource(R.string.map_places_info),
            onActionClicked = { mapViewModel.onPlacesTearSheetDismissed() },
        )
    }
}

/**
 * Shows the modal sheet when the layers sheet is requested, or when a filter section is selected
 * and its items have loaded. A selected section whose items are still null shows no sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MapModalBottomSheet(
    sheetState: SheetState,
    showQuickFilterBottomSheet: Boolean,
    selectedFilterSectionType: PersonFilterSectionType?,
    mapViewModel: MapViewModel,
    quickFilterViewModel: QuickFilterViewModel,
) {
    val filterItems by quickFilterViewModel.filterItemsFlow.collectAsStateWithLifecycle()

    if (showQuickFilterBottomSheet || (selectedFilterSectionType != null && filterItems != null)) {
        AbpModalBottomSheet(
            sheetState = sheetState,
            content = {
                MapModalBottomSheetContent(
                    showMapLayersBottomSheet = showQuickFilterBottomSheet,
                    viewModel = mapViewModel,
                    filterItems = filterItems,
                    selectedFilterSectionType = selectedFilterSectionType,
                    quickFilterViewModel = quickFilterViewModel,
                )()
            },
        )
    }
}

/**
 * Draws the Google map once the location, markers and polygons are all available, showing a
 * loading indicator until then. It creates the camera from the first location and the view model's
 * initial zoom. It reports the camera target and visible bounds each time movement stops, saves
 * the target and zoom on lifecycle stop, and records touch offsets for marker hit-testing.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun MapContent(
    mapViewModel: MapViewModel,
) {
    val mapLocationState = mapViewModel.mapLocationFlow.collectAsStateWithLifecycle()
    val initialCenter = mapLocationState.value

    // Returning before rememberCameraPositionState means the camera's start position is taken from
    // the first location that is available.
    if (initialCenter == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Bearing and tilt are fixed at 0, so the map opens north-up and flat.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition(
            initialCenter.toGoogleMapsLatLng(),
            mapViewModel.initialZoomLevel,
            0f,
            0f,
        )
    }

    // Report the camera position each time the map stops moving
    LaunchedEffect(key1 = Unit) {
        // snapshotFlow turns isMoving into a flow, and distinctUntilChanged with filter keeps only
        // the moments it becomes false. A pan therefore yields one report when the camera settles,
        // not one per frame. The initial false is also emitted, so one report arrives when the
        // effect starts.
        snapshotFlow { cameraPositionState.isMoving }
            .distinctUntilChanged()
            .filter { !it }
            .collect {
                mapViewModel.onCameraPositionChanged(
                    cameraPositionState.position.target.toLatLong(),
                    cameraPositionState.projection?.visibleRegion?.latLngBounds,
                )
            }
    }

    // Turns off the map toolbar, my-location button and zoom controls. The settings are remembered
    // once and never change.
    val mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                mapToolbarEnabled = false,
                myLocationButtonEnabled = false,
                zoomControlsEnabled = false,
            ),
        )
    }

    val isDarkTheme = isSystemInDarkTheme()
    val context = LocalContext.current

    val mapType by mapViewModel.mapTypeFlow.collectAsStateWithLifecycle()

    val multiplePermissions =
        rememberMultiplePermissionsState(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
        )
    // Either location permission is enough to enable the my-location layer, matching the check in
    // setupLocationUpdates.
    val permissionGranted =
        multiplePermissions.permissions.any {
            it.status == PermissionStatus.Granted
        }

    // Rebuilt only when mapType or permissionGranted changes. The dark style is loaded from a raw
    // resource in dark theme, and null keeps the default style.
    val mapProperties by
        remember(mapType, permissionGranted) {
            mutableStateOf(
                MapProperties(
                    mapType = mapType.toGoogleMapType(),
                    isMyLocationEnabled = permissionGranted,
                    mapStyleOptions =
                    if (isDarkTheme) {
                        MapStyleOptions.loadRawResourceStyle(context, R.raw.google_maps_night_style)
                    } else {
                        null
                    },
                ),
            )
        }
    val mapMarkers by mapViewModel.markersFlow.collectAsStateWithLifecycle()
    val mapPolygons by mapViewModel.polygonsFlow.collectAsStateWithLifecycle()

    // Both must be non-null before the map is drawn; the later !! on mapPolygons relies on this
    // check.
    if (mapMarkers == null || mapPolygons == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Holds the last touch-down position in pixels. The pointer input below writes it, and
    // handleMarkerClick reads it.
    val mapClickOffsetState = remember { mutableStateOf<Offset?>(null) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the observer is re-registered if the owner changes. On
    // ON_STOP the current camera target and zoom go to the view model, and the observer is removed
    // on dispose.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) {
                mapViewModel.onMapStop(
                    latLong = cameraPositionState.position.target.toLatLong(),
                    zoomLevel = cameraPositionState.position.zoom,
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Remember where the map was touched so marker clicks can be resolved to a map position
                awaitEachGesture {
                    // Listening on the Initial pass with requireUnconsumed false sees the touch
                    // before the map handles it. Nothing is consumed here, so the map still
                    // receives the gesture.
                    val firstDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    mapClickOffsetState.value = firstDown.position
                }
            },
    ) {
        // Set by onMapLoaded and read by the camera-move effect below.
        var isMapLoaded by remember { mutableStateOf(false) }

        GoogleMap(
            modifier = Modifier.matchParentSize(),
            contentPadding =
            PaddingValues(
                top = mapViewModel.mapTopPaddingFlow.collectAsStateWithLifecycle().value,
            ),
            properties = mapProperties,
            uiSettings = mapUiSettings,
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions().camera(cameraPositionState.position) },
            onMapClick = {
                mapViewModel.onMapClick(it.toLatLong())
            },
            onMapLongClick = {
                mapViewModel.onMapLongClick(it.toLatLong())
            },
            onMapLoaded = { isMapLoaded = true },
        ) {
            MapContentMarkers(
                mapViewModel,
                mapMarkers,
                mapClickOffsetState,
                cameraPositionState,
                mapPolygons!!,
            )
        }

        // Move the camera to the map location whenever it changes once the map has loaded
        LaunchedEffect(key1 = mapLocationState.toString()) {
            if (isMapLoaded) {
                cameraPositionState.move(CameraUpdateFactory.newLatLng(initialCenter.toGoogleMapsLatLng()))
            }
        }
    }
}

/**
 * Draws one polygon per entry, converting the outer ring and each hole to Google Maps coordinates.
 * The stroke colour comes from the entry's colour, and the fill also depends on whether the entry
 * is selected. Polygons are not clickable, so taps on them reach the map's click handler.
 */
@Composable
internal fun MapPolygons(mapPolygons: ImmutableList<MapPolygonInfo>) {
    mapPolygons.forEach { mapPolygonInfo ->
        val points = mapPolygonInfo.coordinates.map { it.toGoogleMapsLatLng() }
        val boundaryColor = mapPolygonInfo.mapColor.toBoundaryColor()
        val fillColor = mapPolygonInfo.mapColor.toFillColor(mapPolygonInfo.selected)
        val holes = mapPolygonInfo.holes.map { it.map { latLong -> latLong.toGoogleMapsLatLng() } }

        Polygon(
            points = points,
            fillColor = fillColor,
            holes = holes,
            strokeColor = boundaryColor,
            strokeWidth = 5f,
            clickable = false,
        )
    }
}

/**
 * Draws each marker centred on its coordinate, with its bitmap and z-index. Each marker's click
 * ignores which marker was hit and passes the whole list and the recorded touch offset to
 * handleMarkerClick, which resolves the tap by distance. Returning true consumes the click, so the
 * map skips its default marker behaviour.
 */
@Composable
internal fun MapMarkers(
    mapMarkers: ImmutableList<MapMarkerInfo>,
    mapClickOffsetState: MutableState<Offset?>,
    cameraPositionState: CameraPositionState,
    definePlaceBoundaryMode: Boolean,
    onMapClick: (latLong: LatLong) -> Unit,
    onMapLocationClicked: (mapLocation: MapLocation) -> Unit,
) {
    mapMarkers.forEach { markerInfo ->
        val icon = markerInfo.iconBitmap!!
        Marker(
            state = MarkerState(markerInfo.latLong.toGoogleMapsLatLng()),
            anchor = Offset(0.5f, 0.5f),
            icon = BitmapDescriptorFactory.fromBitmap(icon),
            zIndex = markerInfo.zIndex,
            onClick = {
                handleMarkerClick(
                    mapMarkers,
                    mapClickOffsetState,
                    cameraPositionState.projection,
                    definePlaceBoundaryMode,
                    onMapClick,
                    onMapLocationClicked,
                )
                true
            },
        )
    }
}

/**
 * Draws the selected location with the default marker icon, above the other markers. Its clicks go
 * through handleMarkerClick like ordinary markers, so they are resolved against mapMarkers rather
 * than against this location.
 */
@Composable
internal fun SelectedLocationMarker(
    location: MapLocation,
    mapMarkers: ImmutableList<MapMarkerInfo>,
    mapClickOffsetState: MutableState<Offset?>,
    cameraPositionState: CameraPositionState,
    definePlaceBoundaryMode: Boolean,
    onMapClick: (latLong: LatLong) -> Unit,
    onMapLocationClicked: (mapLocation: MapLocation) -> Unit,
) {
    val latLng = location.latLong.toGoogleMapsLatLng()
    // MarkerState is remembered per position, so a new state is created only when the location
    // changes.
    val markerState by remember(latLng) { mutableStateOf(MarkerState(position = latLng)) }

    Marker(
        state = markerState,
        // Keeps the selected marker above the other markers
        zIndex = 10f,
        onClick = {
            handleMarkerClick(
                mapMarkers,
                mapClickOffsetState,
                cameraPositionState.projection,
                definePlaceBoundaryMode,
                onMapClick,
                onMapLocationClicked,
            )
            true
        },
    )
}

/**
 * Starts updates if any requested permission was granted and reports denial if all were refused.
 * An empty result map, which the contract returns when the request is cancelled, does nothing.
 */
private fun handleRequestMultiplePermissionResult(
    viewModel: MapViewModel,
    grantedMap: Map<String, Boolean>,
    settingResultRequestLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {
    if (grantedMap.isNotEmpty()) {
        val grantedValues = grantedMap.values
        // For example, {FINE=false, COARSE=true} starts updates, since coarse alone is enough.
        if (grantedValues.any { it }) {
            viewModel.startLocationUpdates(settingResultRequestLauncher)
        } else {
            viewModel.onMapLocationPermissionsDenied()
        }
    }
}

/**
 * Runs on each resume. Nothing happens while MapLocationTurnedOff.intentionallyTurnedOff is true.
 * Otherwise updates start from an existing grant, or the permission request is launched and its
 * result goes to handleRequestMultiplePermissionResult.
 */
private fun setupLocationUpdates(
    viewModel: MapViewModel,
    permissionsResultLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    settingResultRequestLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {
    if (MapLocationTurnedOff.intentionallyTurnedOff) return

    // Either fine or coarse permission is enough to start updates. The permission request is
    // launched only when neither is granted.
    if (applicationContext.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
        applicationContext.isPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
    ) {
        viewModel.startLocationUpdates(settingResultRequestLauncher)
    } else {
        // Requesting both permissions together lets the system dialog offer precise or approximate
        // location.
        permissionsResultLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
        )
    }
}

/**
 * Converts the last recorded touch offset to a coordinate through the projection. In boundary mode
 * the point goes straight to onMapClick, so a marker tap counts as a map click. Otherwise the
 * nearest marker in range is chosen, falling back to onMapClick when none is close. Nothing
 * happens if no touch was recorded, there is no projection, or the conversion yields null.
 */
private fun handleMarkerClick(
    mapMarkers: List<MapMarkerInfo>,
    mapClickOffsetState: MutableState<Offset?>,
    projection: Projection?,
    definePlaceBoundaryMode: Boolean,
    onMapClick: (latLong: LatLong) -> Unit,
    onMapLocationClicked: (mapLocation: MapLocation) -> Unit,
) {
    mapClickOffsetState.value?.let { offset ->
        projection?.let { proj ->
            val point = Point(offset.x.toInt(), offset.y.toInt())
            proj.fromScreenLocation(point)?.toLatLong()?.let { clickedLatLong ->
                if (definePlaceBoundaryMode) {
                    onMapClick(clickedLatLong)
                } else {
                    val mapLocation = findClosestMapLocation(mapMarkers, clickedLatLong, proj)
                    if (mapLocation != null) {
                        onMapLocationClicked(mapLocation)
                    } else {
                        onMapClick(clickedLatLong)
                    }
                }
            }
        }
    }
}

/**
 * Finds the marker nearest the tapped coordinate and accepts it only if it lies within a fortieth
 * of the visible region's corner-to-corner distance, so the hit radius shrinks as the map zooms
 * in. Returns null when there is no projection or no markers.
 */
private fun findClosestMapLocation(
    mapMarkers: List<MapMarkerInfo>,
    clickedLatLong: LatLong,
    projection: Projection?,
): MapLocation? {
    val visibleRegion = projection?.visibleRegion ?: return null
    val northeast = visibleRegion.latLngBounds.northeast.toLatLong()
    val southwest = visibleRegion.latLngBounds.southwest.toLatLong()
    // This is the distance in km between the north-east and south-west corners; for example, a 4
    // km diagonal gives a 0.1 km hit radius.
    val distance = northeast.distanceBetweenInKm(southwest)

    with(mapMarkers) {
        val closestMarker =
            minByOrNull {
                with(clickedLatLong) {
                    distanceBetweenInKm(it.latLong)
                }
            } ?: return null

        // With a 4 km diagonal, a marker 0.08 km away is chosen. One 0.12 km away is not, nor one
        // at exactly 0.1 km since the comparison is strict, so those taps fall back to a map
        // click.
        return if (clickedLatLong.distanceBetweenInKm(closestMarker.latLong) < (distance / 40)) {
            closestMarker.mapLocation
        } else {
            null
        }
    }
}
