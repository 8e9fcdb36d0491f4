/*
 * Builds SchedulePresenter objects for Dagger from six service and helper Providers captured at
 * construction. Each get() call asks every provider for one value, in the order of the
 * SchedulePresenter constructor's parameters, and passes them through newInstance, so each call
 * yields a new presenter. create() does the same wiring as the constructor, and newInstance lets
 * callers build a presenter from values they already hold.
 */
package org.valnoria.areabook.view.calendar.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.TaskService;
import org.valnoria.areabook.domain.calendar.CalendarService;
import org.valnoria.areabook.domain.event.EventService;
import org.valnoria.areabook.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.domain.goal.GoalService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SchedulePresenter_Factory implements Factory<SchedulePresenter> {
  private final Provider<EventService> eventServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<GoalService> goalServiceProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  // Providers are stored without checks; a null one surfaces as a NullPointerException on the
  // first get().
  public SchedulePresenter_Factory(Provider<EventService> eventServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<GoalService> goalServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
  }

  @Override
  public SchedulePresenter get() {
    // The get() calls follow the argument list: event, task, goal, calendar, sacrament attendance,
    // then the load-data helper. Any provider that does work inside get() runs it in that order.
    return newInstance(eventServiceProvider.get(), taskServiceProvider.get(), goalServiceProvider.get(), calendarServiceProvider.get(), sacramentAttendanceServiceProvider.get(), loadDataViewUtilProvider.get());
  }

  public static SchedulePresenter_Factory create(Provider<EventService> eventServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<GoalService> goalServiceProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider) {
    return new SchedulePresenter_Factory(eventServiceProvider, taskServiceProvider, goalServiceProvider, calendarServiceProvider, sacramentAttendanceServiceProvider, loadDataViewUtilProvider);
  }

  // Parameter order must match the SchedulePresenter constructor; the six types all differ, so
  // swapping two fails to compile rather than mixing up services.
  public static SchedulePresenter newInstance(EventService eventService, TaskService taskService,
      GoalService goalService, CalendarService calendarService,
      SacramentAttendanceService sacramentAttendanceService,
      LoadDataViewUtil loadDataViewUtil) {
    return new SchedulePresenter(eventService, taskService, goalService, calendarService, sacramentAttendanceService, loadDataViewUtil);
  }
}
