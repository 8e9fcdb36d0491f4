/*
 * Produces GetUncontactedReferralsStep objects from an ApiService provider and an
 * InsightsUncontactedReferralRepository provider. Both are resolved only when get() runs and are
 * passed through newInstance to the step's constructor.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralRepository;

public final class GetUncontactedReferralsStep_Factory implements Factory<GetUncontactedReferralsStep> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider;

  public GetUncontactedReferralsStep_Factory(Provider<ApiService> apiServiceProvider,
      Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.insightsUncontactedReferralRepositoryProvider = insightsUncontactedReferralRepositoryProvider;
  }

  @Override
  public GetUncontactedReferralsStep get() {
    // Resolves the ApiService before the repository. If the first provider throws, the repository
    // provider is never asked and no step is returned.
    return newInstance(apiServiceProvider.get(), insightsUncontactedReferralRepositoryProvider.get());
  }

  public static GetUncontactedReferralsStep_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider) {
    return new GetUncontactedReferralsStep_Factory(apiServiceProvider, insightsUncontactedReferralRepositoryProvider);
  }

  /**
   * Bypasses the providers, so the caller is responsible for passing both objects ready to use.
   */
  public static GetUncontactedReferralsStep newInstance(ApiService apiService,
      InsightsUncontactedReferralRepository insightsUncontactedReferralRepository) {
    return new GetUncontactedReferralsStep(apiService, insightsUncontactedReferralRepository);
  }
}
