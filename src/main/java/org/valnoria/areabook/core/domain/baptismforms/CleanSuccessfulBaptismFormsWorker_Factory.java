/*
 * Builds CleanSuccessfulBaptismFormsWorker objects by mixing two sources. The Context and
 * WorkerParameters arrive as arguments to get(). BaptismFormService is pulled from a stored
 * provider on each call.
 */
package org.valnoria.areabook.core.domain.baptismforms;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class CleanSuccessfulBaptismFormsWorker_Factory {
  private final Provider<BaptismFormService> baptismFormServiceProvider;

  public CleanSuccessfulBaptismFormsWorker_Factory(
      Provider<BaptismFormService> baptismFormServiceProvider) {
    this.baptismFormServiceProvider = baptismFormServiceProvider;
  }

  public CleanSuccessfulBaptismFormsWorker get(Context appContext, WorkerParameters params) {
    // Fetches a BaptismFormService from the provider on every call, so each worker gets whatever
    // that provider returns at that moment.
    return newInstance(appContext, params, baptismFormServiceProvider.get());
  }

  public static CleanSuccessfulBaptismFormsWorker_Factory create(
      javax.inject.Provider<BaptismFormService> baptismFormServiceProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider, because the constructor
    // accepts only the dagger.internal type.
    return new CleanSuccessfulBaptismFormsWorker_Factory(Providers.asDaggerProvider(baptismFormServiceProvider));
  }

  public static CleanSuccessfulBaptismFormsWorker_Factory create(
      Provider<BaptismFormService> baptismFormServiceProvider) {
    return new CleanSuccessfulBaptismFormsWorker_Factory(baptismFormServiceProvider);
  }

  /**
   * Calls the worker constructor directly from ready arguments, with no provider lookup.
   */
  public static CleanSuccessfulBaptismFormsWorker newInstance(Context appContext,
      WorkerParameters params, BaptismFormService baptismFormService) {
    return new CleanSuccessfulBaptismFormsWorker(appContext, params, baptismFormService);
  }
}
