/*
 * Supplies SignatureService instances from two repository providers, one for CDE signatures and
 * one for baptism consent disclaimers. Nothing is fetched when the factory is constructed; each
 * get() resolves both providers and builds a new SignatureService through newInstance.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.BaptismConsentDisclaimerRepository;
import org.valnoria.areabook.data.repositories.CDESignatureRepository;

public final class SignatureService_Factory implements Factory<SignatureService> {
  private final Provider<CDESignatureRepository> cdeSignatureRepositoryProvider;

  private final Provider<BaptismConsentDisclaimerRepository> baptismConsentDisclaimerRepositoryProvider;

  public SignatureService_Factory(Provider<CDESignatureRepository> cdeSignatureRepositoryProvider,
      Provider<BaptismConsentDisclaimerRepository> baptismConsentDisclaimerRepositoryProvider) {
    this.cdeSignatureRepositoryProvider = cdeSignatureRepositoryProvider;
    this.baptismConsentDisclaimerRepositoryProvider = baptismConsentDisclaimerRepositoryProvider;
  }

  /**
   * The CDE signature repository is obtained first, then the disclaimer repository. A provider
   * that throws stops the build before the SignatureService constructor runs.
   */
  @Override
  public SignatureService get() {
    return newInstance(cdeSignatureRepositoryProvider.get(), baptismConsentDisclaimerRepositoryProvider.get());
  }

  public static SignatureService_Factory create(
      Provider<CDESignatureRepository> cdeSignatureRepositoryProvider,
      Provider<BaptismConsentDisclaimerRepository> baptismConsentDisclaimerRepositoryProvider) {
    return new SignatureService_Factory(cdeSignatureRepositoryProvider, baptismConsentDisclaimerRepositoryProvider);
  }

  /**
   * Takes resolved repositories directly, bypassing the providers, in the same order as the
   * SignatureService constructor.
   */
  public static SignatureService newInstance(
      CDESignatureRepository cdeSignatureRepository, BaptismConsentDisclaimerRepository baptismConsentDisclaimerRepository) {
    return new SignatureService(cdeSignatureRepository, baptismConsentDisclaimerRepository);
  }
}
