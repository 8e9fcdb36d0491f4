/*
 * Builds QuickNoteService from a QuickNoteRepository and a java.time.Clock, each obtained from a
 * provider. get resolves the repository, then the clock, and newInstance constructs a new service
 * from both.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.QuickNoteRepository;

public final class QuickNoteService_Factory implements Factory<QuickNoteService> {
  private final Provider<QuickNoteRepository> quickNoteRepositoryProvider;

  private final Provider<Clock> clockProvider;

  public QuickNoteService_Factory(Provider<QuickNoteRepository> quickNoteRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.quickNoteRepositoryProvider = quickNoteRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public QuickNoteService get() {
    // The clock is resolved again on every call, so each service gets whatever Clock the provider
    // returns at that moment.
    return newInstance(quickNoteRepositoryProvider.get(), clockProvider.get());
  }

  public static QuickNoteService_Factory create(
      Provider<QuickNoteRepository> quickNoteRepositoryProvider, Provider<Clock> clockProvider) {
    return new QuickNoteService_Factory(quickNoteRepositoryProvider, clockProvider);
  }

  /**
   * Accepts a concrete Clock directly, so any Clock can be supplied without a provider.
   */
  public static QuickNoteService newInstance(QuickNoteRepository quickNoteRepository, Clock clock) {
    return new QuickNoteService(quickNoteRepository, clock);
  }
}
