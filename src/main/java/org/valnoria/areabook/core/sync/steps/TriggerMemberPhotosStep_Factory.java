/*
 * Builds TriggerMemberPhotosStep objects for Dagger from two providers, one for MemberPhotoService
 * and one for SyncPreferencesService. Both create overloads end in the same constructor; the
 * javax.inject overload first adapts its arguments with Providers.asDaggerProvider. get() resolves
 * both services in constructor order and hands them to newInstance.
 */
package org.valnoria.areabook.core.sync.steps;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.cmis.MemberPhotoService;
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService;

public final class TriggerMemberPhotosStep_Factory implements Provider<TriggerMemberPhotosStep> {
  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  private final Provider<SyncPreferencesService> syncPreferencesServiceProvider;

  public TriggerMemberPhotosStep_Factory(Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
    this.syncPreferencesServiceProvider = syncPreferencesServiceProvider;
  }

  @Override
  public TriggerMemberPhotosStep get() {
    // On every call, resolves the photo service before the sync preferences service and then
    // builds a new step; this order matches the parameters of the TriggerMemberPhotosStep
    // constructor.
    return newInstance(memberPhotoServiceProvider.get(), syncPreferencesServiceProvider.get());
  }

  public static TriggerMemberPhotosStep_Factory create(
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider,
      javax.inject.Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new TriggerMemberPhotosStep_Factory(Providers.asDaggerProvider(memberPhotoServiceProvider), Providers.asDaggerProvider(syncPreferencesServiceProvider));
  }

  public static TriggerMemberPhotosStep_Factory create(
      Provider<MemberPhotoService> memberPhotoServiceProvider,
      Provider<SyncPreferencesService> syncPreferencesServiceProvider) {
    return new TriggerMemberPhotosStep_Factory(memberPhotoServiceProvider, syncPreferencesServiceProvider);
  }

  public static TriggerMemberPhotosStep newInstance(MemberPhotoService memberPhotoService,
      SyncPreferencesService syncPreferencesService) {
    // Lets code that already holds both services build the step without going through providers.
    return new TriggerMemberPhotosStep(memberPhotoService, syncPreferencesService);
  }
}
