/*
 * Builds QuickNoteService instances for Dagger from a java.time.Clock and a database wrapper.
 * get() fetches both from stored providers, and newInstance passes them to the constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import java.time.Clock;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class QuickNoteService_Factory implements Provider<QuickNoteService> {
  /**
   * Supplies the java.time.Clock passed as the service's first constructor argument. The field is
   * final and set once.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public QuickNoteService_Factory(Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.clockProvider = clockProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public QuickNoteService get() {
    // The clock is requested before the database wrapper, and each call creates a separate
    // QuickNoteService.
    return newInstance(clockProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Converts the javax.inject providers with Providers.asDaggerProvider before storing them.
   */
  public static QuickNoteService_Factory create(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new QuickNoteService_Factory(Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static QuickNoteService_Factory create(Provider<Clock> clockProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Keeps dagger.internal providers as given, without conversion.
    return new QuickNoteService_Factory(clockProvider, areaBookDatabaseWrapperProvider);
  }

  public static QuickNoteService newInstance(Clock clock,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Callers holding a Clock and a wrapper directly can use this without any provider.
    return new QuickNoteService(clock, areaBookDatabaseWrapper);
  }
}
