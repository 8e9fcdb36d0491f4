/*
 * Fills a TeachingRecordActivity's injected fields from five providers. The alerts, email intent,
 * external intent and navigation values go to BaseActivity_MembersInjector for the base-class
 * fields. The presenter is written last, to the activity's own teachingRecordPresenter field.
 */
package org.valnoria.areabook.view.teachingrecord;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.domain.navigation.NavigationService;
import org.valnoria.areabook.util.ExternalIntentUtil;
import org.valnoria.areabook.view.BaseActivity_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.EmailIntentUtil;

public final class TeachingRecordActivity_MembersInjector implements MembersInjector<TeachingRecordActivity> {
  /**
   * Providers are held unresolved, and values are fetched only when injectMembers runs.
   */
  private final Provider<Alerts> alertsProvider;

  private final Provider<EmailIntentUtil> emailIntentUtilProvider;

  private final Provider<ExternalIntentUtil> externalIntentUtilProvider;

  private final Provider<NavigationService> navigationServiceProvider;

  private final Provider<TeachingRecordPresenter> teachingRecordPresenterProvider;

  public TeachingRecordActivity_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TeachingRecordPresenter> teachingRecordPresenterProvider) {
    // The constructor only stores the providers and calls none of them.
    this.alertsProvider = alertsProvider;
    this.emailIntentUtilProvider = emailIntentUtilProvider;
    this.externalIntentUtilProvider = externalIntentUtilProvider;
    this.navigationServiceProvider = navigationServiceProvider;
    this.teachingRecordPresenterProvider = teachingRecordPresenterProvider;
  }

  /**
   * Static counterpart to the constructor that returns the instance typed as MembersInjector.
   */
  public static MembersInjector<TeachingRecordActivity> create(Provider<Alerts> alertsProvider,
      Provider<EmailIntentUtil> emailIntentUtilProvider,
      Provider<ExternalIntentUtil> externalIntentUtilProvider,
      Provider<NavigationService> navigationServiceProvider,
      Provider<TeachingRecordPresenter> teachingRecordPresenterProvider) {
    return new TeachingRecordActivity_MembersInjector(alertsProvider, emailIntentUtilProvider, externalIntentUtilProvider, navigationServiceProvider, teachingRecordPresenterProvider);
  }

  /**
   * The four base-class fields are set first and the presenter last. A provider that throws stops
   * the sequence, which leaves the earlier fields set and the later ones unset.
   */
  @Override
  public void injectMembers(TeachingRecordActivity instance) {
    BaseActivity_MembersInjector.injectAlerts(instance, alertsProvider.get());
    BaseActivity_MembersInjector.injectEmailIntentUtil(instance, emailIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectExternalIntentUtil(instance, externalIntentUtilProvider.get());
    BaseActivity_MembersInjector.injectNavigationService(instance, navigationServiceProvider.get());
    injectTeachingRecordPresenter(instance, teachingRecordPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly without a null check, so callers can set a presenter
   * without the providers.
   */
  public static void injectTeachingRecordPresenter(TeachingRecordActivity instance,
      TeachingRecordPresenter teachingRecordPresenter) {
    instance.teachingRecordPresenter = teachingRecordPresenter;
  }
}
