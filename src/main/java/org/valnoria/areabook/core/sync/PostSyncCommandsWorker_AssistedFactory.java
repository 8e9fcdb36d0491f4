/*
 * Declares the factory contract that builds a ListenableWorker from an application Context and
 * WorkerParameters supplied at run time.
 */
package org.valnoria.areabook.core.sync;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface PostSyncCommandsWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters workerParams);
}
