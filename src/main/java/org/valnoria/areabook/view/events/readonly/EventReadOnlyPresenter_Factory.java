/*
 * Builds EventReadOnlyPresenter objects from seven providers: event, delete-event,
 * LoadDataViewUtil, teaching-item, person-data-load, user and nurture. get asks each provider for
 * one value and passes all seven in a fixed order to newInstance, which calls the presenter
 * constructor. create is a static wrapper around the constructor. Nothing is cached, so each get
 * returns a new presenter, and whether the services inside it are shared depends on what each
 * provider returns.
 */
package org.valnoria.areabook.view.events.readonly;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.event.DeleteEventService;
import org.valnoria.areabook.domain.event.EventService;
import org.valnoria.areabook.domain.event.TeachingItemService;
import org.valnoria.areabook.domain.nurture.NurtureService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.user.UserService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EventReadOnlyPresenter_Factory implements Factory<EventReadOnlyPresenter> {
  // Each field below holds the provider for one presenter constructor argument, declared in the
  // same order as the constructor parameters.
  private final Provider<EventService> eventServiceProvider;

  private final Provider<DeleteEventService> deleteEventServiceProvider;

  // Unlike the others this provides a view helper rather than a domain service, but it is handled
  // the same way.
  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<TeachingItemService> teachingItemServiceProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<NurtureService> nurtureServiceProvider;

  // Only stores the seven providers; none is called until get runs, so building the factory
  // triggers no service creation.
  public EventReadOnlyPresenter_Factory(Provider<EventService> eventServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<TeachingItemService> teachingItemServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NurtureService> nurtureServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.deleteEventServiceProvider = deleteEventServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.teachingItemServiceProvider = teachingItemServiceProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.nurtureServiceProvider = nurtureServiceProvider;
  }

  @Override
  public EventReadOnlyPresenter get() {
    // Values are passed by position, and several parameters are distinct service types, so keep
    // this order aligned with newInstance and the presenter constructor when adding or removing a
    // dependency. For example, inserting a new service third means changing the fields, both
    // parameter lists and this call together.
    return newInstance(eventServiceProvider.get(), deleteEventServiceProvider.get(), loadDataViewUtilProvider.get(), teachingItemServiceProvider.get(), personDataLoadServiceProvider.get(), userServiceProvider.get(), nurtureServiceProvider.get());
  }

  // Same as calling the constructor with the same seven providers.
  public static EventReadOnlyPresenter_Factory create(Provider<EventService> eventServiceProvider,
      Provider<DeleteEventService> deleteEventServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<TeachingItemService> teachingItemServiceProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<UserService> userServiceProvider, Provider<NurtureService> nurtureServiceProvider) {
    return new EventReadOnlyPresenter_Factory(eventServiceProvider, deleteEventServiceProvider, loadDataViewUtilProvider, teachingItemServiceProvider, personDataLoadServiceProvider, userServiceProvider, nurtureServiceProvider);
  }

  // Lets code that already holds all seven services build a presenter directly without any
  // provider.
  public static EventReadOnlyPresenter newInstance(EventService eventService,
      DeleteEventService deleteEventService, LoadDataViewUtil loadDataViewUtil,
      TeachingItemService teachingItemService, PersonDataLoadService personDataLoadService,
      UserService userService, NurtureService nurtureService) {
    return new EventReadOnlyPresenter(eventService, deleteEventService, loadDataViewUtil, teachingItemService, personDataLoadService, userService, nurtureService);
  }
}
