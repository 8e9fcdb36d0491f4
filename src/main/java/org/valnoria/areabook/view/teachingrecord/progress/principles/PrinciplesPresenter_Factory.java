/*
 * Creates PrinciplesPresenter objects for Dagger from four services, each held as a Provider and
 * looked up again on every get call. get resolves all four and hands them to newInstance.
 * newInstance passes them to the constructor in the order principle, event, filter, progress.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.EventService;
import org.valnoria.areabook.domain.personprogress.PersonProgressService;
import org.valnoria.areabook.domain.principles.PrincipleService;
import org.valnoria.areabook.domain.principles.PrinciplesFilterService;

public final class PrinciplesPresenter_Factory implements Factory<PrinciplesPresenter> {
  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<PrinciplesFilterService> principlesFilterServiceProvider;

  private final Provider<PersonProgressService> personProgressServiceProvider;

  public PrinciplesPresenter_Factory(Provider<PrincipleService> principleServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    this.principleServiceProvider = principleServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.principlesFilterServiceProvider = principlesFilterServiceProvider;
    this.personProgressServiceProvider = personProgressServiceProvider;
  }

  @Override
  public PrinciplesPresenter get() {
    // Java evaluates these arguments left to right, so the providers are queried in that order. If
    // any of them throws, no presenter is built and the remaining providers are not called.
    return newInstance(principleServiceProvider.get(), eventServiceProvider.get(), principlesFilterServiceProvider.get(), personProgressServiceProvider.get());
  }

  public static PrinciplesPresenter_Factory create(
      Provider<PrincipleService> principleServiceProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PrinciplesFilterService> principlesFilterServiceProvider,
      Provider<PersonProgressService> personProgressServiceProvider) {
    // Each parameter has its own Provider type argument, so passing two of them in the wrong order
    // fails to compile rather than mixing up services.
    return new PrinciplesPresenter_Factory(principleServiceProvider, eventServiceProvider, principlesFilterServiceProvider, personProgressServiceProvider);
  }

  /**
   * The argument order must match the PrinciplesPresenter constructor. This is the only place in
   * the class that calls that constructor.
   */
  public static PrinciplesPresenter newInstance(PrincipleService principleService,
      EventService eventService, PrinciplesFilterService principlesFilterService,
      PersonProgressService personProgressService) {
    return new PrinciplesPresenter(principleService, eventService, principlesFilterService, personProgressService);
  }
}
