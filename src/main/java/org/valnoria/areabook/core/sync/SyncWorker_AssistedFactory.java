/*
 * Narrows WorkerAssistedFactory to a single create that builds a worker from a Context and
 * WorkerParameters.
 */
package org.valnoria.areabook.core.sync;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface SyncWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  ListenableWorker create(Context context, WorkerParameters parameters);
}
