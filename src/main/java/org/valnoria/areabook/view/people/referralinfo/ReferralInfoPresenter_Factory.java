/*
 * Builds ReferralInfoPresenter instances for Dagger from eight service providers. The constructor
 * and create only store the providers. get takes one value from each provider and passes them to
 * newInstance, which calls the presenter constructor. Because newInstance uses new, every get call
 * yields a separate presenter object. Whether the eight services themselves are fresh or shared is
 * decided by the providers, not here. newInstance can also be called directly with services
 * already in hand.
 */
package org.valnoria.areabook.view.people.referralinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.OfferService;
import org.valnoria.areabook.domain.PersonReferralService;
import org.valnoria.areabook.domain.map.MapLocationService;
import org.valnoria.areabook.domain.offerquestions.OfferQuestionsService;
import org.valnoria.areabook.domain.person.PersonDataLoadService;
import org.valnoria.areabook.domain.person.PersonService;
import org.valnoria.areabook.domain.sentby.SentByService;
import org.valnoria.areabook.util.NetworkUtil;

public final class ReferralInfoPresenter_Factory implements Factory<ReferralInfoPresenter> {
  /**
   * Fields hold providers rather than services, so nothing is resolved until get runs.
   */
  private final Provider<OfferService> offerServiceProvider;

  private final Provider<SentByService> sentByServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<PersonDataLoadService> personDataLoadServiceProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  public ReferralInfoPresenter_Factory(Provider<OfferService> offerServiceProvider,
      Provider<SentByService> sentByServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider) {
    this.offerServiceProvider = offerServiceProvider;
    this.sentByServiceProvider = sentByServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.personDataLoadServiceProvider = personDataLoadServiceProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
  }

  /**
   * Calls each of the eight providers once per invocation, in the presenter constructor's
   * parameter order. Since all eight parameter types differ, a misordered argument would fail to
   * compile rather than pass the wrong service.
   */
  @Override
  public ReferralInfoPresenter get() {
    return newInstance(offerServiceProvider.get(), sentByServiceProvider.get(), networkUtilProvider.get(), personDataLoadServiceProvider.get(), mapLocationServiceProvider.get(), personServiceProvider.get(), offerQuestionsServiceProvider.get(), personReferralServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It performs no validation, so a null
   * provider is only detected when get dereferences it.
   */
  public static ReferralInfoPresenter_Factory create(Provider<OfferService> offerServiceProvider,
      Provider<SentByService> sentByServiceProvider, Provider<NetworkUtil> networkUtilProvider,
      Provider<PersonDataLoadService> personDataLoadServiceProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider) {
    return new ReferralInfoPresenter_Factory(offerServiceProvider, sentByServiceProvider, networkUtilProvider, personDataLoadServiceProvider, mapLocationServiceProvider, personServiceProvider, offerQuestionsServiceProvider, personReferralServiceProvider);
  }

  /**
   * Constructs the presenter from already-resolved services. This keeps the constructor call in
   * one place, shared by get and by any caller that holds the services itself.
   */
  public static ReferralInfoPresenter newInstance(OfferService offerService,
      SentByService sentByService, NetworkUtil networkUtil, PersonDataLoadService personDataLoadService,
      MapLocationService mapLocationService, PersonService personService,
      OfferQuestionsService offerQuestionsService, PersonReferralService personReferralService) {
    return new ReferralInfoPresenter(offerService, sentByService, networkUtil, personDataLoadService, mapLocationService, personService, offerQuestionsService, personReferralService);
  }
}
