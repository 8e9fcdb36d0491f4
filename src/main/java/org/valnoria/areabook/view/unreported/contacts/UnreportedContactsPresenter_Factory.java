/*
 * Supplies UnreportedContactsPresenter objects for Dagger. get() takes an EventService from the
 * held provider and hands it to newInstance, which calls the constructor. create only wraps the
 * provider.
 */
package org.valnoria.areabook.view.unreported.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.EventService;

public final class UnreportedContactsPresenter_Factory implements Factory<UnreportedContactsPresenter> {
  private final Provider<EventService> eventServiceProvider;

  public UnreportedContactsPresenter_Factory(Provider<EventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public UnreportedContactsPresenter get() {
    // Nothing is cached here, so each call builds a separate presenter around whatever service the
    // provider returns.
    return newInstance(eventServiceProvider.get());
  }

  public static UnreportedContactsPresenter_Factory create(
      Provider<EventService> eventServiceProvider) {
    return new UnreportedContactsPresenter_Factory(eventServiceProvider);
  }

  public static UnreportedContactsPresenter newInstance(EventService eventService) {
    return new UnreportedContactsPresenter(eventService);
  }
}
