/*
 * Creates EmailIntentUtil objects for Dagger. It takes an Android PackageManager from the held
 * provider and passes it to the constructor through newInstance.
 */
package org.valnoria.areabook.view.util;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailIntentUtil_Factory implements Factory<EmailIntentUtil> {
  private final Provider<PackageManager> packageManagerProvider;

  public EmailIntentUtil_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public EmailIntentUtil get() {
    // Builds a fresh instance on each call. Any sharing is decided by the provider and the
    // component, not by this factory.
    return newInstance(packageManagerProvider.get());
  }

  public static EmailIntentUtil_Factory create(Provider<PackageManager> packageManagerProvider) {
    return new EmailIntentUtil_Factory(packageManagerProvider);
  }

  public static EmailIntentUtil newInstance(PackageManager packageManager) {
    return new EmailIntentUtil(packageManager);
  }
}
