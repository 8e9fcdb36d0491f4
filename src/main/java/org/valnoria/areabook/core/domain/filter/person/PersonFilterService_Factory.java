/*
 * Assembles a PersonFilterService from six collaborators: the filter settings service, group
 * service, groups and calling filter type services, calling service and church unit cache. Each
 * collaborator arrives as a provider held in a final field and stays unresolved until get runs. On
 * get, the six providers are resolved in field order and the results go, in that same order, to
 * newInstance, which makes the constructor call. Nothing is cached, so any reuse of a
 * PersonFilterService has to be arranged by whoever calls get.
 */
package org.valnoria.areabook.core.domain.filter.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.core.domain.person.CallingService;
import org.valnoria.areabook.database.repositories.ChurchUnitCache;
import org.valnoria.areabook.database.repositories.person.filter.section.CallingFilterTypeService;
import org.valnoria.areabook.database.repositories.person.filter.section.GroupsFilterTypeService;

public final class PersonFilterService_Factory implements Provider<PersonFilterService> {
  /**
   * The constructor names this parameter filterSettingsService, while newInstance calls it
   * personFilterSettingsService. Both refer to the same first argument.
   */
  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  private final Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider;

  private final Provider<CallingFilterTypeService> callingFilterTypeServiceProvider;

  private final Provider<CallingService> callingServiceProvider;

  private final Provider<ChurchUnitCache> churchUnitCacheProvider;

  /**
   * Stores the six providers without calling any of them, so creating the factory does not create
   * any dependency.
   */
  public PersonFilterService_Factory(
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<ChurchUnitCache> churchUnitCacheProvider) {
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
    this.groupsFilterTypeServiceProvider = groupsFilterTypeServiceProvider;
    this.callingFilterTypeServiceProvider = callingFilterTypeServiceProvider;
    this.callingServiceProvider = callingServiceProvider;
    this.churchUnitCacheProvider = churchUnitCacheProvider;
  }

  @Override
  public PersonFilterService get() {
    // Each provider is called once per get, in declaration order, and its result lands in the
    // matching position of newInstance. Every parameter has a distinct type, so a misordered
    // argument fails to compile.
    return newInstance(filterSettingsServiceProvider.get(), groupServiceProvider.get(), groupsFilterTypeServiceProvider.get(), callingFilterTypeServiceProvider.get(), callingServiceProvider.get(), churchUnitCacheProvider.get());
  }

  public static PersonFilterService_Factory create(
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<GroupService> groupServiceProvider,
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      Provider<CallingService> callingServiceProvider,
      Provider<ChurchUnitCache> churchUnitCacheProvider) {
    return new PersonFilterService_Factory(filterSettingsServiceProvider, groupServiceProvider, groupsFilterTypeServiceProvider, callingFilterTypeServiceProvider, callingServiceProvider, churchUnitCacheProvider);
  }

  public static PersonFilterService_Factory create(
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<GroupService> groupServiceProvider,
      javax.inject.Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      javax.inject.Provider<CallingFilterTypeService> callingFilterTypeServiceProvider,
      javax.inject.Provider<CallingService> callingServiceProvider,
      javax.inject.Provider<ChurchUnitCache> churchUnitCacheProvider) {
    // Same as the other create, but each javax.inject provider is first adapted with
    // Providers.asDaggerProvider.
    return new PersonFilterService_Factory(Providers.asDaggerProvider(filterSettingsServiceProvider),
        Providers.asDaggerProvider(groupServiceProvider),
        Providers.asDaggerProvider(groupsFilterTypeServiceProvider),
        Providers.asDaggerProvider(callingFilterTypeServiceProvider),
        Providers.asDaggerProvider(callingServiceProvider),
        Providers.asDaggerProvider(churchUnitCacheProvider));
  }

  /**
   * Static path that needs no factory. It forwards all six objects unchanged to the
   * PersonFilterService constructor.
   */
  public static PersonFilterService newInstance(PersonFilterSettingsService personFilterSettingsService,
      GroupService groupService, GroupsFilterTypeService groupsFilterTypeService,
      CallingFilterTypeService callingFilterTypeService, CallingService callingService,
      ChurchUnitCache churchUnitCache) {
    return new PersonFilterService(personFilterSettingsService, groupService, groupsFilterTypeService, callingFilterTypeService, callingService, churchUnitCache);
  }
}
