/*
 * Creates EventReadOnlyViewModel instances from eleven dependencies: the saved state handle plus
 * ten services for users, teaching items, events and their deletion, event notifications and their
 * cancelling, person data, nurture, onboarding and local unit activity. Either create overload
 * builds a factory that stores one provider per dependency and calls none of them. Each get() then
 * resolves every provider and passes the values to newInstance, which calls the view model's
 * constructor. Providers are resolved anew on every get(), so each provider's own scoping decides
 * whether two view models share a service.
 */
package org.valnoria.areabook.feature.event.readonly;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.DeleteEventService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.nurture.NurtureService;
import org.valnoria.areabook.core.domain.onboarding.OnboardingService;
import org.valnoria.areabook.core.domain.person.PersonDataLoadService;
import org.valnoria.areabook.core.domain.teaching.TeachingItemService;
import org.valnoria.areabook.core.domain.user.UserService;
import org.valnoria.areabook.core.event.notification.EventNotificationService;
import org.valnoria.areabook.core.notification.scheduler.NotificationCanceller;

public final class EventReadOnlyViewModel_Factory implements Provider<EventReadOnlyViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is looked up until get()
   * runs. All eleven fields are final and are assigned only in the constructor.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<TeachingItemService> teachingItemServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<DeleteEventService> deleteEventServiceProvider;

  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  private final Provider<NotificationCanceller> notificationCancellerProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  private final Provider<OnboardingService> onboardingServiceProvider;

  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  /**
   * Stores the providers without calling them, and both create overloads end up here. Every
   * parameter has a distinct generic type, so assigning one to the wrong field fails to compile
   * instead of silently swapping services.
   */
  public EventReadOnlyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserService> userServiceProvider,
      Provider<TeachingItemService> teachingItemServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userServiceProvider = userServiceProvider;
    this.teachingItemServiceProvider = teachingItemServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.deleteEventServiceProvider = deleteEventServiceProvider;
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.notificationCancellerProvider = notificationCancellerProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
    this.onboardingServiceProvider = onboardingServiceProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
  }

  @Override
  public EventReadOnlyViewModel get() {
    // Calls get() on each of the eleven providers exactly once, left to right as Java evaluates
    // arguments, before the view model is built. If any provider throws, no view model is created
    // and the providers after it are not called. Because newInstance's parameters all differ in
    // type, a reordered argument here is caught at compile time.
    return newInstance(savedStateHandleProvider.get(), userServiceProvider.get(), teachingItemServiceProvider.get(), eventServiceProvider.get(), deleteEventServiceProvider.get(), eventNotificationServiceProvider.get(), notificationCancellerProvider.get(), personDataLoadServiceProvider.get(), nurtureServiceProvider.get(), onboardingServiceProvider.get(), localUnitActivityServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped with Providers.asDaggerProvider and
   * passed on in the same order.
   */
  public static EventReadOnlyViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<TeachingItemService> teachingItemServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<DeleteEventService> deleteEventServiceProvider,
      javax.inject.Provider<EventNotificationService> eventNotificationServiceProvider,
      javax.inject.Provider<NotificationCanceller> notificationCancellerProvider,
      javax.inject.Provider<PersonDataLoadService> personDataLoadServiceProvider,
      javax.inject.Provider<NurtureService> nurtureServiceProvider,
      javax.inject.Provider<OnboardingService> onboardingServiceProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider) {
    // Only wraps each provider; nothing is resolved until the resulting factory's get() is called.
    return new EventReadOnlyViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(teachingItemServiceProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(deleteEventServiceProvider), Providers.asDaggerProvider(eventNotificationServiceProvider), Providers.asDaggerProvider(notificationCancellerProvider), Providers.asDaggerProvider(personDataLoadServiceProvider), Providers.asDaggerProvider(nurtureServiceProvider), Providers.asDaggerProvider(onboardingServiceProvider), Providers.asDaggerProvider(localUnitActivityServiceProvider));
  }

  /**
   * Builds the factory from providers that are already Dagger providers, passing them through
   * unchanged with no wrapping and no provider calls.
   */
  public static EventReadOnlyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserService> userServiceProvider,
      Provider<TeachingItemService> teachingItemServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<NotificationCanceller> notificationCancellerProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<NurtureService> nurtureServiceProvider,
      Provider<OnboardingService> onboardingServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider) {
    return new EventReadOnlyViewModel_Factory(savedStateHandleProvider, userServiceProvider, teachingItemServiceProvider, eventServiceProvider, deleteEventServiceProvider, eventNotificationServiceProvider, notificationCancellerProvider, personDataLoadServiceProvider, nurtureServiceProvider, onboardingServiceProvider, localUnitActivityServiceProvider);
  }

  /**
   * Constructs the view model straight from resolved values and bypasses every provider. get()
   * routes through this method, so a change to the view model's constructor parameters must be
   * mirrored in this signature and in the argument list in get().
   */
  public static EventReadOnlyViewModel newInstance(SavedStateHandle savedStateHandle,
      UserService userService, TeachingItemService teachingItemService,
      EventService eventService, DeleteEventService deleteEventService,
      EventNotificationService eventNotificationService,
      NotificationCanceller notificationCanceller,
      PersonDataLoadService personDataLoadService, NurtureService nurtureService,
      OnboardingService onboardingService,
      LocalUnitActivityService localUnitActivityService) {
    return new EventReadOnlyViewModel(savedStateHandle, userService, teachingItemService, eventService, deleteEventService, eventNotificationService, notificationCanceller, personDataLoadService, nurtureService, onboardingService, localUnitActivityService);
  }
}
