/*
 * Builds LoginPresenter objects for Dagger from eight providers: security, network utility, sync,
 * PIN, help, preferences, legal and settings. The constructor and static create only store the
 * providers. get resolves each one at call time and hands the results to newInstance, which passes
 * them on to the LoginPresenter constructor in the same fixed order.
 */
package org.valnoria.areabook.view.authentication;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.HelpService;
import org.valnoria.areabook.domain.LegalService;
import org.valnoria.areabook.domain.PinService;
import org.valnoria.areabook.domain.SecurityService;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.SyncService;
import org.valnoria.areabook.util.NetworkUtil;
import org.valnoria.areabook.util.preferences.Preferences;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Each field holds a provider rather than a service, so building the factory resolves none of
   * them; resolution happens only inside get.
   */
  private final Provider<SecurityService> securityServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<SyncService> syncServiceProvider;

  private final Provider<PinService> pinServiceProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LegalService> legalServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  public LoginPresenter_Factory(Provider<SecurityService> securityServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SyncService> syncServiceProvider,
      Provider<PinService> pinServiceProvider, Provider<HelpService> helpServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<LegalService> legalServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.pinServiceProvider = pinServiceProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.legalServiceProvider = legalServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // Providers are queried in parameter order on every call, so each LoginPresenter receives
    // whatever instances the providers return at that moment. Adding a dependency means updating
    // the fields, the constructor, create, this call and newInstance together.
    return newInstance(securityServiceProvider.get(), networkUtilProvider.get(), syncServiceProvider.get(), pinServiceProvider.get(), helpServiceProvider.get(), preferencesProvider.get(), legalServiceProvider.get(), settingsServiceProvider.get());
  }

  /**
   * Returns a new factory object on every call, unlike a holder-based shared factory.
   */
  public static LoginPresenter_Factory create(Provider<SecurityService> securityServiceProvider,
      Provider<NetworkUtil> networkUtilProvider, Provider<SyncService> syncServiceProvider,
      Provider<PinService> pinServiceProvider, Provider<HelpService> helpServiceProvider,
      Provider<Preferences> preferencesProvider, Provider<LegalService> legalServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new LoginPresenter_Factory(securityServiceProvider, networkUtilProvider, syncServiceProvider, pinServiceProvider, helpServiceProvider, preferencesProvider, legalServiceProvider, settingsServiceProvider);
  }

  /**
   * Skips the providers entirely, so a caller that already holds the eight objects can build a
   * presenter directly.
   */
  public static LoginPresenter newInstance(SecurityService securityService,
      NetworkUtil networkUtil, SyncService syncService, PinService pinService,
      HelpService helpService, Preferences preferences, LegalService legalService,
      SettingsService settingsService) {
    return new LoginPresenter(securityService, networkUtil, syncService, pinService, helpService, preferences, legalService, settingsService);
  }
}
