/*
 * Builds CalendarSearchPresenter objects for Dagger from a load-data helper Provider and an
 * EventService Provider captured at construction. Each get() call asks each provider once,
 * load-data helper first, and hands both values to newInstance. newInstance calls the presenter
 * constructor, so every get() yields a new presenter.
 */
package org.valnoria.areabook.view.calendar.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.EventService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarSearchPresenter_Factory implements Factory<CalendarSearchPresenter> {
  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<EventService> eventServiceProvider;

  public CalendarSearchPresenter_Factory(Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<EventService> eventServiceProvider) {
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public CalendarSearchPresenter get() {
    return newInstance(loadDataViewUtilProvider.get(), eventServiceProvider.get());
  }

  public static CalendarSearchPresenter_Factory create(
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<EventService> eventServiceProvider) {
    return new CalendarSearchPresenter_Factory(loadDataViewUtilProvider, eventServiceProvider);
  }

  // Argument order is helper then service, the reverse of SchedulePresenter_Factory's, and must
  // match the CalendarSearchPresenter constructor.
  public static CalendarSearchPresenter newInstance(LoadDataViewUtil loadDataViewUtil,
      EventService eventService) {
    return new CalendarSearchPresenter(loadDataViewUtil, eventService);
  }
}
