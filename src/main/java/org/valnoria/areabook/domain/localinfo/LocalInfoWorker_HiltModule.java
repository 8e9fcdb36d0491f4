/*
 * Adds LocalInfoWorker_AssistedFactory to a Dagger map of worker factories, keyed by the worker's
 * fully qualified class name, so Hilt can find it when WorkManager creates that worker.
 */
package org.valnoria.areabook.domain.localinfo;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LocalInfoWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.localinfo.LocalInfoWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LocalInfoWorker_AssistedFactory factory);
}
