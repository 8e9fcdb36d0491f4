/*
 * Declares the factory shape for the referral feedback worker: a context and worker parameters go
 * in, and a ListenableWorker comes out.
 */
package org.valnoria.areabook.core.domain.referrals;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ReferralFeedbackWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  ListenableWorker create(Context context, WorkerParameters parameters);
}
