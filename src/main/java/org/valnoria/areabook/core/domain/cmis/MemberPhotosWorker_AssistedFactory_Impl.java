/*
 * Bridges MemberPhotosWorker_AssistedFactory to MemberPhotosWorker_Factory. The caller supplies
 * the Context and WorkerParameters when creating a worker, while MemberPhotoService comes from the
 * delegate's provider.
 */
package org.valnoria.areabook.core.domain.cmis;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MemberPhotosWorker_AssistedFactory_Impl implements MemberPhotosWorker_AssistedFactory {
  private final MemberPhotosWorker_Factory delegateFactory;

  public MemberPhotosWorker_AssistedFactory_Impl(MemberPhotosWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MemberPhotosWorker create(Context appContext, WorkerParameters params) {
    // Forwards both arguments unchanged, so each call yields a fresh worker built around the given
    // params.
    return delegateFactory.get(appContext, params);
  }

  public static Provider<MemberPhotosWorker_AssistedFactory> create(
      MemberPhotosWorker_Factory delegateFactory) {
    // InstanceFactory holds this one Impl object and returns it on every get().
    return InstanceFactory.create(new MemberPhotosWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MemberPhotosWorker_AssistedFactory> createFactoryProvider(
      MemberPhotosWorker_Factory delegateFactory) {
    return InstanceFactory.create(new MemberPhotosWorker_AssistedFactory_Impl(delegateFactory));
  }
}
