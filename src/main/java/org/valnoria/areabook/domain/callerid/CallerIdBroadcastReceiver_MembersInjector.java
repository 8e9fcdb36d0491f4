/*
 * Fills the callerIdService field of an existing CallerIdBroadcastReceiver rather than creating
 * one. injectMembers reads the stored provider and hands the result to the static
 * injectCallerIdService, which writes the field.
 */
package org.valnoria.areabook.domain.callerid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallerIdBroadcastReceiver_MembersInjector implements MembersInjector<CallerIdBroadcastReceiver> {
  private final Provider<CallerIdService> callerIdServiceProvider;

  public CallerIdBroadcastReceiver_MembersInjector(
      Provider<CallerIdService> callerIdServiceProvider) {
    this.callerIdServiceProvider = callerIdServiceProvider;
  }

  public static MembersInjector<CallerIdBroadcastReceiver> create(
      Provider<CallerIdService> callerIdServiceProvider) {
    return new CallerIdBroadcastReceiver_MembersInjector(callerIdServiceProvider);
  }

  @Override
  public void injectMembers(CallerIdBroadcastReceiver instance) {
    // Calls the provider once per injection, so injecting the same receiver again replaces its
    // service.
    injectCallerIdService(instance, callerIdServiceProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package. A null instance
   * causes a NullPointerException.
   */
  public static void injectCallerIdService(CallerIdBroadcastReceiver instance,
      CallerIdService callerIdService) {
    instance.callerIdService = callerIdService;
  }
}
