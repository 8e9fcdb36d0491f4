package org.valnoria.areabook.core.domain.cmis;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Binds the worker's assisted factory.
 */
public interface MemberPhotosWorker_HiltModule {
  /**
   * Binds this worker's assisted factory under the base WorkerAssistedFactory type.
   */
  WorkerAssistedFactory bind(MemberPhotosWorker_AssistedFactory factory);
}
