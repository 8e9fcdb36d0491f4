/*
 * Declares a method that exposes SyncWorker_AssistedFactory as a general WorkerAssistedFactory.
 */
package org.valnoria.areabook.core.sync;

import androidx.hilt.work.WorkerAssistedFactory;

public interface SyncWorker_HiltModule {
  WorkerAssistedFactory<?> bind(SyncWorker_AssistedFactory factory);
}
