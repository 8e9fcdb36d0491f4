/*
 * Builds ReferralFeedbackWorker objects from two values known only at run time, a Context and
 * WorkerParameters, plus a ReferralFeedbackService taken from the stored provider. It implements
 * no Factory interface because get needs arguments. The assisted factory implementation calls get
 * once for each worker it creates.
 */
package org.valnoria.areabook.domain.referrals;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class ReferralFeedbackWorker_Factory {
  private final Provider<ReferralFeedbackService> referralFeedbackServiceProvider;

  public ReferralFeedbackWorker_Factory(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    this.referralFeedbackServiceProvider = referralFeedbackServiceProvider;
  }

  /**
   * Each call asks the provider for a service, so two workers built in a row each trigger one
   * provider call.
   */
  public ReferralFeedbackWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, referralFeedbackServiceProvider.get());
  }

  public static ReferralFeedbackWorker_Factory create(
      Provider<ReferralFeedbackService> referralFeedbackServiceProvider) {
    return new ReferralFeedbackWorker_Factory(referralFeedbackServiceProvider);
  }

  public static ReferralFeedbackWorker newInstance(Context context, WorkerParameters params,
      ReferralFeedbackService referralFeedbackService) {
    return new ReferralFeedbackWorker(context, params, referralFeedbackService);
  }
}
