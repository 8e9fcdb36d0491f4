/*
 * Produces ListPersonHeaderService objects from two providers, one for a
 * PeopleListHeaderAdapterFactory and one for a UserService. Each get() resolves both, adapter
 * factory first, and builds a fresh service through newInstance. The create overloads accept
 * either Dagger or javax.inject providers.
 */
package org.valnoria.areabook.core.person.item.header;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.user.UserService;

public final class ListPersonHeaderService_Factory implements Provider<ListPersonHeaderService> {
  private final Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider;

  private final Provider<UserService> userServiceProvider;

  public ListPersonHeaderService_Factory(
      Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider,
      Provider<UserService> userServiceProvider) {
    this.peopleListHeaderAdapterFactoryProvider = peopleListHeaderAdapterFactoryProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ListPersonHeaderService get() {
    // Both providers are called on every get(). If the first throws, the user service is never
    // requested.
    return newInstance(peopleListHeaderAdapterFactoryProvider.get(), userServiceProvider.get());
  }

  public static ListPersonHeaderService_Factory create(
      javax.inject.Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider,
      javax.inject.Provider<UserService> userServiceProvider) {
    // Both javax.inject.Provider values go through Providers.asDaggerProvider because the
    // constructor accepts only dagger.internal.Provider.
    return new ListPersonHeaderService_Factory(Providers.asDaggerProvider(peopleListHeaderAdapterFactoryProvider), Providers.asDaggerProvider(userServiceProvider));
  }

  /**
   * Stores the given Dagger providers as they are, with no wrapping and no null check.
   */
  public static ListPersonHeaderService_Factory create(
      Provider<PeopleListHeaderAdapterFactory> peopleListHeaderAdapterFactoryProvider,
      Provider<UserService> userServiceProvider) {
    return new ListPersonHeaderService_Factory(peopleListHeaderAdapterFactoryProvider, userServiceProvider);
  }

  /**
   * Passes the two already-resolved dependencies straight to the service constructor, in the same
   * order get() supplies them.
   */
  public static ListPersonHeaderService newInstance(
      PeopleListHeaderAdapterFactory peopleListHeaderAdapterFactory, UserService userService) {
    return new ListPersonHeaderService(peopleListHeaderAdapterFactory, userService);
  }
}
