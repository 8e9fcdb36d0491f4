/*
 * Builds CleanSuccessfulBaptismFormsWorker objects by combining the caller's context and worker
 * parameters with a ConvertDataEntryService taken from a provider. The assisted factory
 * implementation calls get() for each worker, and get() funnels into newInstance, which holds the
 * one constructor call.
 */
package org.valnoria.areabook.domain.cde;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class CleanSuccessfulBaptismFormsWorker_Factory {
  /**
   * Held as a provider rather than a service so that resolution waits until a worker is actually
   * created.
   */
  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  public CleanSuccessfulBaptismFormsWorker_Factory(
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
  }

  public CleanSuccessfulBaptismFormsWorker get(Context appContext, WorkerParameters workerParams) {
    // Asks the provider on every call, so each worker receives whatever the provider returns at
    // that moment.
    return newInstance(appContext, workerParams, convertDataEntryServiceProvider.get());
  }

  public static CleanSuccessfulBaptismFormsWorker_Factory create(
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    return new CleanSuccessfulBaptismFormsWorker_Factory(convertDataEntryServiceProvider);
  }

  /**
   * Plain constructor call for callers that already hold all three arguments.
   */
  public static CleanSuccessfulBaptismFormsWorker newInstance(Context appContext,
      WorkerParameters workerParams, ConvertDataEntryService convertDataEntryService) {
    return new CleanSuccessfulBaptismFormsWorker(appContext, workerParams, convertDataEntryService);
  }
}
