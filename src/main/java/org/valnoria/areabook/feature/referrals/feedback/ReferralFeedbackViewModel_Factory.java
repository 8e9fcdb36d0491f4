/*
 * Creates ReferralFeedbackViewModel instances from two stored providers. get() reads a
 * SavedStateHandle and a ReferralFeedbackService and passes them to newInstance, which invokes the
 * view model constructor. The create overloads accept either javax.inject or Dagger providers, and
 * wrap the former with Providers.asDaggerProvider. No result is cached, so every get() returns a
 * new view model.
 */
package org.valnoria.areabook.feature.referrals.feedback;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.referrals.ReferralFeedbackService;

public final class ReferralFeedbackViewModel_Factory implements Provider<ReferralFeedbackViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReferralFeedbackService> referralFeedbackServiceProvider;

  public ReferralFeedbackViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.referralFeedbackServiceProvider = referralFeedbackServiceProvider;
  }

  @Override
  public ReferralFeedbackViewModel get() {
    // Each call asks both providers again, so the view model gets whatever instances those
    // providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), referralFeedbackServiceProvider.get());
  }

  public static ReferralFeedbackViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    return new ReferralFeedbackViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(referralFeedbackServiceProvider));
  }

  public static ReferralFeedbackViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    return new ReferralFeedbackViewModel_Factory(savedStateHandleProvider, referralFeedbackServiceProvider);
  }

  /**
   * Static entry point for building the view model directly from dependencies the caller already
   * has.
   */
  public static ReferralFeedbackViewModel newInstance(SavedStateHandle savedStateHandle,
      ReferralFeedbackService referralFeedbackService) {
    return new ReferralFeedbackViewModel(savedStateHandle, referralFeedbackService);
  }
}
