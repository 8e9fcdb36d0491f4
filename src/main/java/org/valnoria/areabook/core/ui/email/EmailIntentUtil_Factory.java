/*
 * Supplies EmailIntentUtil objects for Dagger injection, each built around a PackageManager
 * fetched from the held provider. Callers get a factory through either create overload, then call
 * get or the static newInstance.
 */
package org.valnoria.areabook.core.ui.email;

import android.content.pm.PackageManager;

import dagger.internal.Provider;

import dagger.internal.Providers;

public final class EmailIntentUtil_Factory implements Provider<EmailIntentUtil> {
  private final Provider<PackageManager> packageManagerProvider;

  public EmailIntentUtil_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public EmailIntentUtil get() {
    // The provider is queried on every call and a new EmailIntentUtil is built each time, so
    // nothing is cached here.
    return newInstance(packageManagerProvider.get());
  }

  /**
   * Adapts a javax.inject provider into Dagger's Provider type so both overloads end up in the
   * same constructor.
   */
  public static EmailIntentUtil_Factory create(javax.inject.Provider<PackageManager> packageManagerProvider) {
    return new EmailIntentUtil_Factory(Providers.asDaggerProvider(packageManagerProvider));
  }

  public static EmailIntentUtil_Factory create(Provider<PackageManager> packageManagerProvider) {
    return new EmailIntentUtil_Factory(packageManagerProvider);
  }

  public static EmailIntentUtil newInstance(PackageManager packageManager) {
    return new EmailIntentUtil(packageManager);
  }
}
