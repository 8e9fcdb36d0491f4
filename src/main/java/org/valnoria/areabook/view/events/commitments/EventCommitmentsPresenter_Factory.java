/*
 * Builds EventCommitmentsPresenter objects from three providers, for the commitment, current-event
 * and person-data-load services. get pulls one value from each provider and passes them on to
 * newInstance, which calls the presenter constructor. create is a static shortcut for the
 * constructor. Nothing is cached here, so every get returns a new presenter; the services inside
 * it may still be shared if their providers return the same objects.
 */
package org.valnoria.areabook.view.events.commitments;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.event.CurrentEventService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventCommitmentsPresenter_Factory implements Factory<EventCommitmentsPresenter> {
  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<CurrentEventService> currentEventServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  public EventCommitmentsPresenter_Factory(Provider<CommitmentService> commitmentServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.currentEventServiceProvider = currentEventServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
  }

  @Override
  public EventCommitmentsPresenter get() {
    return newInstance(commitmentServiceProvider.get(), currentEventServiceProvider.get(), personDataLoadServiceProvider.get());
  }

  // Same result as calling the constructor. It only stores the providers and calls none of them
  // until get runs.
  public static EventCommitmentsPresenter_Factory create(
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<CurrentEventService> currentEventServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider) {
    return new EventCommitmentsPresenter_Factory(commitmentServiceProvider, currentEventServiceProvider, personDataLoadServiceProvider);
  }

  // Lets code that already holds the three services build a presenter without going through any
  // provider.
  public static EventCommitmentsPresenter newInstance(CommitmentService commitmentService,
      CurrentEventService currentEventService, PersonDataLoadService personDataLoadService) {
    return new EventCommitmentsPresenter(commitmentService, currentEventService, personDataLoadService);
  }
}
