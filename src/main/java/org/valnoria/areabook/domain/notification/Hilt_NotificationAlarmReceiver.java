/*
 * Injects NotificationAlarmReceiver's dependencies through Hilt on the first broadcast, using the
 * component reached from its context. The flag is re-checked under the lock, so later or
 * concurrent alarms never inject twice.
 */
package org.valnoria.areabook.domain.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class Hilt_NotificationAlarmReceiver extends BroadcastReceiver {
  private volatile boolean injected;

  private final Object injectedLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationAlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationAlarmReceiver((NotificationAlarmReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // A subclass's onReceive has its injected fields only after this runs.
    inject(context);
  }
}
