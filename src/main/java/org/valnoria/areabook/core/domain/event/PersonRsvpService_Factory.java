/*
 * Builds PersonRsvpService objects. Each one wraps the AreaBookDatabaseWrapper that the single
 * stored provider returns at get() time.
 */
package org.valnoria.areabook.core.domain.event;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonRsvpService_Factory implements Provider<PersonRsvpService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PersonRsvpService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PersonRsvpService get() {
    // The provider is consulted on every call, and this class keeps no reference to the services
    // it returns.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider so it fits the constructor.
  public static PersonRsvpService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonRsvpService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static PersonRsvpService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PersonRsvpService_Factory(areaBookDatabaseWrapperProvider);
  }

  // Lets callers holding a wrapper build the service without any provider.
  public static PersonRsvpService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new PersonRsvpService(areaBookDatabaseWrapper);
  }
}
