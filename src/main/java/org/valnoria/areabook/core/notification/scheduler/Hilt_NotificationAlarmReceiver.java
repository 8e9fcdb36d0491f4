/*
 * Base receiver that fills NotificationAlarmReceiver's fields on the first broadcast. onReceive
 * calls inject, which uses double-checked locking on a volatile flag and sets the flag only after
 * the injector returns, so injection completes once per instance. Subclass code that reads
 * injected fields must run after this onReceive.
 */
package org.valnoria.areabook.core.notification.scheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_NotificationAlarmReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (injected) return;
    synchronized (injectedLock) {
      if (injected) return;
      ((NotificationAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationAlarmReceiver(((NotificationAlarmReceiver) this));
      injected = true;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
