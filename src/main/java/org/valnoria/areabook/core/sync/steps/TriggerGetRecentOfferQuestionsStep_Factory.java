/*
 * Produces TriggerGetRecentOfferQuestionsStep objects for Dagger, each given the androidx
 * WorkManager obtained from a stored provider when get() runs.
 */
package org.valnoria.areabook.core.sync.steps;

import androidx.work.WorkManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class TriggerGetRecentOfferQuestionsStep_Factory implements Provider<TriggerGetRecentOfferQuestionsStep> {
  private final Provider<WorkManager> workManagerProvider;

  public TriggerGetRecentOfferQuestionsStep_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public TriggerGetRecentOfferQuestionsStep get() {
    // The WorkManager is fetched on each call rather than when the factory is built, so the
    // provider decides whether the same manager is reused.
    return newInstance(workManagerProvider.get());
  }

  public static TriggerGetRecentOfferQuestionsStep_Factory create(
      javax.inject.Provider<WorkManager> workManagerProvider) {
    // Converts a javax.inject provider to Dagger's Provider type before storing it.
    return new TriggerGetRecentOfferQuestionsStep_Factory(Providers.asDaggerProvider(workManagerProvider));
  }

  public static TriggerGetRecentOfferQuestionsStep_Factory create(
      Provider<WorkManager> workManagerProvider) {
    return new TriggerGetRecentOfferQuestionsStep_Factory(workManagerProvider);
  }

  public static TriggerGetRecentOfferQuestionsStep newInstance(WorkManager workManager) {
    return new TriggerGetRecentOfferQuestionsStep(workManager);
  }
}
