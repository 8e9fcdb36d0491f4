/*
 * Builds MemberPhotosWorker objects. The Context and WorkerParameters come in through get(), and
 * MemberPhotoService is pulled from a stored provider on each call.
 */
package org.valnoria.areabook.core.domain.cmis;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class MemberPhotosWorker_Factory {
  private final Provider<MemberPhotoService> memberPhotoServiceProvider;

  public MemberPhotosWorker_Factory(Provider<MemberPhotoService> memberPhotoServiceProvider) {
    this.memberPhotoServiceProvider = memberPhotoServiceProvider;
  }

  public MemberPhotosWorker get(Context appContext, WorkerParameters params) {
    // Asks the provider for a MemberPhotoService every time, so each worker gets whatever the
    // provider returns at that moment.
    return newInstance(appContext, params, memberPhotoServiceProvider.get());
  }

  public static MemberPhotosWorker_Factory create(
      javax.inject.Provider<MemberPhotoService> memberPhotoServiceProvider) {
    // Adapts the javax.inject provider, because the constructor accepts only the dagger.internal
    // type.
    return new MemberPhotosWorker_Factory(Providers.asDaggerProvider(memberPhotoServiceProvider));
  }

  public static MemberPhotosWorker_Factory create(
      Provider<MemberPhotoService> memberPhotoServiceProvider) {
    return new MemberPhotosWorker_Factory(memberPhotoServiceProvider);
  }

  /**
   * Calls the worker constructor directly with ready arguments, with no provider lookup.
   */
  public static MemberPhotosWorker newInstance(Context appContext, WorkerParameters params,
      MemberPhotoService memberPhotoService) {
    return new MemberPhotosWorker(appContext, params, memberPhotoService);
  }
}
