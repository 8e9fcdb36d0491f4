/*
 * Declares the factory that builds GeoCodeHouseholdWorker from the Context and WorkerParameters
 * supplied when the work runs.
 */
package org.valnoria.areabook.domain;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GeoCodeHouseholdWorker_AssistedFactory extends WorkerAssistedFactory<GeoCodeHouseholdWorker> {
}
