package org.valnoria.areabook.domain.personprogress;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * A factory that implements {@link WorkerAssistedFactory} to create instances of {@link PersonProgressWorker}.
 */
@AssistedFactory
public interface PersonProgressWorker_AssistedFactory extends WorkerAssistedFactory<PersonProgressWorker> {
}
