/*
 * Builds EventPrinciplesPresenter objects from providers for the principle, current-event and
 * person-data-load services. get reads each provider once and forwards the three values to
 * newInstance, which invokes the presenter constructor. create just wraps the constructor. No
 * presenter is kept between calls, so every get makes a new one, and any sharing of services comes
 * from their providers.
 */
package org.valnoria.areabook.view.events.principles;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.CurrentEventService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.principles.PrincipleService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventPrinciplesPresenter_Factory implements Factory<EventPrinciplesPresenter> {
  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<CurrentEventService> currentEventServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  public EventPrinciplesPresenter_Factory(Provider<PrincipleService> principleServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    this.principleServiceProvider = principleServiceProvider;
    this.currentEventServiceProvider = currentEventServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
  }

  @Override
  public EventPrinciplesPresenter get() {
    return newInstance(principleServiceProvider.get(), currentEventServiceProvider.get(), personDataLoadServiceProvider.get());
  }

  // Equivalent to the constructor. No provider is called until get runs.
  public static EventPrinciplesPresenter_Factory create(
      Provider<PrincipleService> principleServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new EventPrinciplesPresenter_Factory(principleServiceProvider, currentEventServiceProvider, personDataLoadServiceProvider);
  }

  // Builds a presenter straight from three ready services, skipping the providers entirely.
  public static EventPrinciplesPresenter newInstance(PrincipleService principleService,
      CurrentEventService currentEventService, PersonDataLoadService personDataLoadService) {
    return new EventPrinciplesPresenter(principleService, currentEventService, personDataLoadService);
  }
}
