/*
 * Supplies TriggerCleanSuccessfulBaptismFormsSyncStep instances, each built around the convert
 * data entry service. The factory holds only a Provider for that service and resolves it inside
 * get(). It passes the result to newInstance, which calls the step's one-argument constructor;
 * create wraps a provider the same way the constructor does.
 */
package org.valnoria.areabook.domain.sync.steps;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.cde.ConvertDataEntryService;

public final class TriggerCleanSuccessfulBaptismFormsSyncStep_Factory implements Factory<TriggerCleanSuccessfulBaptismFormsSyncStep> {
  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  public TriggerCleanSuccessfulBaptismFormsSyncStep_Factory(
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
  }

  @Override
  public TriggerCleanSuccessfulBaptismFormsSyncStep get() {
    // Resolved on each call; this factory never caches the service or the step.
    return newInstance(convertDataEntryServiceProvider.get());
  }

  public static TriggerCleanSuccessfulBaptismFormsSyncStep_Factory create(
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    return new TriggerCleanSuccessfulBaptismFormsSyncStep_Factory(convertDataEntryServiceProvider);
  }

  public static TriggerCleanSuccessfulBaptismFormsSyncStep newInstance(
      ConvertDataEntryService convertDataEntryService) {
    return new TriggerCleanSuccessfulBaptismFormsSyncStep(convertDataEntryService);
  }
}
