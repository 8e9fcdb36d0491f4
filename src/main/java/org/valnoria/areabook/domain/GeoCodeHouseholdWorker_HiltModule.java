/*
 * Adds the worker's assisted factory to a string-keyed map of worker factories. The key must stay
 * equal to the worker's fully qualified class name, because that name is what the lookup matches
 * on.
 */
package org.valnoria.areabook.domain;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GeoCodeHouseholdWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.GeoCodeHouseholdWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GeoCodeHouseholdWorker_AssistedFactory f);
}
