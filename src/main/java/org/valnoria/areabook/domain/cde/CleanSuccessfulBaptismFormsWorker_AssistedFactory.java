/*
 * Dagger assisted factory type through which Hilt's worker support builds
 * CleanSuccessfulBaptismFormsWorker instances.
 */
package org.valnoria.areabook.domain.cde;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface CleanSuccessfulBaptismFormsWorker_AssistedFactory extends WorkerAssistedFactory<CleanSuccessfulBaptismFormsWorker> {}
