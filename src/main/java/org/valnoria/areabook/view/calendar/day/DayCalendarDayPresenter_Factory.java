/*
 * Builds DayCalendarDayPresenter objects from six dependency providers: event, task and goal
 * services, a LoadDataViewUtil, a CalendarViewUtil and a CalendarService. get resolves every
 * provider once and forwards the values to newInstance, which passes them to the constructor in
 * the same order. The factory keeps no instance, so each get produces a new presenter. Whether the
 * dependencies are shared is decided by each provider.
 */
package org.valnoria.areabook.view.calendar.day;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.TaskService;
import org.valnoria.areabook.domain.calendar.CalendarService;
import org.valnoria.areabook.domain.event.EventService;
import org.valnoria.areabook.domain.goal.GoalService;
import org.valnoria.areabook.view.calendar.CalendarViewUtil;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

public final class DayCalendarDayPresenter_Factory implements Factory<DayCalendarDayPresenter> {
  private final Provider<EventService> eventServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<GoalService> goalServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<CalendarViewUtil> calendarViewUtilProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public DayCalendarDayPresenter_Factory(Provider<EventService> eventServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<GoalService> goalServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<CalendarViewUtil> calendarViewUtilProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.calendarViewUtilProvider = calendarViewUtilProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public DayCalendarDayPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // If one of them throws, the later ones are not called and no presenter is built.
    return newInstance(eventServiceProvider.get(), taskServiceProvider.get(), goalServiceProvider.get(), loadDataViewUtilProvider.get(), calendarViewUtilProvider.get(), calendarServiceProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static DayCalendarDayPresenter_Factory create(Provider<EventService> eventServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<GoalService> goalServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<CalendarViewUtil> calendarViewUtilProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new DayCalendarDayPresenter_Factory(eventServiceProvider, taskServiceProvider, goalServiceProvider, loadDataViewUtilProvider, calendarViewUtilProvider, calendarServiceProvider);
  }

  /**
   * Argument order matches the constructor. Every parameter has a distinct type, so swapping two
   * arguments would fail to compile rather than miswire the presenter.
   */
  public static DayCalendarDayPresenter newInstance(EventService eventService,
      TaskService taskService, GoalService goalService, LoadDataViewUtil loadDataViewUtil,
      CalendarViewUtil calendarViewUtil, CalendarService calendarService) {
    return new DayCalendarDayPresenter(eventService, taskService, goalService, loadDataViewUtil, calendarViewUtil, calendarService);
  }
}
