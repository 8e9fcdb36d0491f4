/*
 * Builds EventNotificationService instances from six collaborators: the Application, an
 * EventRepository, a CancelNotificationService, a RepeatingEventService, CalendarPreferences and a
 * NotificationSchedulingService. create records the providers, and each get call resolves all six
 * in constructor order before calling newInstance. CancelNotificationService is itself built from
 * a NotificationSchedulingService, so building this service reaches that dependency along two
 * paths.
 */
package org.valnoria.areabook.domain.notification;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.EventRepository;
import org.valnoria.areabook.domain.calendar.CalendarPreferences;
import org.valnoria.areabook.domain.event.RepeatingEventService;

public final class EventNotificationService_Factory implements Factory<EventNotificationService> {
  private final Provider<Application> applicationProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * The factory for this service needs a scheduling service, a manager service and a cancel
   * repository, so resolving it may build those as well.
   */
  private final Provider<CancelNotificationService> cancelNotificationServiceProvider;

  private final Provider<RepeatingEventService> repeatingEventServiceProvider;

  private final Provider<CalendarPreferences> calendarPreferencesProvider;

  private final Provider<NotificationSchedulingService> notificationSchedulingServiceProvider;

  public EventNotificationService_Factory(Provider<Application> applicationProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.cancelNotificationServiceProvider = cancelNotificationServiceProvider;
    this.repeatingEventServiceProvider = repeatingEventServiceProvider;
    this.calendarPreferencesProvider = calendarPreferencesProvider;
    this.notificationSchedulingServiceProvider = notificationSchedulingServiceProvider;
  }

  @Override
  public EventNotificationService get() {
    // All six providers are resolved before construction, even if the service later uses only some
    // of them. A failure in any provider aborts the whole get before the constructor runs, and
    // providers after it are never read.
    return newInstance(applicationProvider.get(), eventRepositoryProvider.get(), cancelNotificationServiceProvider.get(), repeatingEventServiceProvider.get(), calendarPreferencesProvider.get(), notificationSchedulingServiceProvider.get());
  }

  public static EventNotificationService_Factory create(
      Provider<Application> applicationProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CancelNotificationService> cancelNotificationServiceProvider,
      Provider<RepeatingEventService> repeatingEventServiceProvider,
      Provider<CalendarPreferences> calendarPreferencesProvider,
      Provider<NotificationSchedulingService> notificationSchedulingServiceProvider) {
    return new EventNotificationService_Factory(applicationProvider, eventRepositoryProvider, cancelNotificationServiceProvider, repeatingEventServiceProvider, calendarPreferencesProvider, notificationSchedulingServiceProvider);
  }

  /**
   * Parameter order mirrors the constructor exactly. When adding a dependency, change this
   * signature, get, the fields, the constructor and create together, or the factory will not
   * compile.
   */
  public static EventNotificationService newInstance(Application application,
      EventRepository eventRepository, CancelNotificationService cancelNotificationService,
      RepeatingEventService repeatingEventService, CalendarPreferences calendarPreferences,
      NotificationSchedulingService notificationSchedulingService) {
    return new EventNotificationService(application, eventRepository, cancelNotificationService, repeatingEventService, calendarPreferences, notificationSchedulingService);
  }
}
