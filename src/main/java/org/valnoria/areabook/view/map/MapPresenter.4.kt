package org.valnoria.areabook.view.map

import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.map.MapType
import org.valnoria.areabook.data.dto.map.MeetinghouseInfo
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.domain.analytics.boundaries.GoToBoundariesFromMapMenuAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapQuickFiltersFilterIconTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapFilterMenuIconAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapHouseholdDotAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapMeetinghouseAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapOtherProsAreaInfoDotAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapPlaceAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapSmartSortIconAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTapTempleAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.MapTypeChangedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.ShowMeetinghousesFromMenuTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.ShowPlacesFromMenuTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.map.ShowTemplesFromMenuTappedAnalyticEvent
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.map.LocationUpdateListener
import org.valnoria.areabook.domain.map.MapService
import org.valnoria.areabook.domain.map.state.MapState
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterSectionChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterToggleChipClickListener
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersListener
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetDismissedListener
import org.valnoria.areabook.view.map.routing.RoutingPresenter
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.toolbar.AddAreaFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.SavedFilterEditClickListener
import org.valnoria.areabook.view.people.list.toolbar.StandardFilterClickListener
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterViewUtil

/**
 * Presenter for the map screen. Taps and menu actions post analytics, and usually record training,
 * before handing off to MapState, MapService, the view or the router.
 */
class MapPresenter(
    internal val mapService: MapService,
    internal val filterSettingsService: FilterSettingsService,
    private val toolbarFilterViewUtil: ToolbarFilterViewUtil
) : RoutingPresenter<MapView, MapRouter>(),
        MapHouseholdsPersonClickListener,
        MapBottomSheet.BottomSheetStateChangedListener,
        PersonClickListener,
        LocationUpdateListener,
        SmartSortFactorLoader,
        QuickFilterToggleChipClickListener,
        QuickFilterSectionChipClickListener,
        QuickFiltersListener,
        QuickFilterBottomSheetDismissedListener,
        EditPinLocationClickListener,
        SavedFilterClickListener,
        StandardFilterClickListener,
        AddAreaFilterClickListener,
        SavedFilterEditClickListener
{

    // Reading any of these lateinit fields before it is set throws
    // UninitializedPropertyAccessException.
    lateinit var mapView: MapView
    private lateinit var mapRouter: MapRouter
    private lateinit var mapState: MapState

    // Search, Smart Sort and the quick-filter icon do nothing while this is false, since they act
    // on map state and navigation.
    private var mapReady = false

    fun onHouseholdPinClicked(householdIds: List<String>, latLong: LatLong?) {
        Analytics.postEvent(MapTapHouseholdDotAnalyticEvent())
        mapState.onHouseholdPinClicked(householdIds, latLong)
    }

    fun onPlaceClicked(place: Place) {
        Analytics.postEvent(MapTapPlaceAnalyticEvent(place.type))
        mapState.onPlaceClicked(place)
    }

    fun onOtherProsAreaClicked(prosAreaId: Long, latLong: LatLong?) {
        Analytics.postEvent(MapTapOtherProsAreaInfoDotAnalyticEvent())
        mapState.onOtherProsAreaClicked(prosAreaId, latLong)
    }

    fun onMeetingHouseClicked(meetinghouseInfo: MeetinghouseInfo) {
        Analytics.postEvent(MapTapMeetinghouseAnalyticEvent())
        mapState.onMeetinghouseClicked(meetinghouseInfo)
    }

    fun onTempleClicked(temple: Temple) {
        Analytics.postEvent(MapTapTempleAnalyticEvent())
        mapState.onTempleClicked(temple)
    }

    fun onMenuNewFilterItemClicked() {
        Analytics.postEvent(MapTapFilterMenuIconAnalyticEvent())
        // Map state is told before the filter screen opens, so it can prepare for leaving the map.
        mapState.onBeforeMoveToFilter()
        toolbarFilterViewUtil.onMenuNewFilterItemClicked()
    }

    fun onMenuSearchItem() {
        if (mapReady) {
            // Map state is told, then the toolbar collapses, before routing to search.
            mapState.onBeforeMoveToMapSearch()
            mapView.collapseToolbar()
            mapRouter.moveToMapSearch()
        }
    }

    override fun onQuickFiltersFilterIconClicked() {
        if (mapReady) {
            Analytics.postEvent(MapQuickFiltersFilterIconTappedAnalyticEvent())
            mapState.onBeforeMoveToFilter()
            toolbarFilterViewUtil.onQuickFiltersFilterIconClicked()
        }
    }

    fun onMenuExitItem() {
        mapState.onMenuExit()
    }

    fun onMenuSaveItem() {
        mapState.onMenuSave()
    }

    fun onMenuSmartSort() {
        if (mapReady) {
            Analytics.postEvent(MapTapSmartSortIconAnalyticEvent())

            // Only switch and refresh when Smart Sort isn't already the selected filter, so a
            // repeat tap doesn't reload the map. The training action is still recorded on every
            // tap.
            if (filterSettingsService.selectedStandardFilterType != StandardFilterType.SmartSort) {
                filterSettingsService.selectStandardFilter(StandardFilterType.SmartSort)
                onFilterChanged()
            }

            actionCompleted(TrainingItemType.USE_SMART_SORT_MAP, this)

            mapView.collapseToolbar()
            mapState.onMenuSmartSort()
        }
    }

    fun onMenuHome() {
        mapState.onMenuHome()
    }

    fun onMenuBoundaries() {
        Analytics.postEvent(GoToBoundariesFromMapMenuAnalyticEvent())
        mapRouter.moveToBoundaries()
    }

    fun onMapMenuShowPlacesSelected(checked: Boolean) {
        Analytics.postEvent(ShowPlacesFromMenuTappedAnalyticEvent(checked))
        if (!checked)
            actionCompleted(TrainingItemType.HIDE_PLACES, this)

        // The preference is saved before loading, so it holds even if the load below fails.
        mapService.showPlaces = checked

        // Existing place pins are always cleared first. Unchecking needs nothing more to hide
        // them, and checking rebuilds the set from scratch so pins aren't drawn twice.
        mapView.removeAllPlaces()
        if (checked) {
            doAsync {
                showPlacesOnMap()
            }.onError {
                mapView.showLoadingError()
            }
        }
    }

    fun onMapMenuShowMeetinghousesSelected(checked: Boolean) {
        Analytics.postEvent(ShowMeetinghousesFromMenuTappedAnalyticEvent(checked))
        mapService.showMeetinghouses = checked

        // Cleared before reloading for the same reason as places: unchecking only removes,
        // checking rebuilds.
        mapView.removeAllMeetinghouses()
        if (checked) {
            doAsync {
                showMeetinghousesOnMap()
            }.onError {
                mapView.showLoadingError()
            }
        }
    }

    fun onMapMenuShowTemplesSelected(checked: Boolean) {
        Analytics.postEvent(ShowTemplesFromMenuTappedAnalyticEvent(checked))
        mapService.showTemples = checked

        // Cleared before reloading for the same reason as places: unchecking only removes,
        // checking rebuilds.
        mapView.removeAllTemples()
        if (checked) {
            doAsync {
                showTemplesOnMap()
            }.onError {
                mapView.showLoadingError()
            }
        }
    }

    fun openNavigationDrawer() {
        mapView.openNavigationDrawer()
    }

    fun onMapLongClick(latLong: LatLong) {
        mapState.onLongPress(latLong)
    }

    fun onMapTypeSelected(mapType: MapType) {
        // Picking the current type does nothing, so analytics and training fire only on a real
        // change.
        if (mapService.lastMapType != mapType) {
            Analytics.postEvent(MapTypeChangedAnalyticEvent(mapType))
            if (mapType === MapType.SATELLITE)
                actionCompleted(TrainingItemType.USE_SATELLITE_MODE, this)

            // The choice is stored before the view updates, so the menu check and the tiles follow
            // the saved type.
            mapService.lastMapType = mapType
            mapView.checkMapTypeOption(mapType)
            mapView.changeMapType(mapType)
        }
    }

}
