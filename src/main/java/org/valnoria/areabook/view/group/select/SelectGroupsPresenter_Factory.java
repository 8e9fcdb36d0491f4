/*
 * Builds SelectGroupsPresenter objects, each from one GroupService taken from the single stored
 * provider.
 */
package org.valnoria.areabook.view.group.select;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.group.GroupService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectGroupsPresenter_Factory implements Factory<SelectGroupsPresenter> {
  private final Provider<GroupService> groupServiceProvider;

  public SelectGroupsPresenter_Factory(Provider<GroupService> groupServiceProvider) {
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public SelectGroupsPresenter get() {
    // Every call builds a new presenter, while the GroupService it receives may be shared,
    // depending on the provider.
    return newInstance(groupServiceProvider.get());
  }

  public static SelectGroupsPresenter_Factory create(Provider<GroupService> groupServiceProvider) {
    return new SelectGroupsPresenter_Factory(groupServiceProvider);
  }

  // This builds a presenter from a GroupService already in hand, with no provider involved.
  public static SelectGroupsPresenter newInstance(GroupService groupService) {
    return new SelectGroupsPresenter(groupService);
  }
}
