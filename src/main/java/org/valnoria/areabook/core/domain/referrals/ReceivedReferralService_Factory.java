/*
 * Supplies ReceivedReferralService instances, each built around a database wrapper pulled from a
 * Dagger provider when get runs. The two create overloads differ only in the provider type they
 * take; the javax.inject one wraps its argument with Providers.asDaggerProvider.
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
public final class ReceivedReferralService_Factory implements Provider<ReceivedReferralService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ReceivedReferralService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public ReceivedReferralService get() {
    // No instance is kept, so two get calls give two services, which may share one wrapper if the
    // provider is scoped.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static ReceivedReferralService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReceivedReferralService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static ReceivedReferralService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReceivedReferralService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static ReceivedReferralService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // Builds the service from a wrapper the caller already has.
    return new ReceivedReferralService(areaBookDatabaseWrapper);
  }
}
