package org.valnoria.areabook.core.domain.baptismforms;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Assisted factory that creates the worker from its context and parameters.
 */
public interface CleanSuccessfulBaptismFormsWorker_AssistedFactory extends WorkerAssistedFactory {
  /**
   * The return type is ListenableWorker to satisfy WorkerAssistedFactory. The implementation
   * narrows it to CleanSuccessfulBaptismFormsWorker.
   */
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
