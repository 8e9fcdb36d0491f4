/*
 * Fills seven injectable fields of a PeopleFragment from seven providers stored at construction.
 * injectMembers sets alerts through BaseFragment_MembersInjector. It then uses this class's static
 * setters for the presenter, person view util, clock, suggestion factor service, tap target util
 * and header adapter factory. Each setter writes one field and can be called alone with any value.
 */
package org.valnoria.areabook.view.people;

import dagger.MembersInjector;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SuggestionFactorService;
import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.people.list.header.PeopleListHeaderAdapterFactory;
import org.valnoria.areabook.view.util.PersonViewUtil;
import org.valnoria.areabook.view.util.TapTargetUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PeopleFragment_MembersInjector implements MembersInjector<PeopleFragment> {
  // Providers stay unresolved here; injectMembers calls get on each exactly once per call.
  private final Provider<Alerts> alertsProvider;

  private final Provider<PeoplePresenter> peoplePresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  // Source of the java.time Clock stored in the fragment; the binding decides which clock that is.
  private final Provider<Clock> clockProvider;

  private final Provider<SuggestionFactorService> suggestionFactorServiceProvider;

  private final Provider<TapTargetUtil> tapTargetUtilProvider;

  private final Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider;

  // Parameter order matches injectMembers; each has a distinct Provider type, so swapping two
  // arguments fails to compile.
  public PeopleFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<PeoplePresenter> peoplePresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider, Provider<Clock> clockProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<TapTargetUtil> tapTargetUtilProvider,
      Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider) {
    this.alertsProvider = alertsProvider;
    this.peoplePresenterProvider = peoplePresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
    this.clockProvider = clockProvider;
    this.suggestionFactorServiceProvider = suggestionFactorServiceProvider;
    this.tapTargetUtilProvider = tapTargetUtilProvider;
    this.peopleListHeaderAdapterFactoryProvider = peopleListHeaderAdapterFactoryProvider;
  }

  // Static equivalent of the constructor, with the same seven providers in the same order.
  public static MembersInjector<PeopleFragment> create(Provider<Alerts> alertsProvider,
      Provider<PeoplePresenter> peoplePresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider, Provider<Clock> clockProvider,
      Provider<SuggestionFactorService> suggestionFactorServiceProvider,
      Provider<TapTargetUtil> tapTargetUtilProvider,
      Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider) {
    return new PeopleFragment_MembersInjector(alertsProvider, peoplePresenterProvider, personViewUtilProvider, clockProvider, suggestionFactorServiceProvider, tapTargetUtilProvider, peopleListHeaderAdapterFactoryProvider);
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    // Alerts is set first, through the base fragment's injector, ahead of the six fragment fields.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectPeoplePresenter(instance, peoplePresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
    // The clock is read from its provider on every injectMembers call; whether two fragments share
    // one Clock object depends on that binding.
    injectClock(instance, clockProvider.get());
    injectSuggestionFactorService(instance, suggestionFactorServiceProvider.get());
    injectTapTargetUtil(instance, tapTargetUtilProvider.get());
    // Last step: if any earlier get throws, this field keeps its previous value.
    injectPeopleListHeaderAdapterFactory(instance, peopleListHeaderAdapterFactoryProvider.get());
  }

  // Writes the presenter field directly, so the field must be visible from this package.
  public static void injectPeoplePresenter(PeopleFragment instance,
      PeoplePresenter peoplePresenter) {
    instance.peoplePresenter = peoplePresenter;
  }

  public static void injectPersonViewUtil(PeopleFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }

  // Stores the clock as given; a Clock.fixed argument makes every read of this clock return the
  // same instant.
  public static void injectClock(PeopleFragment instance, Clock clock) {
    instance.clock = clock;
  }

  public static void injectSuggestionFactorService(PeopleFragment instance,
      SuggestionFactorService suggestionFactorService) {
    instance.suggestionFactorService = suggestionFactorService;
  }

  public static void injectTapTargetUtil(PeopleFragment instance, TapTargetUtil tapTargetUtil) {
    instance.tapTargetUtil = tapTargetUtil;
  }

  public static void injectPeopleListHeaderAdapterFactory(PeopleFragment instance,
      PeopleListHeaderAdapterFactory peopleListHeaderAdapterFactory) {
    instance.peopleListHeaderAdapterFactory = peopleListHeaderAdapterFactory;
  }
}
