/*
 * Declares the assisted factory that builds AutoUpdateWorker instances for the Hilt worker setup.
 */
package org.valnoria.areabook.domain.sync.autoupdates;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface AutoUpdateWorker_AssistedFactory extends WorkerAssistedFactory<AutoUpdateWorker> {
}
