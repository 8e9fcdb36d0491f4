/*
 * Builds WeekCalendarWeekPresenter objects from five dependencies: the event, task and goal
 * services, the calendar view helper and the calendar service. A factory made by create keeps the
 * five providers. Each get call pulls one value from every provider and hands them to newInstance,
 * which calls the presenter's constructor. Unlike the no-argument presenter factory, there is no
 * shared factory instance, since each one is tied to the providers it was built with.
 */
package org.valnoria.areabook.view.calendar.week;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.TaskService;
import org.valnoria.areabook.domain.calendar.CalendarService;
import org.valnoria.areabook.domain.event.EventService;
import org.valnoria.areabook.domain.goal.GoalService;
import org.valnoria.areabook.view.calendar.CalendarViewUtil;

public final class WeekCalendarWeekPresenter_Factory implements Factory<WeekCalendarWeekPresenter> {
  private final Provider<EventService> eventServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<GoalService> goalServiceProvider;

  private final Provider<CalendarViewUtil> calendarViewUtilProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  public WeekCalendarWeekPresenter_Factory(Provider<EventService> eventServiceProvider,
      Provider<TaskService> taskServiceProvider, Provider<GoalService> goalServiceProvider,
      Provider<CalendarViewUtil> calendarViewUtilProvider,
      Provider<CalendarService> calendarServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.goalServiceProvider = goalServiceProvider;
    this.calendarViewUtilProvider = calendarViewUtilProvider;
    this.calendarServiceProvider = calendarServiceProvider;
  }

  @Override
  public WeekCalendarWeekPresenter get() {
    // Every call reads all five providers again, so two get calls yield two presenters even when
    // each provider returns the same object.
    return newInstance(eventServiceProvider.get(), taskServiceProvider.get(), goalServiceProvider.get(), calendarViewUtilProvider.get(), calendarServiceProvider.get());
  }

  public static WeekCalendarWeekPresenter_Factory create(
      Provider<EventService> eventServiceProvider, Provider<TaskService> taskServiceProvider,
      Provider<GoalService> goalServiceProvider, Provider<CalendarViewUtil> calendarViewUtilProvider,
      Provider<CalendarService> calendarServiceProvider) {
    return new WeekCalendarWeekPresenter_Factory(eventServiceProvider, taskServiceProvider, goalServiceProvider, calendarViewUtilProvider, calendarServiceProvider);
  }

  /**
   * Takes plain values rather than providers, so code that already holds the services can build a
   * presenter without going through Dagger; the argument order matches the constructor's parameter
   * order.
   */
  public static WeekCalendarWeekPresenter newInstance(EventService eventService,
      TaskService taskService, GoalService goalService, CalendarViewUtil calendarViewUtil,
      CalendarService calendarService) {
    return new WeekCalendarWeekPresenter(eventService, taskService, goalService, calendarViewUtil, calendarService);
  }
}
