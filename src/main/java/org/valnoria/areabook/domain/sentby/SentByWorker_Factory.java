/*
 * Builds SentByWorker objects from two values known only when a worker is created, a Context and
 * WorkerParameters, plus a SentByService from an injected provider.
 */
package org.valnoria.areabook.domain.sentby;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class SentByWorker_Factory {
  private final Provider<SentByService> sentByServiceProvider;

  public SentByWorker_Factory(Provider<SentByService> sentByServiceProvider) {
    this.sentByServiceProvider = sentByServiceProvider;
  }

  /**
   * Fetches a SentByService on every call, so each worker gets whatever the provider returns at
   * that moment.
   */
  public SentByWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, sentByServiceProvider.get());
  }

  public static SentByWorker_Factory create(Provider<SentByService> sentByServiceProvider) {
    return new SentByWorker_Factory(sentByServiceProvider);
  }

  public static SentByWorker newInstance(Context context, WorkerParameters params,
      SentByService sentByService) {
    return new SentByWorker(context, params, sentByService);
  }
}
