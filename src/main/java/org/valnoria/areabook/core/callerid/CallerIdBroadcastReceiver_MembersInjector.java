/*
 * Fills the callerIdService field of an already constructed CallerIdBroadcastReceiver.
 * injectMembers pulls one CallerIdService from the stored provider and hands it to the static
 * injectCallerIdService, which writes the field directly.
 */
package org.valnoria.areabook.core.callerid;

import dagger.MembersInjector;
import dagger.internal.Provider;

import dagger.internal.Providers;

public final class CallerIdBroadcastReceiver_MembersInjector implements MembersInjector<CallerIdBroadcastReceiver> {
  private final Provider<CallerIdService> callerIdServiceProvider;

  public CallerIdBroadcastReceiver_MembersInjector(
      Provider<CallerIdService> callerIdServiceProvider) {
    this.callerIdServiceProvider = callerIdServiceProvider;
  }

  /**
   * The javax.inject overload converts its provider with Providers.asDaggerProvider, so both
   * overloads build the same injector.
   */
  public static MembersInjector<CallerIdBroadcastReceiver> create(
      javax.inject.Provider<CallerIdService> callerIdServiceProvider) {
    return new CallerIdBroadcastReceiver_MembersInjector(Providers.asDaggerProvider(callerIdServiceProvider));
  }

  public static MembersInjector<CallerIdBroadcastReceiver> create(
      Provider<CallerIdService> callerIdServiceProvider) {
    return new CallerIdBroadcastReceiver_MembersInjector(callerIdServiceProvider);
  }

  @Override
  public void injectMembers(CallerIdBroadcastReceiver instance) {
    // A fresh get() happens on every injectMembers call, so whether receivers share one service
    // depends on how the provider is scoped.
    injectCallerIdService(instance, callerIdServiceProvider.get());
  }

  public static void injectCallerIdService(CallerIdBroadcastReceiver instance,
      CallerIdService callerIdService) {
    // This is a plain field write, so callerIdService must be visible from this package, and any
    // earlier value is overwritten.
    instance.callerIdService = callerIdService;
  }
}
