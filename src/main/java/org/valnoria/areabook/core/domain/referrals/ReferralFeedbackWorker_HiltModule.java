/*
 * Binds the referral feedback worker's assisted factory as a WorkerAssistedFactory for
 * ListenableWorker subclasses.
 */
package org.valnoria.areabook.core.domain.referrals;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface ReferralFeedbackWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ReferralFeedbackWorker_AssistedFactory factory);
}
