/*
 * Supplies EventPresenter instances from ten dependency providers. The constructor and create only
 * store the providers. The work happens in get, which resolves each provider once and passes the
 * values, in a fixed order, to newInstance. newInstance is the single call site of the
 * EventPresenter constructor, so it defines the argument order that get must match. No state
 * beyond the providers is kept, so the factory can be reused for any number of presenters.
 */
package org.valnoria.areabook.view.events;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyService;
import org.valnoria.areabook.domain.event.ContentService;
import org.valnoria.areabook.domain.event.EventService;
import org.valnoria.areabook.domain.event.PersonEventService;
import org.valnoria.areabook.domain.event.TeachingItemService;
import org.valnoria.areabook.domain.notification.EventNotificationService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.view.util.LoadDataViewUtil;

/**
 * Implementing Factory, which extends Provider in Dagger, lets this class stand in wherever a
 * Provider of EventPresenter is required.
 */
public final class EventPresenter_Factory implements Factory<EventPresenter> {
  private final Provider<EventService> eventServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<TeachingItemService> teachingItemServiceProvider;

  private final Provider<LoadDataViewUtil> loadDataViewUtilProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<DataPrivacyService> dataPrivacyServiceProvider;

  private final Provider<EventNotificationService> eventNotificationServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<ContentService> contentServiceProvider;

  /**
   * Each provider is kept exactly as passed, and none is called yet. A null provider shows up only
   * as a failure inside get.
   */
  public EventPresenter_Factory(Provider<EventService> eventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<TeachingItemService> teachingItemServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.teachingItemServiceProvider = teachingItemServiceProvider;
    this.loadDataViewUtilProvider = loadDataViewUtilProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.dataPrivacyServiceProvider = dataPrivacyServiceProvider;
    this.eventNotificationServiceProvider = eventNotificationServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
  }

  @Override
  public EventPresenter get() {
    // Every call resolves all ten dependencies again and returns a new presenter. Arguments are
    // evaluated left to right, so the event service provider is called first and the content
    // service provider last. An exception from any provider stops construction, after the
    // providers before it have already run. Two presenters share a dependency only when that
    // provider hands back the same object.
    return newInstance(eventServiceProvider.get(), personEventServiceProvider.get(), personServiceProvider.get(), teachingItemServiceProvider.get(), loadDataViewUtilProvider.get(), personDataLoadServiceProvider.get(), dataPrivacyServiceProvider.get(), eventNotificationServiceProvider.get(), settingsServiceProvider.get(), contentServiceProvider.get());
  }

  /**
   * Has the same effect as the constructor and returns the concrete factory type. Dependency
   * lookups begin only at the first get.
   */
  public static EventPresenter_Factory create(Provider<EventService> eventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<TeachingItemService> teachingItemServiceProvider,
      Provider<LoadDataViewUtil> loadDataViewUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<DataPrivacyService> dataPrivacyServiceProvider,
      Provider<EventNotificationService> eventNotificationServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<ContentService> contentServiceProvider) {
    return new EventPresenter_Factory(eventServiceProvider, personEventServiceProvider, personServiceProvider, teachingItemServiceProvider, loadDataViewUtilProvider, personDataLoadServiceProvider, dataPrivacyServiceProvider, eventNotificationServiceProvider, settingsServiceProvider, contentServiceProvider);
  }

  /**
   * Builds a presenter from values already in hand, without touching any provider. The arguments
   * reach the constructor unchanged, nulls included, in the same order that get uses.
   */
  public static EventPresenter newInstance(EventService eventService,
      PersonEventService personEventService, PersonService personService,
      TeachingItemService teachingItemService, LoadDataViewUtil loadDataViewUtil,
      PersonDataLoadService personDataLoadService, DataPrivacyService dataPrivacyService,
      EventNotificationService eventNotificationService, SettingsService settingsService,
      ContentService contentService) {
    return new EventPresenter(eventService, personEventService, personService, teachingItemService, loadDataViewUtil, personDataLoadService, dataPrivacyService, eventNotificationService, settingsService, contentService);
  }
}
