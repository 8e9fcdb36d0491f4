/*
 * Dagger factory for GoalPlanRepository, which needs a Clock. get asks the held provider for a
 * Clock on every call, so each repository gets whatever Clock the provider gives at that moment.
 * create builds a new factory each time.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalPlanRepository_Factory implements Factory<GoalPlanRepository> {
  private final Provider<Clock> clockProvider;

  public GoalPlanRepository_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public GoalPlanRepository get() {
    return newInstance(clockProvider.get());
  }

  public static GoalPlanRepository_Factory create(Provider<Clock> clockProvider) {
    return new GoalPlanRepository_Factory(clockProvider);
  }

  public static GoalPlanRepository newInstance(Clock clock) {
    return new GoalPlanRepository(clock);
  }
}
