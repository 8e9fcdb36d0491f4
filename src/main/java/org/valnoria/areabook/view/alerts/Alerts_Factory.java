/*
 * Lets Dagger obtain Alerts objects: a single factory, created lazily through a holder class on
 * the first create call, returns a new Alerts on every get.
 */
package org.valnoria.areabook.view.alerts;

import dagger.internal.Factory;

public final class Alerts_Factory implements Factory<Alerts> {
  @Override
  public Alerts get() {
    return newInstance();
  }

  public static Alerts_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Alerts newInstance() {
    return new Alerts();
  }

  private static final class InstanceHolder {
    private static final Alerts_Factory INSTANCE = new Alerts_Factory();
  }
}
