/*
 * Creates ReferralContactTemplateService objects whose only dependency is the database wrapper,
 * obtained from a Dagger provider. The constructor stores the provider, get resolves it, and
 * newInstance calls the service constructor, so the wrapper is never requested before a service is
 * needed.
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
public final class ReferralContactTemplateService_Factory implements Provider<ReferralContactTemplateService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ReferralContactTemplateService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public ReferralContactTemplateService get() {
    // Returns a new service on each call; if the wrapper provider fails, it throws here before any
    // service exists.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static ReferralContactTemplateService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Adapts a javax.inject provider to Dagger's Provider before storing it.
    return new ReferralContactTemplateService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static ReferralContactTemplateService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReferralContactTemplateService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static ReferralContactTemplateService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new ReferralContactTemplateService(areaBookDatabaseWrapper);
  }
}
