/*
 * Builds GroupsFilterTypeService objects around a GroupService taken from a Provider. get resolves
 * the provider and hands the result to newInstance, which can also be called directly when a
 * GroupService is already available.
 */
package org.valnoria.areabook.domain.filter.section;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.group.GroupService;

public final class GroupsFilterTypeService_Factory implements Factory<GroupsFilterTypeService> {
  private final Provider<GroupService> groupServiceProvider;

  public GroupsFilterTypeService_Factory(Provider<GroupService> groupServiceProvider) {
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public GroupsFilterTypeService get() {
    return newInstance(groupServiceProvider.get());
  }

  /**
   * Returns a new factory per call, each bound to the provider passed in.
   */
  public static GroupsFilterTypeService_Factory create(
      Provider<GroupService> groupServiceProvider) {
    return new GroupsFilterTypeService_Factory(groupServiceProvider);
  }

  public static GroupsFilterTypeService newInstance(GroupService groupService) {
    return new GroupsFilterTypeService(groupService);
  }
}
