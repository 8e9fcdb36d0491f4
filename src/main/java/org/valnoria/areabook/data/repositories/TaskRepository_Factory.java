/*
 * Dagger factory for TaskRepository that keeps a Clock provider and, on each get, asks it for a
 * clock and builds a new repository with it.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaskRepository_Factory implements Factory<TaskRepository> {
  private final Provider<Clock> clockProvider;

  public TaskRepository_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public TaskRepository get() {
    // The clock is fetched on every call, so each new repository gets whatever the provider
    // returns at that moment.
    return newInstance(clockProvider.get());
  }

  // A new factory is returned on each call, bound to the given provider.
  public static TaskRepository_Factory create(Provider<Clock> clockProvider) {
    return new TaskRepository_Factory(clockProvider);
  }

  public static TaskRepository newInstance(Clock clock) {
    return new TaskRepository(clock);
  }
}
