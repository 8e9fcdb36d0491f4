/*
 * Gives the referral worker its own assisted-factory type. create takes the Context and
 * WorkerParameters that are supplied when a worker is built.
 */
package org.valnoria.areabook.core.domain.offerquestions;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface UnContactedReferralsOfferQuestionsWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context p0,
      WorkerParameters p1);
}
