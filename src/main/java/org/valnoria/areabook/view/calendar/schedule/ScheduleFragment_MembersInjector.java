/*
 * Fills a ScheduleFragment's injected fields from four Dagger Providers held since construction.
 * Each injectMembers call asks every provider once and writes the results in a fixed order: alerts
 * first, through BaseFragment_MembersInjector, then the schedule presenter, the event view helper
 * and the schedule view helper. Each static inject method sets one field and can be called on its
 * own, with a value the caller already holds.
 */
package org.valnoria.areabook.view.calendar.schedule;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EventViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SchedulePresenter> schedulePresenterProvider;

  private final Provider<EventViewUtil> eventViewUtilProvider;

  private final Provider<ScheduleViewUtil> scheduleViewUtilProvider;

  // No provider is checked here; a null one is stored as is and fails with a NullPointerException
  // only when injectMembers calls get() on it.
  public ScheduleFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SchedulePresenter> schedulePresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider,
      Provider<ScheduleViewUtil> scheduleViewUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.schedulePresenterProvider = schedulePresenterProvider;
    this.eventViewUtilProvider = eventViewUtilProvider;
    this.scheduleViewUtilProvider = scheduleViewUtilProvider;
  }

  public static MembersInjector<ScheduleFragment> create(Provider<Alerts> alertsProvider,
      Provider<SchedulePresenter> schedulePresenterProvider,
      Provider<EventViewUtil> eventViewUtilProvider,
      Provider<ScheduleViewUtil> scheduleViewUtilProvider) {
    return new ScheduleFragment_MembersInjector(alertsProvider, schedulePresenterProvider, eventViewUtilProvider, scheduleViewUtilProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Alerts are set through BaseFragment_MembersInjector before this class sets any of its own
    // fields.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSchedulePresenter(instance, schedulePresenterProvider.get());
    injectEventViewUtil(instance, eventViewUtilProvider.get());
    injectScheduleViewUtil(instance, scheduleViewUtilProvider.get());
  }

  public static void injectSchedulePresenter(ScheduleFragment instance,
      SchedulePresenter schedulePresenter) {
    instance.schedulePresenter = schedulePresenter;
  }

  public static void injectEventViewUtil(ScheduleFragment instance,
      EventViewUtil eventViewUtil) {
    instance.eventViewUtil = eventViewUtil;
  }

  public static void injectScheduleViewUtil(ScheduleFragment instance,
      ScheduleViewUtil scheduleViewUtil) {
    instance.scheduleViewUtil = scheduleViewUtil;
  }
}
