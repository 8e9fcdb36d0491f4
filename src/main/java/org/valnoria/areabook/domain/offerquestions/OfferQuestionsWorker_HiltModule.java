/*
 * Registers the OfferQuestionsWorker assisted factory in Dagger's map of worker factories, keyed
 * by a string.
 */
package org.valnoria.areabook.domain.offerquestions;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OfferQuestionsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("org.valnoria.areabook.domain.offerquestions.OfferQuestionsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      OfferQuestionsWorker_AssistedFactory factory);
}
