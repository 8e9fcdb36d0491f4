/*
 * Builds OfferTrainingPresenter objects that each need one OfferService. get asks the stored
 * provider for a service at that moment and passes it to newInstance, which calls the presenter
 * constructor.
 */
package org.valnoria.areabook.view.offertraining;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.OfferService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfferTrainingPresenter_Factory implements Factory<OfferTrainingPresenter> {
  private final Provider<OfferService> offerServiceProvider;

  public OfferTrainingPresenter_Factory(Provider<OfferService> offerServiceProvider) {
    this.offerServiceProvider = offerServiceProvider;
  }

  @Override
  public OfferTrainingPresenter get() {
    // The service is resolved on each get call, not when the factory is made.
    return newInstance(offerServiceProvider.get());
  }

  public static OfferTrainingPresenter_Factory create(Provider<OfferService> offerServiceProvider) {
    return new OfferTrainingPresenter_Factory(offerServiceProvider);
  }

  // Lets a caller that already holds an OfferService build a presenter without a provider.
  public static OfferTrainingPresenter newInstance(OfferService offerService) {
    return new OfferTrainingPresenter(offerService);
  }
}
