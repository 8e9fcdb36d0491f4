/*
 * Declares the assisted factory type through which GeoCodeHouseholdWorker instances are made from
 * a Context and WorkerParameters given at creation time.
 */
package org.valnoria.areabook.core.domain;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface GeoCodeHouseholdWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters parameters);
}
