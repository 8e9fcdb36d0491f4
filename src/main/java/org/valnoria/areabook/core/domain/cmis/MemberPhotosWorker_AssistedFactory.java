package org.valnoria.areabook.core.domain.cmis;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Assisted factory that creates the worker from its context and parameters.
 */
public interface MemberPhotosWorker_AssistedFactory extends WorkerAssistedFactory {
  /**
   * Declared as ListenableWorker to match WorkerAssistedFactory. The implementation returns the
   * concrete MemberPhotosWorker.
   */
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
