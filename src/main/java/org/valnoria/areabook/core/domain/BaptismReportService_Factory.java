/*
 * Builds BaptismReportService objects whose sole dependency is the area book database wrapper. The
 * wrapper is read from a provider on every get() and passed through newInstance to the
 * constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class BaptismReportService_Factory implements Provider<BaptismReportService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public BaptismReportService_Factory(Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public BaptismReportService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider before storing it; the next
   * overload stores its argument unchanged.
   */
  public static BaptismReportService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new BaptismReportService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static BaptismReportService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new BaptismReportService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * Lets a caller that already holds a wrapper build the service without any provider.
   */
  public static BaptismReportService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new BaptismReportService(areaBookDatabaseWrapper);
  }
}
