/*
 * Declares the assisted factory type through which LocalInfoWorker objects are requested for
 * WorkManager.
 */
package org.valnoria.areabook.domain.localinfo;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LocalInfoWorker_AssistedFactory extends WorkerAssistedFactory<LocalInfoWorker> {
}
