/*
 * Declares a WorkerAssistedFactory whose create builds a worker from a Context and
 * WorkerParameters given on each call; RealTimeSyncCommandsWorker_AssistedFactory_Impl implements
 * it.
 */
package org.valnoria.areabook.core.sync.realtime;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface RealTimeSyncCommandsWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
