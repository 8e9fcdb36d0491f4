/*
 * Supplies SuggestionFactorService instances from four providers: the suggestion factor
 * repository, the suggestion factor parameter condition repository, the person factor repository
 * and a java.time.Clock. Each get() resolves the four in that order and passes them to
 * newInstance, which builds a new service. Constructing the factory itself resolves nothing.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PersonFactorRepository;
import org.valnoria.areabook.data.repositories.SuggestionFactorParameterConditionRepository;
import org.valnoria.areabook.data.repositories.SuggestionFactorRepository;

public final class SuggestionFactorService_Factory implements Factory<SuggestionFactorService> {
  private final Provider<SuggestionFactorRepository> suggestionFactorRepositoryProvider;

  private final Provider<SuggestionFactorParameterConditionRepository> suggestionFactorParameterConditionRepositoryProvider;

  private final Provider<PersonFactorRepository> personFactorRepositoryProvider;

  /**
   * The Clock arrives as a dependency just like the repositories, so the time source
   * SuggestionFactorService receives is whatever Clock the binding provides.
   */
  private final Provider<Clock> clockProvider;

  public SuggestionFactorService_Factory(
      Provider<SuggestionFactorRepository> suggestionFactorRepositoryProvider,
      Provider<SuggestionFactorParameterConditionRepository> suggestionFactorParameterConditionRepositoryProvider,
      Provider<PersonFactorRepository> personFactorRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.suggestionFactorRepositoryProvider = suggestionFactorRepositoryProvider;
    this.suggestionFactorParameterConditionRepositoryProvider = suggestionFactorParameterConditionRepositoryProvider;
    this.personFactorRepositoryProvider = personFactorRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Every call queries all four providers again, the Clock included, so each new
   * SuggestionFactorService gets whatever those providers return at that moment.
   */
  @Override
  public SuggestionFactorService get() {
    return newInstance(suggestionFactorRepositoryProvider.get(), suggestionFactorParameterConditionRepositoryProvider.get(), personFactorRepositoryProvider.get(), clockProvider.get());
  }

  public static SuggestionFactorService_Factory create(
      Provider<SuggestionFactorRepository> suggestionFactorRepositoryProvider,
      Provider<SuggestionFactorParameterConditionRepository> suggestionFactorParameterConditionRepositoryProvider,
      Provider<PersonFactorRepository> personFactorRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new SuggestionFactorService_Factory(suggestionFactorRepositoryProvider, suggestionFactorParameterConditionRepositoryProvider, personFactorRepositoryProvider, clockProvider);
  }

  /**
   * Accepts a ready Clock, so a fixed time can be passed in directly. For example,
   * Clock.fixed(Instant.EPOCH, ZoneOffset.UTC) makes every reading the service takes from this
   * clock return the same instant.
   */
  public static SuggestionFactorService newInstance(
      SuggestionFactorRepository suggestionFactorRepository,
      SuggestionFactorParameterConditionRepository suggestionFactorParameterConditionRepository,
      PersonFactorRepository personFactorRepository, Clock clock) {
    return new SuggestionFactorService(suggestionFactorRepository, suggestionFactorParameterConditionRepository, personFactorRepository, clock);
  }
}
