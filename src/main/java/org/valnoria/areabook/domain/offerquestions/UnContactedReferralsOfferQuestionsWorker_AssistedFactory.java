/*
 * Declares the assisted factory that builds UnContactedReferralsOfferQuestionsWorker from a
 * Context and WorkerParameters supplied at run time.
 */
package org.valnoria.areabook.domain.offerquestions;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface UnContactedReferralsOfferQuestionsWorker_AssistedFactory extends WorkerAssistedFactory<UnContactedReferralsOfferQuestionsWorker> {
}
