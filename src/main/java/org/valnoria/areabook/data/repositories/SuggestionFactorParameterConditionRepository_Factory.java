/*
 * Supplies SuggestionFactorParameterConditionRepository instances to Dagger through a no-argument
 * constructor. create() hands back one shared factory kept in a holder class that loads on first
 * use, while get() and newInstance() build a new repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class SuggestionFactorParameterConditionRepository_Factory implements Factory<SuggestionFactorParameterConditionRepository> {
  @Override
  public SuggestionFactorParameterConditionRepository get() {
    return newInstance();
  }

  public static SuggestionFactorParameterConditionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestionFactorParameterConditionRepository newInstance() {
    return new SuggestionFactorParameterConditionRepository();
  }

  private static final class InstanceHolder {
    private static final SuggestionFactorParameterConditionRepository_Factory INSTANCE = new SuggestionFactorParameterConditionRepository_Factory();
  }
}
