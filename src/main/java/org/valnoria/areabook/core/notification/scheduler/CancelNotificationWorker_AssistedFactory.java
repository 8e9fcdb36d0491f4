/*
 * Contract for making the cancel-notification worker from a Context and WorkerParameters,
 * returning it typed only as a ListenableWorker.
 */
package org.valnoria.areabook.core.notification.scheduler;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface CancelNotificationWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters workerParams);
}
