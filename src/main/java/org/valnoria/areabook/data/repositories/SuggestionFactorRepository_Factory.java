/*
 * Gives Dagger SuggestionFactorRepository objects. create() returns one factory shared through a
 * holder class that is initialized on first use, and get() constructs a new repository each time.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class SuggestionFactorRepository_Factory implements Factory<SuggestionFactorRepository> {
  @Override
  public SuggestionFactorRepository get() {
    return newInstance();
  }

  public static SuggestionFactorRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionFactorRepository newInstance() {
    return new SuggestionFactorRepository();
  }

  private static final class InstanceHolder {
    private static final SuggestionFactorRepository_Factory INSTANCE = new SuggestionFactorRepository_Factory();
  }
}
