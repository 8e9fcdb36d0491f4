/*
 * Adds the CancelNotificationWorker assisted factory to a multibound map keyed by the worker's
 * fully qualified class name. The key string must match that name for a lookup to find it.
 */
package org.valnoria.areabook.domain.notification;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CancelNotificationWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.notification.CancelNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CancelNotificationWorker_AssistedFactory factory);
}
