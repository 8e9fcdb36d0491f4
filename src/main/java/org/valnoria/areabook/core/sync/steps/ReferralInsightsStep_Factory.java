/*
 * Builds ReferralInsightsStep objects from five providers, covering sync preferences, referral
 * insights, user data, the API and the database wrapper. The constructor stores the providers
 * without resolving them, and both create overloads end in that constructor. Each get() call
 * resolves all five providers in field order and passes the values to newInstance, which returns a
 * new step. The factory itself keeps no step and no resolved service between calls.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.api.ApiService;
import org.valnoria.areabook.core.domain.referrals.ReferralInsightsService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;
import org.valnoria.areabook.core.domain.user.UserService;

public final class ReferralInsightsStep_Factory implements Provider<ReferralInsightsStep> {
  /**
   * The first of five providers held unresolved. Each one is read once per get(), so a factory
   * used for three steps makes fifteen provider calls in total.
   */
  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  private final Provider<ReferralInsightsService> referralInsightsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  /**
   * The parameter order here, preferences, insights, user, API, database, is the order that get(),
   * both create overloads and newInstance all repeat. All five types differ, so a mismatch would
   * not compile.
   */
  public ReferralInsightsStep_Factory(Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<ReferralInsightsService> referralInsightsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
    this.referralInsightsServiceProvider = referralInsightsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public ReferralInsightsStep get() {
    // Java evaluates these five lookups left to right. For example, if userServiceProvider throws,
    // the API and database providers are never reached and no ReferralInsightsStep is created.
    return newInstance(syncPreferencesServiceProvider.get(), referralInsightsServiceProvider.get(), userServiceProvider.get(), apiServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * javax.inject overload. Each of the five providers passes through Providers.asDaggerProvider
   * before it reaches the constructor.
   */
  public static ReferralInsightsStep_Factory create(
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      javax.inject.Provider<ReferralInsightsService> referralInsightsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<ApiService> apiServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReferralInsightsStep_Factory(Providers.asDaggerProvider(syncPreferencesServiceProvider), Providers.asDaggerProvider(referralInsightsServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(apiServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Passes all five providers to the constructor unchanged, in the same order.
   */
  public static ReferralInsightsStep_Factory create(
      Provider<SyncPreferencesService> syncPreferencesServiceProvider,
      Provider<ReferralInsightsService> referralInsightsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<ApiService> apiServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ReferralInsightsStep_Factory(syncPreferencesServiceProvider, referralInsightsServiceProvider, userServiceProvider, apiServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Lets a caller build the step from five already-resolved services without any provider. get()
   * uses this same path.
   */
  public static ReferralInsightsStep newInstance(
      SyncPreferencesService syncPreferencesService,
      ReferralInsightsService referralInsightsService, UserService userService,
      ApiService apiService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new ReferralInsightsStep(syncPreferencesService, referralInsightsService, userService, apiService, areaBookDatabaseWrapper);
  }
}
