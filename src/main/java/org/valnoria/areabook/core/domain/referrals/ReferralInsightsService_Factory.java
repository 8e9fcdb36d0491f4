/*
 * Creates ReferralInsightsService instances around a database wrapper from a Dagger provider,
 * resolved at get time rather than when the factory is built. Both create overloads reach the same
 * constructor; the javax.inject one first wraps its argument with Providers.asDaggerProvider.
 */
package org.valnoria.areabook.core.domain.referrals;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReferralInsightsService_Factory implements Provider<ReferralInsightsService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ReferralInsightsService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Keeps only the provider; no wrapper is requested until a service is.
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public ReferralInsightsService get() {
    // Each call yields a separate service; whether the wrapper is shared follows the provider's
    // scope.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static ReferralInsightsService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReferralInsightsService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static ReferralInsightsService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReferralInsightsService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static ReferralInsightsService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Direct path for callers that already hold a wrapper.
    return new ReferralInsightsService(areaBookDatabaseWrapper);
  }
}
