/*
 * Declares a bind method, with no body, that exposes a RealTimeSyncCommandsWorker_AssistedFactory
 * as a WorkerAssistedFactory for a ListenableWorker subtype.
 */
package org.valnoria.areabook.core.sync.realtime;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface RealTimeSyncCommandsWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RealTimeSyncCommandsWorker_AssistedFactory factory);
}
