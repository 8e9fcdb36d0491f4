/*
 * Builds ExternalEntityService objects from the area book database wrapper alone. get() reads the
 * provider and passes the wrapper through newInstance to the constructor. The resulting service is
 * one of the inputs that EraseService_Factory's get() forwards.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class ExternalEntityService_Factory implements Provider<ExternalEntityService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ExternalEntityService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public ExternalEntityService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static ExternalEntityService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ExternalEntityService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static ExternalEntityService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ExternalEntityService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * Direct construction from a wrapper already in hand, with no provider involved.
   */
  public static ExternalEntityService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new ExternalEntityService(areaBookDatabaseWrapper);
  }
}
