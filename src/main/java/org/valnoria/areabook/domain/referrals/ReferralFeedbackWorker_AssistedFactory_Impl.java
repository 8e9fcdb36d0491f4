/*
 * Implements the ReferralFeedbackWorker assisted factory by delegating to
 * ReferralFeedbackWorker_Factory. create(Context, WorkerParameters) forwards both run-time values
 * to the delegate's get, which adds the ReferralFeedbackService. The static create wraps a new
 * instance in an InstanceFactory so it can be supplied wherever a Provider is expected.
 */
package org.valnoria.areabook.domain.referrals;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReferralFeedbackWorker_AssistedFactory_Impl implements ReferralFeedbackWorker_AssistedFactory {
  private final ReferralFeedbackWorker_Factory delegateFactory;

  ReferralFeedbackWorker_AssistedFactory_Impl(ReferralFeedbackWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReferralFeedbackWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ReferralFeedbackWorker_AssistedFactory> create(
      ReferralFeedbackWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReferralFeedbackWorker_AssistedFactory_Impl(delegateFactory));
  }
}
