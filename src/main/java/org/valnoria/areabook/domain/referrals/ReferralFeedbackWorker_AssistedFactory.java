/*
 * Declares the assisted factory through which Hilt's worker factory builds a
 * ReferralFeedbackWorker from a Context and WorkerParameters.
 */
package org.valnoria.areabook.domain.referrals;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ReferralFeedbackWorker_AssistedFactory extends WorkerAssistedFactory<ReferralFeedbackWorker> {
}
