/*
 * Declares the Dagger assisted factory that builds a PushMessagingWorker from the Context and
 * WorkerParameters WorkManager supplies.
 */
package org.valnoria.areabook.domain.messaging;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface PushMessagingWorker_AssistedFactory extends WorkerAssistedFactory<PushMessagingWorker> {
}
