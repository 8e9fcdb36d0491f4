/*
 * Supplies GroupsFilterItemLoader objects for Dagger from two providers, one for
 * GroupsFilterTypeService and one for GroupService. Each get() takes one value from each provider
 * and passes both, in that order, to newInstance, which builds a new loader. create is the static
 * form of the constructor and does not touch either provider.
 */
package org.valnoria.areabook.view.filter.item.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.filter.section.GroupsFilterTypeService;
import org.valnoria.areabook.domain.group.GroupService;

public final class GroupsFilterItemLoader_Factory implements Factory<GroupsFilterItemLoader> {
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
    // The groups filter type service is fetched before the group service, since arguments evaluate
    // left to right. If either provider throws, no loader results.
    return newInstance(groupsFilterTypeServiceProvider.get(), groupServiceProvider.get());
  }

  public static GroupsFilterItemLoader_Factory create(
      Provider<GroupsFilterTypeService> groupsFilterTypeServiceProvider,
      Provider<GroupService> groupServiceProvider) {
    return new GroupsFilterItemLoader_Factory(groupsFilterTypeServiceProvider, groupServiceProvider);
  }

  public static GroupsFilterItemLoader newInstance(
      GroupsFilterTypeService groupsFilterTypeService, GroupService groupService) {
    return new GroupsFilterItemLoader(groupsFilterTypeService, groupService);
  }
}
