/*
 * Adds the AutoUpdateWorker assisted factory to a map, under a key that is the worker's fully
 * qualified class name, so lookups by that name find it.
 */
package org.valnoria.areabook.domain.sync.autoupdates;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AutoUpdateWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.sync.autoupdates.AutoUpdateWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(AutoUpdateWorker_AssistedFactory factory);
}
