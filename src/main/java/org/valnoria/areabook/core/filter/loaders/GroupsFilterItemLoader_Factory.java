/*
 * Builds GroupsFilterItemLoader instances from a GroupsFilterTypeService and a GroupService, both
 * taken from providers stored at construction. Each get() queries both providers and constructs a
 * new loader, so the factory itself holds no service instances.
 */
package org.valnoria.areabook.core.filter.loaders;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.group.GroupService;
import org.valnoria.areabook.database.repositories.person.filter.section.GroupsFilterTypeService;

public final class GroupsFilterItemLoader_Factory implements Provider<GroupsFilterItemLoader> {
  private final Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider;

  private final Provider<GroupService> groupServiceProvider;

  public GroupsFilterItemLoader_Factory(
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<GroupService> groupServiceProvider) {
    this.groupsFilterTypeServiceProvider = groupsFilterTypeServiceProvider;
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public GroupsFilterItemLoader get() {
    // The groups filter type service is resolved first, then the group service; the argument order
    // must match newInstance's parameters.
    return newInstance(groupsFilterTypeServiceProvider.get(), groupServiceProvider.get());
  }

  public static GroupsFilterItemLoader_Factory create(
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<GroupService> groupServiceProvider) {
    return new GroupsFilterItemLoader_Factory(groupsFilterTypeServiceProvider, groupServiceProvider);
  }

  public static GroupsFilterItemLoader_Factory create(
      javax.inject.Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      javax.inject.Provider<GroupService> groupServiceProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider, so both overloads produce
    // a factory of the same shape.
    return new GroupsFilterItemLoader_Factory(Providers.asDaggerProvider(groupsFilterTypeServiceProvider), Providers.asDaggerProvider(groupServiceProvider));
  }

  /**
   * Can also be called directly when both services are already available.
   */
  public static GroupsFilterItemLoader newInstance(
      GroupsFilterTypeService groupsFilterTypeService, GroupService groupService) {
    return new GroupsFilterItemLoader(groupsFilterTypeService, groupService);
  }
}
