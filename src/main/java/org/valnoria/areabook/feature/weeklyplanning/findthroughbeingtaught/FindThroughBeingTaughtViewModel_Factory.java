/*
 * Builds FindThroughBeingTaughtViewModel instances for Dagger. The factory keeps one EventService
 * provider; each get call pulls a value from it and passes it to newInstance, which calls the
 * constructor. The two create overloads accept either a Dagger or a javax.inject provider and both
 * end at the same factory constructor.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.EventService;

public final class FindThroughBeingTaughtViewModel_Factory implements Provider<FindThroughBeingTaughtViewModel> {
  /**
   * A provider is kept rather than a service, so each get asks the binding again and the binding
   * decides whether ViewModels share one EventService.
   */
  private final Provider<EventService> eventServiceProvider;

  public FindThroughBeingTaughtViewModel_Factory(Provider<EventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public FindThroughBeingTaughtViewModel get() {
    return newInstance(eventServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider wraps the provider so both
   * create paths reach the same constructor.
   */
  public static FindThroughBeingTaughtViewModel_Factory create(
      javax.inject.Provider<EventService> eventServiceProvider) {
    return new FindThroughBeingTaughtViewModel_Factory(Providers.asDaggerProvider(eventServiceProvider));
  }

  public static FindThroughBeingTaughtViewModel_Factory create(
      Provider<EventService> eventServiceProvider) {
    return new FindThroughBeingTaughtViewModel_Factory(eventServiceProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds an EventService can build the
   * ViewModel directly.
   */
  public static FindThroughBeingTaughtViewModel newInstance(EventService eventService) {
    return new FindThroughBeingTaughtViewModel(eventService);
  }
}
