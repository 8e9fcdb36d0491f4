/*
 * Makes ReferralReceivedDatePersonItemFieldLoader with no arguments. create() always returns the
 * one shared factory, and every get() or newInstance() call on it constructs a separate loader.
 */
package org.valnoria.areabook.core.person.item.fields;

import dagger.internal.Provider;

public final class ReferralReceivedDatePersonItemFieldLoader_Factory implements Provider<ReferralReceivedDatePersonItemFieldLoader> {
  @Override
  public ReferralReceivedDatePersonItemFieldLoader get() {
    return newInstance();
  }

  public static ReferralReceivedDatePersonItemFieldLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralReceivedDatePersonItemFieldLoader newInstance() {
    return new ReferralReceivedDatePersonItemFieldLoader();
  }

  /**
   * INSTANCE is created once, when create() first reads this holder class.
   */
  public static final class InstanceHolder {
    static final ReferralReceivedDatePersonItemFieldLoader_Factory INSTANCE = new ReferralReceivedDatePersonItemFieldLoader_Factory();

    private InstanceHolder() {
    }
  }
}
