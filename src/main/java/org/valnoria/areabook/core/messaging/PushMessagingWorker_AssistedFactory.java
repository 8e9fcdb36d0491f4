/*
 * Contract for building a PushMessagingWorker from a Context and WorkerParameters that are known
 * only at run time.
 */
package org.valnoria.areabook.core.messaging;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.WorkerParameters;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PushMessagingWorker_AssistedFactory extends WorkerAssistedFactory<PushMessagingWorker> {
  @Override
  PushMessagingWorker create(Context appContext, WorkerParameters workerParams);
}
