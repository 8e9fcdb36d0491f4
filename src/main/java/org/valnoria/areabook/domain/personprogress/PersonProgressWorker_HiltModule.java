/*
 * Registers the worker's assisted factory in a Dagger map of worker factories, keyed by class
 * name.
 */
package org.valnoria.areabook.domain.personprogress;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Defines the unique name for the class that {@link PersonProgressWorker_AssistedFactory} creates.
 */
@dagger.Module
public interface PersonProgressWorker_HiltModule {
  /**
   * The key must equal PersonProgressWorker's fully qualified name, or the lookup fails.
   */
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.personprogress.PersonProgressWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      PersonProgressWorker_AssistedFactory factory);
}
