/*
 * Adds the worker's assisted factory to a Dagger map of worker factories, keyed by the worker's
 * fully qualified class name, so that a lookup by that exact string finds this factory.
 */
package org.valnoria.areabook.domain.cde;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CleanSuccessfulBaptismFormsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.cde.CleanSuccessfulBaptismFormsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      CleanSuccessfulBaptismFormsWorker_AssistedFactory factory);
}
