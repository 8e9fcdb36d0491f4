/*
 * Supplies NurtureService objects. The factory keeps a provider for the AreaBookDatabaseWrapper,
 * and on each get() it obtains a wrapper from it and hands it to the NurtureService constructor
 * through newInstance. Static create methods accept either a dagger.internal or a javax.inject
 * provider.
 */
package org.valnoria.areabook.core.domain.nurture;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class NurtureService_Factory implements Provider<NurtureService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public NurtureService_Factory(Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public NurtureService get() {
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static NurtureService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // A javax.inject provider is adapted with Providers.asDaggerProvider, so the constructor only
    // ever receives dagger.internal providers.
    return new NurtureService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static NurtureService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new NurtureService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static NurtureService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new NurtureService(areaBookDatabaseWrapper);
  }
}
