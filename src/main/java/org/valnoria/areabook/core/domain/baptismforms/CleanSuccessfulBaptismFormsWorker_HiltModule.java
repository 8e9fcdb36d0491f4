/*
 * Declares a binding that exposes the worker's assisted factory as a general
 * WorkerAssistedFactory.
 */
package org.valnoria.areabook.core.domain.baptismforms;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds the worker's assisted factory.
 */
public interface CleanSuccessfulBaptismFormsWorker_HiltModule {
  WorkerAssistedFactory bind(CleanSuccessfulBaptismFormsWorker_AssistedFactory factory);
}
