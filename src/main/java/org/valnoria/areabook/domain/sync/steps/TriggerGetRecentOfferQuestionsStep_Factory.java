/*
 * Builds TriggerGetRecentOfferQuestionsStep objects around an androidx WorkManager, the library's
 * background-work scheduler. The factory keeps a Provider of WorkManager and resolves it only when
 * get() runs, then hands it to newInstance for the constructor call.
 */
package org.valnoria.areabook.domain.sync.steps;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerGetRecentOfferQuestionsStep_Factory implements Factory<TriggerGetRecentOfferQuestionsStep> {
  private final Provider<WorkManager> workManagerProvider;

  public TriggerGetRecentOfferQuestionsStep_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public TriggerGetRecentOfferQuestionsStep get() {
    return newInstance(workManagerProvider.get());
  }

  public static TriggerGetRecentOfferQuestionsStep_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new TriggerGetRecentOfferQuestionsStep_Factory(workManagerProvider);
  }

  public static TriggerGetRecentOfferQuestionsStep newInstance(WorkManager workManager) {
    return new TriggerGetRecentOfferQuestionsStep(workManager);
  }
}
