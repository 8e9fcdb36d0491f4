/*
 * Declares a binding signature from the worker's assisted factory to WorkerAssistedFactory<?>.
 */
package org.valnoria.areabook.core.domain;

import androidx.hilt.work.WorkerAssistedFactory;

public interface GeoCodeHouseholdWorker_HiltModule {
  WorkerAssistedFactory<?> bind(GeoCodeHouseholdWorker_AssistedFactory factory);
}
