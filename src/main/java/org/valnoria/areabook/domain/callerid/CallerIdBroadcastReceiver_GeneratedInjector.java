/*
 * Declares a single method that takes a CallerIdBroadcastReceiver to be injected.
 */
package org.valnoria.areabook.domain.callerid;

public interface CallerIdBroadcastReceiver_GeneratedInjector {
  public void injectCallerIdBroadcastReceiver(CallerIdBroadcastReceiver callerIdBroadcastReceiver);
}
