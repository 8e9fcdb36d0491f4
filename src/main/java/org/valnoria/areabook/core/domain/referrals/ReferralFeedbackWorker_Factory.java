/*
 * Builds ReferralFeedbackWorker objects from a Context and WorkerParameters passed in at call
 * time, plus a ReferralFeedbackService taken from a Dagger provider. Unlike the service factories,
 * it does not implement Provider, because get needs those call-time arguments.
 * ReferralFeedbackWorker_AssistedFactory_Impl wraps it to expose the create method that the
 * assisted factory interface declares.
 */
package org.valnoria.areabook.core.domain.referrals;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReferralFeedbackWorker_Factory {
  private final Provider<ReferralFeedbackService> referralFeedbackServiceProvider;

  public ReferralFeedbackWorker_Factory(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    this.referralFeedbackServiceProvider = referralFeedbackServiceProvider;
  }

  public ReferralFeedbackWorker get(Context context, WorkerParameters workerParams) {
    // The service is resolved on every call, after the caller-supplied context and parameters.
    return newInstance(context, workerParams, referralFeedbackServiceProvider.get());
  }

  public static ReferralFeedbackWorker_Factory create(
      javax.inject.Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    return new ReferralFeedbackWorker_Factory(Providers.asDaggerProvider(referralFeedbackServiceProvider));
  }

  public static ReferralFeedbackWorker_Factory create(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    return new ReferralFeedbackWorker_Factory(referralFeedbackServiceProvider);
  }

  public static ReferralFeedbackWorker newInstance(Context context, WorkerParameters workerParams,
      ReferralFeedbackService referralFeedbackService) {
    return new ReferralFeedbackWorker(context, workerParams, referralFeedbackService);
  }
}
