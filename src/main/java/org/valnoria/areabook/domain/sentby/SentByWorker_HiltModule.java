package org.valnoria.areabook.domain.sentby;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * A module that binds the {@link WorkerAssistedFactory} for constructing instances of
 * {@link SentByWorker} into the worker factory map.
 */
@dagger.Module
public interface SentByWorker_HiltModule {
  /**
   * The key must equal SentByWorker's fully qualified class name, because the worker factory map
   * is looked up by that name.
   */
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.sentby.SentByWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SentByWorker_AssistedFactory factory);
}
