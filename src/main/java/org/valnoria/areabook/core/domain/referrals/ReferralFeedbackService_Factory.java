/*
 * Builds ReferralFeedbackService from the remote API service, a PersonReferralService and the
 * database wrapper, each held as a Dagger provider. PersonReferralService_Factory implements
 * Provider of PersonReferralService, so it can fill the middle slot.
 * ReferralFeedbackWorker_Factory in turn takes a provider of this service, which makes this
 * factory one link in a chain that ends at the worker. Each get call resolves the three providers
 * in order and passes the results to the constructor.
 */
package org.valnoria.areabook.core.domain.referrals;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReferralFeedbackService_Factory implements Provider<ReferralFeedbackService> {
  private final Provider<ApiService> apiServiceProvider;

  // If this provider is an unscoped PersonReferralService_Factory, every feedback service gets its
  // own new PersonReferralService.
  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ReferralFeedbackService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public ReferralFeedbackService get() {
    // Resolution runs left to right: the API service, then the referral service, then the database
    // wrapper.
    return newInstance(apiServiceProvider.get(), personReferralServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static ReferralFeedbackService_Factory create(
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<PersonReferralService> personReferralServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReferralFeedbackService_Factory(Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(personReferralServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static ReferralFeedbackService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReferralFeedbackService_Factory(apiServiceProvider, personReferralServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static ReferralFeedbackService newInstance(ApiService apiService,
      PersonReferralService personReferralService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // The three parameter types differ, so passing them in the wrong order is a compile error.
    return new ReferralFeedbackService(apiService, personReferralService, areaBookDatabaseWrapper);
  }
}
