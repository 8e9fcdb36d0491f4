/*
 * Creates PushMessagingWorker objects from two values supplied on each call, a Context and
 * WorkerParameters, plus a MessagingService taken from the stored provider. It implements no
 * Provider interface because get needs those arguments; PushMessagingWorker_AssistedFactory_Impl
 * calls get with them.
 */
package org.valnoria.areabook.core.messaging;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PushMessagingWorker_Factory {
  private final Provider<MessagingService> messagingServiceProvider;

  public PushMessagingWorker_Factory(Provider<MessagingService> messagingServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
  }

  public PushMessagingWorker get(Context appContext, WorkerParameters workerParams) {
    // The MessagingService is fetched once per worker, so a provider that throws stops only that
    // one worker from being built.
    return newInstance(appContext, workerParams, messagingServiceProvider.get());
  }

  public static PushMessagingWorker_Factory create(
      javax.inject.Provider<MessagingService> messagingServiceProvider) {
    return new PushMessagingWorker_Factory(Providers.asDaggerProvider(messagingServiceProvider));
  }

  public static PushMessagingWorker_Factory create(
      Provider<MessagingService> messagingServiceProvider) {
    return new PushMessagingWorker_Factory(messagingServiceProvider);
  }

  public static PushMessagingWorker newInstance(Context appContext, WorkerParameters workerParams,
      MessagingService messagingService) {
    return new PushMessagingWorker(appContext, workerParams, messagingService);
  }
}
