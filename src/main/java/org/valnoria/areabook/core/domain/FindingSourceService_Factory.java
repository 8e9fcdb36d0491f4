/*
 * Builds FindingSourceService objects whose only dependency is the area book database wrapper. The
 * wrapper is read from the provider on each get() and passed through newInstance to the
 * constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class FindingSourceService_Factory implements Provider<FindingSourceService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public FindingSourceService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public FindingSourceService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider; the overload below stores its
   * argument as is.
   */
  public static FindingSourceService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new FindingSourceService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static FindingSourceService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new FindingSourceService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * Builds the service straight from a wrapper, bypassing the provider.
   */
  public static FindingSourceService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new FindingSourceService(areaBookDatabaseWrapper);
  }
}
