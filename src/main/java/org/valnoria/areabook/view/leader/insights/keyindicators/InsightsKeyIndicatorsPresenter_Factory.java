/*
 * Supplies InsightsKeyIndicatorsPresenter objects to Dagger. get asks the single InsightsService
 * provider each time it is called and hands the result to newInstance. The factory keeps no
 * instance itself.
 */
package org.valnoria.areabook.view.leader.insights.keyindicators;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.InsightsService;

public final class InsightsKeyIndicatorsPresenter_Factory implements Factory<InsightsKeyIndicatorsPresenter> {
  private final Provider<InsightsService> insightsServiceProvider;

  public InsightsKeyIndicatorsPresenter_Factory(Provider<InsightsService> insightsServiceProvider) {
    this.insightsServiceProvider = insightsServiceProvider;
  }

  @Override
  public InsightsKeyIndicatorsPresenter get() {
    return newInstance(insightsServiceProvider.get());
  }

  public static InsightsKeyIndicatorsPresenter_Factory create(
      Provider<InsightsService> insightsServiceProvider) {
    return new InsightsKeyIndicatorsPresenter_Factory(insightsServiceProvider);
  }

  /**
   * Direct constructor call for callers that already hold an InsightsService and do not need a
   * provider.
   */
  public static InsightsKeyIndicatorsPresenter newInstance(InsightsService insightsService) {
    return new InsightsKeyIndicatorsPresenter(insightsService);
  }
}
