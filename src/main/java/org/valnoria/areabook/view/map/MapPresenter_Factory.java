/*
 * Builds MapPresenter instances in two phases. First, get() takes one value from each of 23
 * providers and passes them through newInstance to the presenter's constructor. Then it takes a
 * SyncModeService from a 24th provider and assigns it as a field through
 * MapPresenter_MembersInjector. Each get() call constructs a new presenter and asks each provider
 * exactly once. Whether the services themselves are shared depends on the providers supplied.
 * create and the constructor only store providers, so no dependency is resolved until get() runs.
 */
package org.valnoria.areabook.view.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.BoundaryService;
import org.valnoria.areabook.domain.ChurchUnitService;
import org.valnoria.areabook.domain.HouseholdService;
import org.valnoria.areabook.domain.MissionService;
import org.valnoria.areabook.domain.PlaceService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.SuggestionFactorService;
import org.valnoria.areabook.domain.SyncModeService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.domain.TempleService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.filter.section.DisplayedFieldsFilterTypeService;
import org.valnoria.areabook.domain.filter.section.FormerInvestigatorStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.MemberStatusFilterTypeService;
import org.valnoria.areabook.domain.filter.section.StewardshipFilterTypeService;
import org.valnoria.areabook.domain.filter.standard.SmartSortStandardFilterSettingsService;
import org.valnoria.areabook.domain.map.LocationService;
import org.valnoria.areabook.domain.map.MapLocationService;
import org.valnoria.areabook.domain.map.MapService;
import org.valnoria.areabook.domain.map.RecentLocationService;
import org.valnoria.areabook.domain.onboarding.OnboardingService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.view.people.list.finder.FilterPeopleListFinder;
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterViewUtil;

/**
 * The suppressions cover unchecked and raw generic use, access to Kotlin-internal members, casts,
 * deprecated APIs and a nullness checker's warning about uninitialized fields, so none of those
 * checks raises warnings for this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MapPresenter_Factory implements Factory<MapPresenter> {
  // Supplies the first constructor argument. Each provider field pairs with one constructor
  // parameter of this factory, and every one except syncModeServiceProvider matches the
  // newInstance argument in the same position.
  private final Provider<LocationService> locationServiceProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  // Supplies the FilterPeopleListFinder that newInstance passes as its smartSortPeopleListFinder
  // argument, the fourth constructor argument of the presenter.
  private final Provider<FilterPeopleListFinder> smartSortPeopleListFinderProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<RecentLocationService> recentLocationServiceProvider;

  private final Provider<PlaceService> placesServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  // MapFragment_MembersInjector also injects a SuggestionFactorService, so the fragment and the
  // presenter each obtain one from their own provider.
  private final Provider<SuggestionFactorService> suggestionFactorServiceProvider;

  private final Provider<MissionService> missionServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  // SyncService goes in as constructor argument 13, while SyncModeService arrives later as a
  // field; the two come from separate providers.
  private final Provider<SyncService> syncServiceProvider;

  private final Provider<BoundaryService> boundaryServiceProvider;

  private final Provider<TempleService> templeServiceProvider;

  private final Provider<HouseholdService> householdServiceProvider;

  // This provider and the next six feed constructor arguments 17 through 23, in field order.
  private final Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  private final Provider<ToolbarFilterViewUtil> toolbarFilterViewUtilProvider;

  private final Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider;

  private final Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider;

  private final Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider;

  private final Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider;

  // This is the only provider not passed to the constructor. Its value is assigned as a field
  // after construction, so code in MapPresenter's constructor runs before syncModeService is set.
  private final Provider<SyncModeService> syncModeServiceProvider;

  // Stores all 24 providers in the same order as the parameters. No provider is called here, so
  // building the factory creates no services.
  public MapPresenter_Factory(Provider<LocationService> locationServiceProvider,
      Provider<MapService> mapServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<FilterPeopleListFinder> smartSortPeopleListFinderProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<RecentLocationService> recentLocationServiceProvider,
      Provider<PlaceService> placesServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<BoundaryService> boundaryServiceProvider,
      Provider<TempleService> templeServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<ToolbarFilterViewUtil> toolbarFilterViewUtilProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.smartSortPeopleListFinderProvider = smartSortPeopleListFinderProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.recentLocationServiceProvider = recentLocationServiceProvider;
    this.placesServiceProvider = placesServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.suggestionFactorServiceProvider = suggestionFactorServiceProvider;
    this.missionServiceProvider = missionServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.boundaryServiceProvider = boundaryServiceProvider;
    this.templeServiceProvider = templeServiceProvider;
    this.householdServiceProvider = householdServiceProvider;
    this.smartSortStandardFilterSettingsServiceProvider = smartSortStandardFilterSettingsServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.toolbarFilterViewUtilProvider = toolbarFilterViewUtilProvider;
    this.displayedFieldsFilterTypeServiceProvider = displayedFieldsFilterTypeServiceProvider;
    this.formerInvestigatorStatusFilterTypeServiceProvider = formerInvestigatorStatusFilterTypeServiceProvider;
    this.memberStatusFilterTypeServiceProvider = memberStatusFilterTypeServiceProvider;
    this.stewardshipFilterTypeServiceProvider = stewardshipFilterTypeServiceProvider;
    // The last assignment stores the provider that get() uses separately, after construction.
    this.syncModeServiceProvider = syncModeServiceProvider;
  }

  // Called once for each presenter needed; nothing is cached, so two calls return two distinct
  // MapPresenter objects.
  @Override
  public MapPresenter get() {
    // Arguments are pulled in constructor-parameter order, one get() per provider; a provider that
    // throws aborts construction and no presenter is returned.
    MapPresenter instance = newInstance(locationServiceProvider.get(), mapServiceProvider.get(), personServiceProvider.get(), smartSortPeopleListFinderProvider.get(), onboardingServiceProvider.get(), mapLocationServiceProvider.get(), recentLocationServiceProvider.get(), placesServiceProvider.get(), settingsServiceProvider.get(), suggestionFactorServiceProvider.get(), missionServiceProvider.get(), churchUnitServiceProvider.get(), syncServiceProvider.get(), boundaryServiceProvider.get(), templeServiceProvider.get(), householdServiceProvider.get(), smartSortStandardFilterSettingsServiceProvider.get(), filterSettingsServiceProvider.get(), toolbarFilterViewUtilProvider.get(), displayedFieldsFilterTypeServiceProvider.get(), formerInvestigatorStatusFilterTypeServiceProvider.get(), memberStatusFilterTypeServiceProvider.get(), stewardshipFilterTypeServiceProvider.get());
    // Field injection follows construction because MapPresenter takes SyncModeService as a field,
    // not as a constructor parameter; without this line the field would be unset on every
    // presenter this factory returns.
    MapPresenter_MembersInjector.injectSyncModeService(instance, syncModeServiceProvider.get());
    // The presenter is returned only after both construction and field injection have finished, so
    // get() never hands out one whose syncModeService this method has not yet assigned.
    return instance;
  }

  // Static equivalent of the constructor, taking the same 24 providers in the same order.
  public static MapPresenter_Factory create(
      Provider<LocationService> locationServiceProvider,
      Provider<MapService> mapServiceProvider, Provider<PersonService> personServiceProvider,
      Provider<FilterPeopleListFinder> smartSortPeopleListFinderProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<RecentLocationService> recentLocationServiceProvider,
      Provider<PlaceService> placesServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<MissionService> missionServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SyncService> syncServiceProvider, Provider<BoundaryService> boundaryServiceProvider,
      Provider<TempleService> templeServiceProvider,
      Provider<HouseholdService> householdServiceProvider,
      Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<ToolbarFilterViewUtil> toolbarFilterViewUtilProvider,
      Provider<DisplayedFieldsFilterTypeService> displayedFieldsFilterTypeServiceProvider,
      Provider<FormerInvestigatorStatusFilterTypeService> formerInvestigatorStatusFilterTypeServiceProvider,
      Provider<MemberStatusFilterTypeService> memberStatusFilterTypeServiceProvider,
      Provider<StewardshipFilterTypeService> stewardshipFilterTypeServiceProvider,
      Provider<SyncModeService> syncModeServiceProvider) {
    return new MapPresenter_Factory(locationServiceProvider, mapServiceProvider, personServiceProvider, smartSortPeopleListFinderProvider, onboardingServiceProvider, mapLocationServiceProvider, recentLocationServiceProvider, placesServiceProvider, settingsServiceProvider, suggestionFactorServiceProvider, missionServiceProvider, churchUnitServiceProvider, syncServiceProvider, boundaryServiceProvider, templeServiceProvider, householdServiceProvider, smartSortStandardFilterSettingsServiceProvider, filterSettingsServiceProvider, toolbarFilterViewUtilProvider, displayedFieldsFilterTypeServiceProvider, formerInvestigatorStatusFilterTypeServiceProvider, memberStatusFilterTypeServiceProvider, stewardshipFilterTypeServiceProvider, syncModeServiceProvider);
  }

  // Builds a presenter from 23 already-resolved services with no providers involved. Unlike get(),
  // it does not set syncModeService, so that field stays unset unless the caller then calls
  // MapPresenter_MembersInjector.injectSyncModeService.
  public static MapPresenter newInstance(LocationService locationService, MapService mapService,
      PersonService personService, FilterPeopleListFinder smartSortPeopleListFinder,
      OnboardingService onboardingService, MapLocationService mapLocationService,
      RecentLocationService recentLocationService, PlaceService placesService,
      SettingsService settingsService, SuggestionFactorService suggestionFactorService,
      MissionService missionService, ChurchUnitService churchUnitService, SyncService syncService,
      BoundaryService boundaryService, TempleService templeService, HouseholdService householdService,
      SmartSortStandardFilterSettingsService smartSortStandardFilterSettingsService,
      FilterSettingsService filterSettingsService, ToolbarFilterViewUtil toolbarFilterViewUtil,
      DisplayedFieldsFilterTypeService displayedFieldsFilterTypeService,
      FormerInvestigatorStatusFilterTypeService formerInvestigatorStatusFilterTypeService,
      MemberStatusFilterTypeService memberStatusFilterTypeService,
      StewardshipFilterTypeService stewardshipFilterTypeService) {
    // Passes the 23 services by position, in the order MapPresenter's constructor declares them;
    // get() relies on this method for every presenter it builds.
    return new MapPresenter(locationService, mapService, personService, smartSortPeopleListFinder, onboardingService, mapLocationService, recentLocationService, placesService, settingsService, suggestionFactorService, missionService, churchUnitService, syncService, boundaryService, templeService, householdService, smartSortStandardFilterSettingsService, filterSettingsService, toolbarFilterViewUtil, displayedFieldsFilterTypeService, formerInvestigatorStatusFilterTypeService, memberStatusFilterTypeService, stewardshipFilterTypeService);
  }
}
