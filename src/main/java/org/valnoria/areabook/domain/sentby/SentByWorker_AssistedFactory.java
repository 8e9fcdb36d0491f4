/*
 * Declares the assisted factory through which Hilt's worker support obtains SentByWorker
 * instances.
 */
package org.valnoria.areabook.domain.sentby;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SentByWorker_AssistedFactory extends WorkerAssistedFactory<SentByWorker> {
}
