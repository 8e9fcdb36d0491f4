/*
 * Adds PushMessagingWorker_AssistedFactory to Dagger's map of worker factories under the worker's
 * fully qualified class name, the key used to pick a factory when that worker is created.
 */
package org.valnoria.areabook.domain.messaging;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PushMessagingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.messaging.PushMessagingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(PushMessagingWorker_AssistedFactory factory);
}
