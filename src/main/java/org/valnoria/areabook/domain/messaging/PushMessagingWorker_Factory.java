/*
 * Builds PushMessagingWorker instances by combining a caller-supplied Context and WorkerParameters
 * with a MessagingService drawn from the Dagger graph.
 */
package org.valnoria.areabook.domain.messaging;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class PushMessagingWorker_Factory {
  private final Provider<MessagingService> messagingServiceProvider;

  public PushMessagingWorker_Factory(Provider<MessagingService> messagingServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
  }

  public PushMessagingWorker get(Context context, WorkerParameters params) {
    // Context and params come from the caller on each call, while MessagingService is fetched from
    // its provider, so each worker receives whatever instance that provider returns.
    return newInstance(context, params, messagingServiceProvider.get());
  }

  public static PushMessagingWorker_Factory create(
      Provider<MessagingService> messagingServiceProvider) {
    return new PushMessagingWorker_Factory(messagingServiceProvider);
  }

  public static PushMessagingWorker newInstance(Context context, WorkerParameters params,
      MessagingService messagingService) {
    return new PushMessagingWorker(context, params, messagingService);
  }
}
