package org.valnoria.areabook.core.callerid;

/**
 * Implemented by the component that BroadcastReceiverComponentManager.generatedComponent returns, which
 * Hilt_CallerIdBroadcastReceiver casts to this type.
 */
public interface CallerIdBroadcastReceiver_GeneratedInjector {
  void injectCallerIdBroadcastReceiver(CallerIdBroadcastReceiver callerIdBroadcastReceiver);
}
