/*
 * Builds PeoplePresenter objects from nine collaborators, each held by its own provider stored at
 * construction. get resolves all nine in constructor order and passes them to newInstance, which
 * hands them unchanged to the presenter constructor. create is the static equivalent of the
 * constructor. newInstance serves callers that already hold the nine values and need no providers.
 */
package org.valnoria.areabook.view.people;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SuggestionFactorService;
import org.valnoria.areabook.domain.filter.FilterSettingsService;
import org.valnoria.areabook.domain.map.MapLocationService;
import org.valnoria.areabook.domain.onboarding.OnboardingService;
import org.valnoria.areabook.domain.person.ListPersonSortService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.view.people.list.finder.FilterPeopleListFinder;
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterViewUtil;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PeoplePresenter_Factory implements Factory<PeoplePresenter> {
  // Kept unresolved until get; none of the nine providers is called at construction.
  private final Provider<FilterPeopleListFinder> filterPeopleListFinderProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  // SuggestionFactorService is also injected into PeopleFragment, and FilterSettingsService into
  // PeopleActivity; whether they share objects depends on the component's scoping.
  private final Provider<SuggestionFactorService> suggestionFactorServiceProvider;

  private final Provider<FilterSettingsService> filterSettingsServiceProvider;

  private final Provider<ToolbarFilterViewUtil> toolbarFilterViewUtilProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  // Nine parameters with distinct Provider types, in the same order in which get passes their
  // values on.
  public PeoplePresenter_Factory(Provider<FilterPeopleListFinder> filterPeopleListFinderProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<ToolbarFilterViewUtil> toolbarFilterViewUtilProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider) {
    this.filterPeopleListFinderProvider = filterPeopleListFinderProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.suggestionFactorServiceProvider = suggestionFactorServiceProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.toolbarFilterViewUtilProvider = toolbarFilterViewUtilProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
  }

  @Override
  public PeoplePresenter get() {
    // All nine get calls run left to right before the presenter is made, so one provider that
    // throws means no presenter is built. Each call to get builds a new PeoplePresenter from a new
    // round of get calls.
    return newInstance(filterPeopleListFinderProvider.get(), onboardingServiceProvider.get(), loadDataViewUtilProvider.get(), personDataLoadServiceProvider.get(), mapLocationServiceProvider.get(), suggestionFactorServiceProvider.get(), filterSettingsServiceProvider.get(), toolbarFilterViewUtilProvider.get(), listPersonSortServiceProvider.get());
  }

  // Returns a new factory on each call, unlike NurtureTrainingPresenter_Factory.create, which
  // returns one shared instance.
  public static PeoplePresenter_Factory create(
      Provider<FilterPeopleListFinder> filterPeopleListFinderProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<FilterSettingsService> filterSettingsServiceProvider,
      Provider<ToolbarFilterViewUtil> toolbarFilterViewUtilProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider) {
    return new PeoplePresenter_Factory(filterPeopleListFinderProvider, onboardingServiceProvider, loadDataViewUtilProvider, personDataLoadServiceProvider, mapLocationServiceProvider, suggestionFactorServiceProvider, filterSettingsServiceProvider, toolbarFilterViewUtilProvider, listPersonSortServiceProvider);
  }

  // Static path for callers that already hold all nine collaborators; values pass to the
  // constructor unchanged and in the same order.
  public static PeoplePresenter newInstance(
      FilterPeopleListFinder filterPeopleListFinder, OnboardingService onboardingService,
      LoadDataViewUtil loadDataViewUtil, PersonDataLoadService personDataLoadService,
      MapLocationService mapLocationService, SuggestionFactorService suggestionFactorService,
      FilterSettingsService filterSettingsService, ToolbarFilterViewUtil toolbarFilterViewUtil,
      ListPersonSortService listPersonSortService) {
    // No checks here: a null argument reaches PeoplePresenter's constructor as is.
    return new PeoplePresenter(filterPeopleListFinder, onboardingService, loadDataViewUtil, personDataLoadService, mapLocationService, suggestionFactorService, filterSettingsService, toolbarFilterViewUtil, listPersonSortService);
  }
}
