/*
 * Supplies TriggerCleanSuccessfulBaptismFormsSyncStep instances for Dagger, each built around a
 * BaptismFormService taken from a stored provider. The service is looked up only when get() runs,
 * not when the factory is made.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.baptismforms.BaptismFormService;

public final class TriggerCleanSuccessfulBaptismFormsSyncStep_Factory implements Provider<TriggerCleanSuccessfulBaptismFormsSyncStep> {
  private final Provider<BaptismFormService> baptismFormServiceProvider;

  public TriggerCleanSuccessfulBaptismFormsSyncStep_Factory(
      Provider<BaptismFormService> baptismFormServiceProvider) {
    this.baptismFormServiceProvider = baptismFormServiceProvider;
  }

  @Override
  public TriggerCleanSuccessfulBaptismFormsSyncStep get() {
    // A new step object is made on every call, and the same provider is asked for the service each
    // time.
    return newInstance(baptismFormServiceProvider.get());
  }

  public static TriggerCleanSuccessfulBaptismFormsSyncStep_Factory create(
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider) {
    // Wraps a javax.inject provider so the constructor receives the Dagger Provider type that the
    // field stores.
    return new TriggerCleanSuccessfulBaptismFormsSyncStep_Factory(Providers.asDaggerProvider(baptismFormServiceProvider));
  }

  public static TriggerCleanSuccessfulBaptismFormsSyncStep_Factory create(
      Provider<BaptismFormService> baptismFormServiceProvider) {
    return new TriggerCleanSuccessfulBaptismFormsSyncStep_Factory(baptismFormServiceProvider);
  }

  public static TriggerCleanSuccessfulBaptismFormsSyncStep newInstance(
      BaptismFormService baptismFormService) {
    return new TriggerCleanSuccessfulBaptismFormsSyncStep(baptismFormService);
  }
}
