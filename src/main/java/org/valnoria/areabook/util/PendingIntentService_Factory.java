/*
 * Supplies PendingIntentService objects, which need no dependencies, so one shared factory
 * instance serves every caller of create.
 */
package org.valnoria.areabook.util;

import dagger.internal.Provider;

public final class PendingIntentService_Factory implements Provider<PendingIntentService> {
  @Override
  public PendingIntentService get() {
    return newInstance();
  }

  public static PendingIntentService_Factory create() {
    // InstanceHolder delays building the shared factory until first use. The JVM runs its class
    // initialization only once, even under concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static PendingIntentService newInstance() {
    return new PendingIntentService();
  }

  public static final class InstanceHolder {
    static final PendingIntentService_Factory INSTANCE = new PendingIntentService_Factory();

    private InstanceHolder() {}
  }
}
