/*
 * Builds PostCommandsStep objects from one PostSyncCommandsService provider. get() resolves it,
 * and newInstance passes the service to the step constructor, so each call returns a new step.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.sync.PostSyncCommandsService;

public final class PostCommandsStep_Factory implements Provider<PostCommandsStep> {
  private final Provider<PostSyncCommandsService> postSyncCommandsServiceProvider;

  public PostCommandsStep_Factory(
      Provider<PostSyncCommandsService> postSyncCommandsServiceProvider) {
    this.postSyncCommandsServiceProvider = postSyncCommandsServiceProvider;
  }

  @Override
  public PostCommandsStep get() {
    // The provider is first called here, not when the factory is built. Any exception it throws
    // propagates, and no step is returned.
    return newInstance(postSyncCommandsServiceProvider.get());
  }

  /**
   * Overload for javax.inject providers. The provider is adapted with Providers.asDaggerProvider.
   */
  public static PostCommandsStep_Factory create(
      javax.inject.Provider<PostSyncCommandsService> postSyncCommandsServiceProvider) {
    return new PostCommandsStep_Factory(Providers.asDaggerProvider(postSyncCommandsServiceProvider));
  }

  public static PostCommandsStep_Factory create(
      Provider<PostSyncCommandsService> postSyncCommandsServiceProvider) {
    // Stores a Dagger provider unchanged.
    return new PostCommandsStep_Factory(postSyncCommandsServiceProvider);
  }

  public static PostCommandsStep newInstance(PostSyncCommandsService postSyncCommandsService) {
    // Builds the step from a service already in hand.
    return new PostCommandsStep(postSyncCommandsService);
  }
}
