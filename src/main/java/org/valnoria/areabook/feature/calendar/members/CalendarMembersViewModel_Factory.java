/*
 * Builds CalendarMembersViewModel instances from eight dependencies. It holds one provider per
 * dependency and reads them only when get() runs. The two create overloads differ only in provider
 * type: the javax.inject one wraps each argument before calling the constructor, and the other
 * passes its arguments straight through. get() pulls one value from each provider and hands them
 * to newInstance. newInstance is the single place that calls the view model constructor, so its
 * argument order fixes which value lands in which parameter.
 */
package org.valnoria.areabook.feature.calendar.members;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.person.PersonService;

/**
 * Holds only providers and never a built view model, so every get() call constructs a new
 * CalendarMembersViewModel.
 */
public final class CalendarMembersViewModel_Factory implements Provider<CalendarMembersViewModel> {
  /**
   * Supplies the SavedStateHandle. It is read on each get(), so each view model receives whatever
   * handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Supplies the notification service, whose factory sits in this same package; it is the only
   * dependency declared in this package rather than imported.
   */
  private final Provider<LessonNeedsMemberParticipatingNotificationService> lessonNeedsMemberParticipatingNotificationServiceProvider;

  /**
   * Only stores the providers and calls none of them, so constructing the factory never creates
   * any dependency. Null providers are not checked here and would fail only later, when get()
   * dereferences them.
   */
  public CalendarMembersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<LessonNeedsMemberParticipatingNotificationService> lessonNeedsMemberParticipatingNotificationServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.lessonNeedsMemberParticipatingNotificationServiceProvider = lessonNeedsMemberParticipatingNotificationServiceProvider;
  }

  @Override
  public CalendarMembersViewModel get() {
    // Calls each provider's get() once, in constructor-parameter order, then delegates to
    // newInstance. If any provider throws, no view model is built and the exception reaches the
    // caller.
    return newInstance(savedStateHandleProvider.get(), eventServiceProvider.get(), personEventServiceProvider.get(), personServiceProvider.get(), fellowshipperServiceProvider.get(), churchUnitServiceProvider.get(), settingsServiceProvider.get(), lessonNeedsMemberParticipatingNotificationServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider so the
   * constructor receives the dagger.internal.Provider type it stores. Adding a dependency means
   * changing this overload, the other create overload and the constructor together.
   */
  public static CalendarMembersViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<LessonNeedsMemberParticipatingNotificationService> lessonNeedsMemberParticipatingNotificationServiceProvider) {
    return new CalendarMembersViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(lessonNeedsMemberParticipatingNotificationServiceProvider));
  }

  /**
   * Used when the caller already holds dagger.internal.Provider values; the arguments go to the
   * constructor unchanged, in the order of its parameters.
   */
  public static CalendarMembersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<LessonNeedsMemberParticipatingNotificationService> lessonNeedsMemberParticipatingNotificationServiceProvider) {
    return new CalendarMembersViewModel_Factory(savedStateHandleProvider, eventServiceProvider, personEventServiceProvider, personServiceProvider, fellowshipperServiceProvider, churchUnitServiceProvider, settingsServiceProvider, lessonNeedsMemberParticipatingNotificationServiceProvider);
  }

  /**
   * Builds one view model from already-resolved values without touching any provider, so a caller
   * with ready dependencies needs neither providers nor a factory instance.
   */
  public static CalendarMembersViewModel newInstance(SavedStateHandle savedStateHandle,
      EventService eventService, PersonEventService personEventService,
      PersonService personService, FellowshipperService fellowshipperService,
      ChurchUnitService churchUnitService, SettingsService settingsService,
      LessonNeedsMemberParticipatingNotificationService lessonNeedsMemberParticipatingNotificationService) {
    // This argument order is the one place that ties each resolved value to a constructor
    // parameter, so it must follow any reordering of that constructor.
    return new CalendarMembersViewModel(savedStateHandle, eventService, personEventService, personService, fellowshipperService, churchUnitService, settingsService, lessonNeedsMemberParticipatingNotificationService);
  }
}
