/*
 * Builds SelectGroupsViewModel instances for dependency injection. The factory stores two
 * providers, and each get() takes a SavedStateHandle and a GroupService from them and passes both
 * to newInstance, which calls the constructor. The two create overloads differ only in whether the
 * providers are wrapped first.
 */
package org.valnoria.areabook.feature.groups.select;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.group.GroupService;

public final class SelectGroupsViewModel_Factory implements Provider<SelectGroupsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GroupService> groupServiceProvider;

  public SelectGroupsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GroupService> groupServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.groupServiceProvider = groupServiceProvider;
  }

  @Override
  public SelectGroupsViewModel get() {
    // Both providers are asked on every call, handle first, so each get() returns a new view
    // model; whether the services inside it are shared depends on the providers passed in.
    return newInstance(savedStateHandleProvider.get(), groupServiceProvider.get());
  }

  // Wraps javax.inject providers into dagger providers.
  public static SelectGroupsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GroupService> groupServiceProvider) {
    return new SelectGroupsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(groupServiceProvider));
  }

  /**
   * Because a dagger Provider is also a javax.inject.Provider, dagger provider arguments resolve
   * to this more specific overload and skip the wrapping.
   */
  public static SelectGroupsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GroupService> groupServiceProvider) {
    return new SelectGroupsViewModel_Factory(savedStateHandleProvider, groupServiceProvider);
  }

  public static SelectGroupsViewModel newInstance(SavedStateHandle savedStateHandle,
      GroupService groupService) {
    return new SelectGroupsViewModel(savedStateHandle, groupService);
  }
}
