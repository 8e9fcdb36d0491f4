/*
 * Binds the post-sync worker's assisted factory as a WorkerAssistedFactory for a ListenableWorker
 * subtype.
 */
package org.valnoria.areabook.core.sync;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface PostSyncCommandsWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PostSyncCommandsWorker_AssistedFactory factory);
}
