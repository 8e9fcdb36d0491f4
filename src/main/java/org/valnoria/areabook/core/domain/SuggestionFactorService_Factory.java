/*
 * Supplies SuggestionFactorService to Dagger by pairing a Clock provider with an
 * AreaBookDatabaseWrapper provider; get reads one value from each and passes them through
 * newInstance to the constructor.
 */
package org.valnoria.areabook.core.domain;

import dagger.internal.Provider;

import java.time.Clock;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuggestionFactorService_Factory implements Provider<SuggestionFactorService> {
  // Source of the Clock handed to each new service, so binding a fixed Clock here pins the time
  // the service is given.
  private final javax.inject.Provider<Clock> clockProvider;

  private final javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SuggestionFactorService_Factory(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.clockProvider = clockProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  // The Clock is requested before the database wrapper, matching constructor order, and each call
  // yields a fresh service.
  @Override
  public SuggestionFactorService get() {
    return newInstance(clockProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static SuggestionFactorService_Factory create(javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SuggestionFactorService_Factory(clockProvider, areaBookDatabaseWrapperProvider);
  }

  public static SuggestionFactorService newInstance(Clock clock,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SuggestionFactorService(clock, areaBookDatabaseWrapper);
  }
}
