/*
 * Declares the assisted factory that builds OfferQuestionsWorker from a runtime Context and
 * WorkerParameters.
 */
package org.valnoria.areabook.domain.offerquestions;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface OfferQuestionsWorker_AssistedFactory extends WorkerAssistedFactory<OfferQuestionsWorker> {
}
