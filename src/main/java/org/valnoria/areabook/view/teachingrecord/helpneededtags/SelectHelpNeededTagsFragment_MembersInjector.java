/*
 * Injects a SelectHelpNeededTagsFragment. injectMembers takes one Alerts and one
 * SelectHelpNeededTagsPresenter from the stored Providers. It passes Alerts to
 * BaseFragment_MembersInjector to set the base-class field, then sets the presenter through the
 * static injectSelectHelpNeededTagsPresenter.
 */
package org.valnoria.areabook.view.teachingrecord.helpneededtags;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectHelpNeededTagsFragment_MembersInjector implements MembersInjector<SelectHelpNeededTagsFragment> {
  private final Provider<Alerts> alertsProvider;

  private final Provider<SelectHelpNeededTagsPresenter> selectHelpNeededTagsPresenterProvider;

  public SelectHelpNeededTagsFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<SelectHelpNeededTagsPresenter> selectHelpNeededTagsPresenterProvider) {
    this.alertsProvider = alertsProvider;
    this.selectHelpNeededTagsPresenterProvider = selectHelpNeededTagsPresenterProvider;
  }

  public static MembersInjector<SelectHelpNeededTagsFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<SelectHelpNeededTagsPresenter> selectHelpNeededTagsPresenterProvider) {
    return new SelectHelpNeededTagsFragment_MembersInjector(alertsProvider, selectHelpNeededTagsPresenterProvider);
  }

  @Override
  public void injectMembers(SelectHelpNeededTagsFragment instance) {
    // Base-class members are filled before the fragment's own. Each injection asks both Providers
    // again rather than reusing earlier values.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectSelectHelpNeededTagsPresenter(instance, selectHelpNeededTagsPresenterProvider.get());
  }

  // Assigns the field as given, so a null presenter is stored as null. Other injection code can
  // call it to set only this field.
  public static void injectSelectHelpNeededTagsPresenter(SelectHelpNeededTagsFragment instance,
      SelectHelpNeededTagsPresenter selectHelpNeededTagsPresenter) {
    instance.selectHelpNeededTagsPresenter = selectHelpNeededTagsPresenter;
  }
}
