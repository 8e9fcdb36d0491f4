/*
 * Builds AddPersonViewModel objects from eight injected dependencies, among them a
 * SavedStateHandle and several domain services. The constructor stores one provider per
 * dependency. Each get() call asks every provider for a value and hands the values, in a fixed
 * order, to newInstance, which calls the view model's constructor. The two create methods are the
 * ways to obtain a factory: one takes javax.inject providers and the other takes Dagger's own
 * Provider type. No field changes after construction, and the factory keeps no built view model
 * between calls.
 */
package org.valnoria.areabook.feature.people.person.add;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.AreaMissionariesService;
import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.commitments.CommitmentService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.core.domain.person.PersonService;
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler;

public final class AddPersonViewModel_Factory implements Provider<AddPersonViewModel> {
  /**
   * Eight provider fields, one per view model constructor argument, declared in the order that the
   * constructor and newInstance take them; they are final and set only by the constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<AreaMissionariesService> areaMissionariesServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  /**
   * Stores the providers as given without checking them; a null provider is not detected here and
   * only shows up as a NullPointerException when get() dereferences it.
   */
  public AddPersonViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.quickNoteNotificationSchedulerProvider = quickNoteNotificationSchedulerProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.areaMissionariesServiceProvider = areaMissionariesServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
  }

  /**
   * Returns a new view model on every call, since newInstance ends in a constructor call; whether
   * the dependencies themselves are shared depends on the providers passed in.
   */
  @Override
  public AddPersonViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order;
    // if one throws, the later ones are never called and no view model is built. Every argument
    // type is distinct, so passing them in the wrong order would not compile.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), quickNoteNotificationSchedulerProvider.get(), commitmentServiceProvider.get(), eventServiceProvider.get(), areaMissionariesServiceProvider.get(), churchUnitServiceProvider.get(), sacramentAttendanceServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider and
   * passed to the same constructor, so both create methods give equivalent factories.
   */
  public static AddPersonViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      javax.inject.Provider<CommitmentService> commitmentServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    // The wrapping is done once here, so later get() calls go through the wrapped providers
    // without wrapping them again.
    return new AddPersonViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(quickNoteNotificationSchedulerProvider), Providers.asDaggerProvider(commitmentServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(areaMissionariesServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(sacramentAttendanceServiceProvider));
  }

  /**
   * Passes the providers straight to the constructor, with no wrapping.
   */
  public static AddPersonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<QuickNoteNotificationScheduler> quickNoteNotificationSchedulerProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<AreaMissionariesService> areaMissionariesServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    return new AddPersonViewModel_Factory(savedStateHandleProvider, personServiceProvider, quickNoteNotificationSchedulerProvider, commitmentServiceProvider, eventServiceProvider, areaMissionariesServiceProvider, churchUnitServiceProvider, sacramentAttendanceServiceProvider);
  }

  /**
   * Builds the view model directly from ready values, so code that already holds the dependencies
   * can skip the providers; each call runs the constructor and so returns a new object.
   */
  public static AddPersonViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService,
      QuickNoteNotificationScheduler quickNoteNotificationScheduler,
      CommitmentService commitmentService, EventService eventService,
      AreaMissionariesService areaMissionariesService, ChurchUnitService churchUnitService,
      SacramentAttendanceService sacramentAttendanceService) {
    return new AddPersonViewModel(savedStateHandle, personService, quickNoteNotificationScheduler, commitmentService, eventService, areaMissionariesService, churchUnitService, sacramentAttendanceService);
  }
}
