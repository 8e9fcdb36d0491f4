/*
 * Declares a binding that offers CancelNotificationWorker_AssistedFactory wherever a
 * WorkerAssistedFactory for a ListenableWorker subtype is needed.
 */
package org.valnoria.areabook.core.notification.scheduler;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface CancelNotificationWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CancelNotificationWorker_AssistedFactory factory);
}
