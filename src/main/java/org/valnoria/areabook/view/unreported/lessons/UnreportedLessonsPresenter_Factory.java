/*
 * Supplies UnreportedLessonsPresenter objects for Dagger. get() takes an EventService from the
 * held provider and hands it to newInstance, which calls the constructor. create only wraps the
 * provider.
 */
package org.valnoria.areabook.view.unreported.lessons;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.EventService;

public final class UnreportedLessonsPresenter_Factory implements Factory<UnreportedLessonsPresenter> {
  private final Provider<EventService> eventServiceProvider;

  public UnreportedLessonsPresenter_Factory(Provider<EventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public UnreportedLessonsPresenter get() {
    // Nothing is cached here, so each call builds a separate presenter around the service the
    // provider returns.
    return newInstance(eventServiceProvider.get());
  }

  public static UnreportedLessonsPresenter_Factory create(
      Provider<EventService> eventServiceProvider) {
    return new UnreportedLessonsPresenter_Factory(eventServiceProvider);
  }

  public static UnreportedLessonsPresenter newInstance(EventService eventService) {
    return new UnreportedLessonsPresenter(eventService);
  }
}
