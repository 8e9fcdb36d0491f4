/*
 * Fills the injectable fields of an existing TeachingRecordProgressFragment from four providers.
 * The constructor and create only store the providers. injectMembers calls each provider once and
 * writes the results into the fragment. Alerts goes through the base fragment's injector, and the
 * presenter, person view helper and tap-target helper go through this class's static setters. The
 * setters assign fields directly, so those fragment fields must stay non-private and keep their
 * names.
 */
package org.valnoria.areabook.view.teachingrecord.progress;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.areabook.view.BaseFragment_MembersInjector;
import org.valnoria.areabook.view.alerts.Alerts;
import org.valnoria.areabook.view.util.PersonViewUtil;
import org.valnoria.areabook.view.util.TapTargetUtil;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class TeachingRecordProgressFragment_MembersInjector implements MembersInjector<TeachingRecordProgressFragment> {
  // Feeds the field declared on the base fragment rather than on the progress fragment itself.
  private final Provider<Alerts> alertsProvider;

  private final Provider<TeachingRecordProgressPresenter> teachingRecordProgressPresenterProvider;

  private final Provider<PersonViewUtil> personViewUtilProvider;

  private final Provider<TapTargetUtil> tapTargetUtilProvider;

  // Only stores references. A null provider goes unnoticed until injectMembers calls get() on it.
  public TeachingRecordProgressFragment_MembersInjector(Provider<Alerts> alertsProvider,
      Provider<TeachingRecordProgressPresenter> teachingRecordProgressPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider,
      Provider<TapTargetUtil> tapTargetUtilProvider) {
    this.alertsProvider = alertsProvider;
    this.teachingRecordProgressPresenterProvider = teachingRecordProgressPresenterProvider;
    this.personViewUtilProvider = personViewUtilProvider;
    this.tapTargetUtilProvider = tapTargetUtilProvider;
  }

  // Static equivalent of the constructor, taking the same four providers in the same order.
  public static MembersInjector<TeachingRecordProgressFragment> create(
      Provider<Alerts> alertsProvider,
      Provider<TeachingRecordProgressPresenter> teachingRecordProgressPresenterProvider,
      Provider<PersonViewUtil> personViewUtilProvider,
      Provider<TapTargetUtil> tapTargetUtilProvider) {
    return new TeachingRecordProgressFragment_MembersInjector(alertsProvider, teachingRecordProgressPresenterProvider, personViewUtilProvider, tapTargetUtilProvider);
  }

  @Override
  public void injectMembers(TeachingRecordProgressFragment instance) {
    // The base-class field is filled first, then the three subclass fields. No assignment reads
    // another, so each is set independently from a fresh provider call.
    BaseFragment_MembersInjector.injectAlerts(instance, alertsProvider.get());
    injectTeachingRecordProgressPresenter(instance, teachingRecordProgressPresenterProvider.get());
    injectPersonViewUtil(instance, personViewUtilProvider.get());
    injectTapTargetUtil(instance, tapTargetUtilProvider.get());
  }

  // Public and static, so a presenter can be placed into a fragment without going through any
  // provider.
  public static void injectTeachingRecordProgressPresenter(TeachingRecordProgressFragment instance,
      TeachingRecordProgressPresenter teachingRecordProgressPresenter) {
    instance.teachingRecordProgressPresenter = teachingRecordProgressPresenter;
  }

  public static void injectPersonViewUtil(TeachingRecordProgressFragment instance,
      PersonViewUtil personViewUtil) {
    instance.personViewUtil = personViewUtil;
  }

  // Exists only here and not in the profile fragment's injector: the progress fragment
  // additionally receives a TapTargetUtil.
  public static void injectTapTargetUtil(TeachingRecordProgressFragment instance,
      TapTargetUtil tapTargetUtil) {
    instance.tapTargetUtil = tapTargetUtil;
  }
}
