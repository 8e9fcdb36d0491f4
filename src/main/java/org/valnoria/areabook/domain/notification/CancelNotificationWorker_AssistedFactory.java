/*
 * Declares the assisted factory that creates a CancelNotificationWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package org.valnoria.areabook.domain.notification;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CancelNotificationWorker_AssistedFactory extends WorkerAssistedFactory<CancelNotificationWorker> {
}
