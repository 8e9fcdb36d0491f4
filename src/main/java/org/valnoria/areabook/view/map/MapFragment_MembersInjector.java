/*
 * Fills the injected fields of a MapFragment, for any view-binding type VB, from eight providers.
 * injectMembers sets the base fragment's Alerts through BaseFragment_MembersInjector. It then
 * assigns seven MapFragment fields in order: presenter, person view helper, suggestion factor
 * service, tap-target helper, location service, people list header adapter factory and smart-sort
 * filter settings service. Each static inject method sets one field and can be used alone by code
 * that already holds the value.
 */
package org.valnoria.areabook.view.map;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SuggestionFactorService;
import org.valnoria.areabook.domain.filter.standard.SmartSortStandardFilterSettingsService;
import org.valnoria.areabook.domain.map.LocationService;
import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.people.list.header.PeopleListHeaderAdapterFactory;
import org.valnoria.areabook.view.util.PersonViewUtil;
import org.valnoria.areabook.view.util.TapTargetUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<MapFragment<VB>> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<MapPresenter> mapPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  private final Provider<SuggestionFactorService> suggestionFactorServiceProvider;

  private final Provider<TapTargetUtil> tapTargetUtilProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider;

  private final Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider;

  // Stores the eight providers without calling them; values are fetched only when injectMembers
  // runs, once per provider per call.
  public MapFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<MapPresenter> mapPresenterProvider, Provider<PersonViewUtil> personViewUtilProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<TapTargetUtil> tapTargetUtilProvider, Provider<LocationService> locationServiceProvider,
      Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider,
      Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider) {
    this.alertsProvider = alertsProvider;
    this.mapPresenterProvider = mapPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
    this.suggestionFactorServiceProvider = suggestionFactorServiceProvider;
    this.tapTargetUtilProvider = tapTargetUtilProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.peopleListHeaderAdapterFactoryProvider = peopleListHeaderAdapterFactoryProvider;
    this.smartSortStandardFilterSettingsServiceProvider = smartSortStandardFilterSettingsServiceProvider;
  }

  // Static and generic, so callers get a MapFragment<VB> injector with VB inferred from the target
  // type and no explicit type argument.
  public static <VB extends ViewBinding> MembersInjector<MapFragment<VB>> create(
      Provider<Alerts> alertsProvider, Provider<MapPresenter> mapPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<TapTargetUtil> tapTargetUtilProvider, Provider<LocationService> locationServiceProvider,
      Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider,
      Provider<SmartSortStandardFilterSettingsService> smartSortStandardFilterSettingsServiceProvider) {
    return new MapFragment_MembersInjector<VB>(alertsProvider, mapPresenterProvider, personViewUtilProvider, suggestionFactorServiceProvider, tapTargetUtilProvider, locationServiceProvider, peopleListHeaderAdapterFactoryProvider, smartSortStandardFilterSettingsServiceProvider);
  }

  @Override
  public void injectMembers(MapFragment<VB> instance) {
    // The base-class Alerts field is set before any MapFragment field; if a provider throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    // Each get() below may return a new or a shared object, depending on how that provider was
    // bound; this class keeps no copy of the values it injects.
    injectMapPresenter(instance, mapPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
    injectSuggestionFactorService(instance, suggestionFactorServiceProvider.get());
    injectTapTargetUtil(instance, tapTargetUtilProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectPeopleListHeaderAdapterFactory(instance, peopleListHeaderAdapterFactoryProvider.get());
    injectSmartSortStandardFilterSettingsService(instance, smartSortStandardFilterSettingsServiceProvider.get());
  }

  // Every static setter below writes straight to a MapFragment field, which therefore must be
  // visible from this package; none checks for null, so a null value is stored as given.
  public static <VB extends ViewBinding> void injectMapPresenter(MapFragment<VB> instance,
      MapPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }

  public static <VB extends ViewBinding> void injectPersonViewUtil(MapFragment<VB> instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }

  public static <VB extends ViewBinding> void injectSuggestionFactorService(
      MapFragment<VB> instance, SuggestionFactorService suggestionFactorService) {
    instance.suggestionFactorService = suggestionFactorService;
  }

  public static <VB extends ViewBinding> void injectTapTargetUtil(MapFragment<VB> instance,
      TapTargetUtil tapTargetUtil) {
    instance.tapTargetUtil = tapTargetUtil;
  }

  public static <VB extends ViewBinding> void injectLocationService(MapFragment<VB> instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  public static <VB extends ViewBinding> void injectPeopleListHeaderAdapterFactory(
      MapFragment<VB> instance, PeopleListHeaderAdapterFactory peopleListHeaderAdapterFactory) {
    instance.peopleListHeaderAdapterFactory = peopleListHeaderAdapterFactory;
  }

  // This is the last field set. MapPresenter_Factory also takes a
  // SmartSortStandardFilterSettingsService, so the fragment and its presenter each receive one
  // from their own provider.
  public static <VB extends ViewBinding> void injectSmartSortStandardFilterSettingsService(
      MapFragment<VB> instance,
      SmartSortStandardFilterSettingsService smartSortStandardFilterSettingsService) {
    instance.smartSortStandardFilterSettingsService = smartSortStandardFilterSettingsService;
  }
}
