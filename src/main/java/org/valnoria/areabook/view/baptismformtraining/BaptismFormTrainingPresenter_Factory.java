/*
 * Builds BaptismFormTrainingPresenter objects from a ConvertDataEntryService provider. get pulls
 * one service from the provider and hands it to newInstance, which calls the constructor. create
 * just wraps the provider in a new factory. The factory keeps no presenter, so each get yields a
 * new one.
 */
package org.valnoria.areabook.view.baptismformtraining;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.cde.ConvertDataEntryService;

public final class BaptismFormTrainingPresenter_Factory implements Factory<BaptismFormTrainingPresenter> {
  private final Provider<ConvertDataEntryService> convertDataEntryServiceProvider;

  public BaptismFormTrainingPresenter_Factory(
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    this.convertDataEntryServiceProvider = convertDataEntryServiceProvider;
  }

  @Override
  public BaptismFormTrainingPresenter get() {
    return newInstance(convertDataEntryServiceProvider.get());
  }

  public static BaptismFormTrainingPresenter_Factory create(
      Provider<ConvertDataEntryService> convertDataEntryServiceProvider) {
    return new BaptismFormTrainingPresenter_Factory(convertDataEntryServiceProvider);
  }

  /**
   * Usable when the service is already resolved, with no provider involved.
   */
  public static BaptismFormTrainingPresenter newInstance(
      ConvertDataEntryService convertDataEntryService) {
    return new BaptismFormTrainingPresenter(convertDataEntryService);
  }
}
