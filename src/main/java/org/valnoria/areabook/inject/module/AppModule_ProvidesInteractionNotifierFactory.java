/*
 * Supplies an InteractionNotifier built from three values: the Application, a
 * NotificationManagerService and a PendingIntentBuilder, each taken from its own provider. get()
 * collects the three values and forwards them, together with the module, to the static
 * providesInteractionNotifier. That helper calls the module's method of the same name and checks
 * the result for null before returning it. Either create overload builds the factory, and no
 * notifier is kept between calls.
 */
package org.valnoria.areabook.inject.module;

import android.app.Application;

import dagger.internal.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Providers;

import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder;
import org.valnoria.areabook.core.notification.NotificationManagerService;
import org.valnoria.areabook.core.notification.notifier.InteractionNotifier;

public final class AppModule_ProvidesInteractionNotifierFactory implements Provider<InteractionNotifier> {
  /**
   * The receiver of providesInteractionNotifier; it is kept for the factory's lifetime and never
   * replaced.
   */
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<PendingIntentBuilder> pendingIntentBuilderProvider;

  public AppModule_ProvidesInteractionNotifierFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.pendingIntentBuilderProvider = pendingIntentBuilderProvider;
  }

  @Override
  public InteractionNotifier get() {
    // Arguments are evaluated left to right. So if the NotificationManagerService provider throws,
    // the PendingIntentBuilder provider is never asked and the module method is never called.
    return providesInteractionNotifier(module, applicationProvider.get(), notificationManagerServiceProvider.get(), pendingIntentBuilderProvider.get());
  }

  public static AppModule_ProvidesInteractionNotifierFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<NotificationManagerService> notificationManagerServiceProvider,
      javax.inject.Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // Each javax.inject provider is converted with Providers.asDaggerProvider so it fits the
    // constructor.
    return new AppModule_ProvidesInteractionNotifierFactory(module, Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(notificationManagerServiceProvider), Providers.asDaggerProvider(pendingIntentBuilderProvider));
  }

  public static AppModule_ProvidesInteractionNotifierFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<PendingIntentBuilder> pendingIntentBuilderProvider) {
    // Stores the given dagger.internal.Provider instances unchanged, with no wrapping.
    return new AppModule_ProvidesInteractionNotifierFactory(module, applicationProvider, notificationManagerServiceProvider, pendingIntentBuilderProvider);
  }

  /**
   * Can be called without a factory when all three values are already available, and it applies
   * the same null check as get().
   */
  public static InteractionNotifier providesInteractionNotifier(AppModule instance,
      Application application, NotificationManagerService notificationManagerService,
      PendingIntentBuilder pendingIntentBuilder) {
    InteractionNotifier notifier = instance.providesInteractionNotifier(application, notificationManagerService, pendingIntentBuilder);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(notifier);
    return notifier;
  }
}
