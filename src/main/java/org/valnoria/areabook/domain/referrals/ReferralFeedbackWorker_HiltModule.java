/*
 * Adds the ReferralFeedbackWorker assisted factory to a map keyed by the worker's fully qualified
 * class name. Hilt's worker factory looks up a requested worker class in this map.
 */
package org.valnoria.areabook.domain.referrals;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReferralFeedbackWorker_HiltModule {
  /**
   * The key string must equal the worker's class name exactly, or the lookup by class name finds
   * no factory.
   */
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.referrals.ReferralFeedbackWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ReferralFeedbackWorker_AssistedFactory factory);
}
