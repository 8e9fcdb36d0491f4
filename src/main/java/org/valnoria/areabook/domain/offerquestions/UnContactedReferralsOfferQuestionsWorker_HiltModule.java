/*
 * Adds the UnContactedReferralsOfferQuestionsWorker assisted factory to Dagger's string-keyed map
 * of worker factories.
 */
package org.valnoria.areabook.domain.offerquestions;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface UnContactedReferralsOfferQuestionsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.offerquestions.UnContactedReferralsOfferQuestionsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      UnContactedReferralsOfferQuestionsWorker_AssistedFactory factory);
}
