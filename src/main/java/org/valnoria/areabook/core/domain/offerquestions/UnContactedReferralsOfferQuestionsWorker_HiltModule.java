/*
 * Exposes the worker's assisted factory under the general WorkerAssistedFactory type through one
 * abstract bind method.
 */
package org.valnoria.areabook.core.domain.offerquestions;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UnContactedReferralsOfferQuestionsWorker_HiltModule {
  WorkerAssistedFactory bind(
      UnContactedReferralsOfferQuestionsWorker_AssistedFactory factory);
}
