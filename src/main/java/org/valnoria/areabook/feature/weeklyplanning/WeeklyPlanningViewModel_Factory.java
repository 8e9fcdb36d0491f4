/*
 * Dagger provider for WeeklyPlanningViewModel. The view model depends on a SavedStateHandle, the
 * key indicator, event, task, person, person data load and local unit activity services, and
 * Preferences. The factory keeps one provider per dependency, and get() pulls a value from each
 * and passes all eight to newInstance, which calls the constructor. Two create overloads build the
 * factory from either javax.inject or Dagger providers, and newInstance also serves callers that
 * already hold the instances.
 */
package org.valnoria.areabook.feature.weeklyplanning;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.keyindicator.KeyIndicatorService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.domain.task.TaskService;
import org.valnoria.areabook.core.preferences.Preferences;

public final class WeeklyPlanningViewModel_Factory implements Provider<WeeklyPlanningViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Stores all eight providers without calling them, so no dependency is resolved until get()
   * runs.
   */
  public WeeklyPlanningViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<EventService> eventServiceProvider, Provider<TaskService> taskServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<Preferences> preferencesProvider) {
    // There are no null checks: a null provider is accepted here and fails with a
    // NullPointerException only when get() calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WeeklyPlanningViewModel get() {
    // Each call asks every provider afresh and constructs a new view model. Java evaluates the
    // arguments left to right: handle, key indicators, events, tasks, persons, person data load,
    // local unit activity, then preferences, matching newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), keyIndicatorServiceProvider.get(), eventServiceProvider.get(), taskServiceProvider.get(), personServiceProvider.get(), personDataLoadServiceProvider.get(), localUnitActivityServiceProvider.get(), preferencesProvider.get());
  }

  /**
   * Overload for javax.inject providers; each of the eight is wrapped with
   * Providers.asDaggerProvider, in the same order as the fields.
   */
  public static WeeklyPlanningViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<TaskService> taskServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      javax.inject.Provider<Preferences> preferencesProvider) {
    return new WeeklyPlanningViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(keyIndicatorServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(taskServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(localUnitActivityServiceProvider), Providers.asDaggerProvider(preferencesProvider));
  }

  /**
   * Dagger-typed overload: passes the providers straight to the constructor in the same order,
   * with no wrapping.
   */
  public static WeeklyPlanningViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<EventService> eventServiceProvider, Provider<TaskService> taskServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<Preferences> preferencesProvider) {
    return new WeeklyPlanningViewModel_Factory(savedStateHandleProvider, keyIndicatorServiceProvider, eventServiceProvider, taskServiceProvider, personServiceProvider, personDataLoadServiceProvider, localUnitActivityServiceProvider, preferencesProvider);
  }

  /**
   * Builds the view model directly from resolved instances, bypassing the providers. get() calls
   * it, and callers already holding all eight dependencies can too, without a factory.
   */
  public static WeeklyPlanningViewModel newInstance(SavedStateHandle savedStateHandle,
      KeyIndicatorService keyIndicatorService, EventService eventService,
      TaskService taskService, PersonService personService,
      PersonDataLoadService personDataLoadService,
      LocalUnitActivityService localUnitActivityService, Preferences preferences) {
    return new WeeklyPlanningViewModel(savedStateHandle, keyIndicatorService, eventService, taskService, personService, personDataLoadService, localUnitActivityService, preferences);
  }
}
