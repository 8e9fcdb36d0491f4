/*
 * Creates SignatureService objects for Dagger from a single database wrapper provider. get()
 * fetches the wrapper, and newInstance passes it to the constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class SignatureService_Factory implements Provider<SignatureService> {
  /**
   * The only dependency. It is final and assigned once in the constructor, with no null check.
   */
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SignatureService_Factory(Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SignatureService get() {
    // Every call asks the provider again and builds a new SignatureService.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider.
   */
  public static SignatureService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SignatureService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SignatureService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Takes a dagger.internal provider and stores it as is.
    return new SignatureService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static SignatureService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SignatureService(areaBookDatabaseWrapper);
  }
}
