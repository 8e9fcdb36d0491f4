/*
 * Binds PushMessagingWorker_AssistedFactory as a WorkerAssistedFactory for PushMessagingWorker.
 */
package org.valnoria.areabook.core.messaging;

import androidx.hilt.work.WorkerAssistedFactory;

public interface PushMessagingWorker_HiltModule {
  WorkerAssistedFactory<?> bind(PushMessagingWorker_AssistedFactory factory);
}
