/*
 * Implements the referral feedback worker's assisted factory by forwarding every create call to a
 * ReferralFeedbackWorker_Factory. That factory adds the injected ReferralFeedbackService to the
 * context and parameters given at call time. The two static methods each wrap one such
 * implementation in an instance provider, typed as either javax.inject or Dagger.
 */
package org.valnoria.areabook.core.domain.referrals;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReferralFeedbackWorker_AssistedFactory_Impl implements ReferralFeedbackWorker_AssistedFactory {
  private final ReferralFeedbackWorker_Factory delegateFactory;

  public ReferralFeedbackWorker_AssistedFactory_Impl(ReferralFeedbackWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReferralFeedbackWorker create(Context context, WorkerParameters parameters) {
    // The return type narrows ListenableWorker to ReferralFeedbackWorker; a new worker is built on
    // each call.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ReferralFeedbackWorker_AssistedFactory> create(
      ReferralFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReferralFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReferralFeedbackWorker_AssistedFactory> createFactoryProvider(
      ReferralFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReferralFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }
}
