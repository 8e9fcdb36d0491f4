/*
 * Assembles a PersonFilterToggleTypeServiceFactory from ten toggle filter services, each reached
 * through its own stored provider. The constructor only stores the providers. get() asks each
 * provider for a service and passes all ten to newInstance, which is the sole caller of the
 * PersonFilterToggleTypeServiceFactory constructor. The two create overloads differ only in
 * whether each provider is adapted from javax.inject first. No provider is called before get(), so
 * building this factory triggers no service construction.
 */
package org.valnoria.areabook.database.repositories.person.filter.toggle;

import dagger.internal.Provider;

import dagger.internal.Providers;

/**
 * Unlike the no-argument factories in this package, there is no shared INSTANCE here: each create
 * call returns a new factory holding the given providers.
 */
public final class PersonFilterToggleTypeServiceFactory_Factory implements Provider<PersonFilterToggleTypeServiceFactory> {
  /**
   * First of ten provider fields, one per toggle service. The same order is used in the
   * constructor, get(), both create overloads and newInstance. Because every slot has a distinct
   * type, moving a slot in one list but not in the others is a compile error rather than a silent
   * swap.
   */
  private final Provider<EventsTodayOnlyFilterTypeService> eventsTodayOnlyFilterTypeServiceProvider;

  private final Provider<FutureEventsOnlyFilterTypeService> futureEventsOnlyFilterTypeServiceProvider;

  private final Provider<WithoutFutureEventsOnlyFilterTypeService> withoutFutureEventsOnlyFilterTypeServiceProvider;

  private final Provider<InPersonEventsOnlyFilterTypeService> inPersonEventsOnlyFilterTypeServiceProvider;

  private final Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider;

  private final Provider<UncontactedReferralsOnlyFilterTypeService> uncontactedReferralsOnlyFilterTypeServiceProvider;

  private final Provider<PreviouslyScheduledForBaptismOnlyFilterTypeService> previouslyScheduledForBaptismOnlyFilterTypeServiceProvider;

  private final Provider<UnbaptizedWithChurchRecordOnlyFilterTypeService> unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider;

  private final Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider;

  /**
   * When wired to the factories in this package, eight of the ten services need no inputs;
   * eventsToday needs an EventsOnly service, and this one needs Preferences.
   */
  private final Provider<IncludePeopleAssignedToOtherAreasFilterTypeService> includePeopleAssignedToOtherAreasFilterTypeServiceProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * surfaces as a NullPointerException when get() reaches it.
   */
  public PersonFilterToggleTypeServiceFactory_Factory(
      Provider<EventsTodayOnlyFilterTypeService> eventsTodayOnlyFilterTypeServiceProvider,
      Provider<FutureEventsOnlyFilterTypeService> futureEventsOnlyFilterTypeServiceProvider,
      Provider<WithoutFutureEventsOnlyFilterTypeService> withoutFutureEventsOnlyFilterTypeServiceProvider,
      Provider<InPersonEventsOnlyFilterTypeService> inPersonEventsOnlyFilterTypeServiceProvider,
      Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider,
      Provider<UncontactedReferralsOnlyFilterTypeService> uncontactedReferralsOnlyFilterTypeServiceProvider,
      Provider<PreviouslyScheduledForBaptismOnlyFilterTypeService> previouslyScheduledForBaptismOnlyFilterTypeServiceProvider,
      Provider<UnbaptizedWithChurchRecordOnlyFilterTypeService> unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider,
      Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider,
      Provider<IncludePeopleAssignedToOtherAreasFilterTypeService> includePeopleAssignedToOtherAreasFilterTypeServiceProvider) {
    // The fields are final, so the set of providers is fixed for the factory's lifetime.
    this.eventsTodayOnlyFilterTypeServiceProvider = eventsTodayOnlyFilterTypeServiceProvider;
    this.futureEventsOnlyFilterTypeServiceProvider = futureEventsOnlyFilterTypeServiceProvider;
    this.withoutFutureEventsOnlyFilterTypeServiceProvider = withoutFutureEventsOnlyFilterTypeServiceProvider;
    this.inPersonEventsOnlyFilterTypeServiceProvider = inPersonEventsOnlyFilterTypeServiceProvider;
    this.progressRecordOnlyFilterTypeServiceProvider = progressRecordOnlyFilterTypeServiceProvider;
    this.uncontactedReferralsOnlyFilterTypeServiceProvider = uncontactedReferralsOnlyFilterTypeServiceProvider;
    this.previouslyScheduledForBaptismOnlyFilterTypeServiceProvider = previouslyScheduledForBaptismOnlyFilterTypeServiceProvider;
    this.unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider = unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider;
    this.hideDoNotContactFilterTypeServiceProvider = hideDoNotContactFilterTypeServiceProvider;
    this.includePeopleAssignedToOtherAreasFilterTypeServiceProvider = includePeopleAssignedToOtherAreasFilterTypeServiceProvider;
  }

  /**
   * Each call makes ten provider calls and returns a new PersonFilterToggleTypeServiceFactory.
   * Whether the ten services are shared between results depends on each provider; the no-argument
   * factories here, for example, hand out a new service per get().
   */
  @Override
  public PersonFilterToggleTypeServiceFactory get() {
    // Java evaluates arguments left to right, so providers are queried from eventsToday through
    // includePeopleAssignedToOtherAreas. If hideDoNotContactFilterTypeServiceProvider.get() threw,
    // the first eight providers would already have run, the last would not, and no factory would
    // be created.
    return newInstance(eventsTodayOnlyFilterTypeServiceProvider.get(), futureEventsOnlyFilterTypeServiceProvider.get(), withoutFutureEventsOnlyFilterTypeServiceProvider.get(), inPersonEventsOnlyFilterTypeServiceProvider.get(), progressRecordOnlyFilterTypeServiceProvider.get(), uncontactedReferralsOnlyFilterTypeServiceProvider.get(), previouslyScheduledForBaptismOnlyFilterTypeServiceProvider.get(), unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider.get(), hideDoNotContactFilterTypeServiceProvider.get(), includePeopleAssignedToOtherAreasFilterTypeServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one goes through Providers.asDaggerProvider so the
   * constructor receives dagger.internal.Provider values. Java chooses between the two create
   * methods by the static parameter types, so callers that already hold dagger.internal.Provider
   * values reach the overload below with no wrapping.
   */
  public static PersonFilterToggleTypeServiceFactory_Factory create(
      javax.inject.Provider<EventsTodayOnlyFilterTypeService> eventsTodayOnlyFilterTypeServiceProvider,
      javax.inject.Provider<FutureEventsOnlyFilterTypeService> futureEventsOnlyFilterTypeServiceProvider,
      javax.inject.Provider<WithoutFutureEventsOnlyFilterTypeService> withoutFutureEventsOnlyFilterTypeServiceProvider,
      javax.inject.Provider<InPersonEventsOnlyFilterTypeService> inPersonEventsOnlyFilterTypeServiceProvider,
      javax.inject.Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider,
      javax.inject.Provider<UncontactedReferralsOnlyFilterTypeService> uncontactedReferralsOnlyFilterTypeServiceProvider,
      javax.inject.Provider<PreviouslyScheduledForBaptismOnlyFilterTypeService> previouslyScheduledForBaptismOnlyFilterTypeServiceProvider,
      javax.inject.Provider<UnbaptizedWithChurchRecordOnlyFilterTypeService> unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider,
      javax.inject.Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider,
      javax.inject.Provider<IncludePeopleAssignedToOtherAreasFilterTypeService> includePeopleAssignedToOtherAreasFilterTypeServiceProvider) {
    // Adapting happens once here, at creation, and not on each get() call.
    return new PersonFilterToggleTypeServiceFactory_Factory(Providers.asDaggerProvider(eventsTodayOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(futureEventsOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(withoutFutureEventsOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(inPersonEventsOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(progressRecordOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(uncontactedReferralsOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(previouslyScheduledForBaptismOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider), Providers.asDaggerProvider(hideDoNotContactFilterTypeServiceProvider), Providers.asDaggerProvider(includePeopleAssignedToOtherAreasFilterTypeServiceProvider));
  }

  /**
   * Takes dagger.internal.Provider values and stores them unchanged, so no extra wrapper layer
   * sits between get() and the supplied providers.
   */
  public static PersonFilterToggleTypeServiceFactory_Factory create(
      Provider<EventsTodayOnlyFilterTypeService> eventsTodayOnlyFilterTypeServiceProvider,
      Provider<FutureEventsOnlyFilterTypeService> futureEventsOnlyFilterTypeServiceProvider,
      Provider<WithoutFutureEventsOnlyFilterTypeService> withoutFutureEventsOnlyFilterTypeServiceProvider,
      Provider<InPersonEventsOnlyFilterTypeService> inPersonEventsOnlyFilterTypeServiceProvider,
      Provider<ProgressRecordOnlyFilterTypeService> progressRecordOnlyFilterTypeServiceProvider,
      Provider<UncontactedReferralsOnlyFilterTypeService> uncontactedReferralsOnlyFilterTypeServiceProvider,
      Provider<PreviouslyScheduledForBaptismOnlyFilterTypeService> previouslyScheduledForBaptismOnlyFilterTypeServiceProvider,
      Provider<UnbaptizedWithChurchRecordOnlyFilterTypeService> unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider,
      Provider<HideDoNotContactFilterTypeService> hideDoNotContactFilterTypeServiceProvider,
      Provider<IncludePeopleAssignedToOtherAreasFilterTypeService> includePeopleAssignedToOtherAreasFilterTypeServiceProvider) {
    return new PersonFilterToggleTypeServiceFactory_Factory(eventsTodayOnlyFilterTypeServiceProvider, futureEventsOnlyFilterTypeServiceProvider, withoutFutureEventsOnlyFilterTypeServiceProvider, inPersonEventsOnlyFilterTypeServiceProvider, progressRecordOnlyFilterTypeServiceProvider, uncontactedReferralsOnlyFilterTypeServiceProvider, previouslyScheduledForBaptismOnlyFilterTypeServiceProvider, unbaptizedWithChurchRecordOnlyFilterTypeServiceProvider, hideDoNotContactFilterTypeServiceProvider, includePeopleAssignedToOtherAreasFilterTypeServiceProvider);
  }

  /**
   * Builds the factory straight from ten service objects, bypassing every provider. It uses no
   * factory state, which is why it can be static and shared with get(). A change to the
   * PersonFilterToggleTypeServiceFactory constructor needs editing only here and in the parameter
   * lists that feed it.
   */
  public static PersonFilterToggleTypeServiceFactory newInstance(
      EventsTodayOnlyFilterTypeService eventsTodayOnlyFilterTypeService,
      FutureEventsOnlyFilterTypeService futureEventsOnlyFilterTypeService,
      WithoutFutureEventsOnlyFilterTypeService withoutFutureEventsOnlyFilterTypeService,
      InPersonEventsOnlyFilterTypeService inPersonEventsOnlyFilterTypeService,
      ProgressRecordOnlyFilterTypeService progressRecordOnlyFilterTypeService,
      UncontactedReferralsOnlyFilterTypeService uncontactedReferralsOnlyFilterTypeService,
      PreviouslyScheduledForBaptismOnlyFilterTypeService previouslyScheduledForBaptismOnlyFilterTypeService,
      UnbaptizedWithChurchRecordOnlyFilterTypeService unbaptizedWithChurchRecordOnlyFilterTypeService,
      HideDoNotContactFilterTypeService hideDoNotContactFilterTypeService,
      IncludePeopleAssignedToOtherAreasFilterTypeService includePeopleAssignedToOtherAreasFilterTypeService) {
    return new PersonFilterToggleTypeServiceFactory(eventsTodayOnlyFilterTypeService, futureEventsOnlyFilterTypeService, withoutFutureEventsOnlyFilterTypeService, inPersonEventsOnlyFilterTypeService, progressRecordOnlyFilterTypeService, uncontactedReferralsOnlyFilterTypeService, previouslyScheduledForBaptismOnlyFilterTypeService, unbaptizedWithChurchRecordOnlyFilterTypeService, hideDoNotContactFilterTypeService, includePeopleAssignedToOtherAreasFilterTypeService);
  }
}
