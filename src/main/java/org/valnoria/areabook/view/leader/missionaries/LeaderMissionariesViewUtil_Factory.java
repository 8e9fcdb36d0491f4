/*
 * Factory for LeaderMissionariesViewUtil, which has no dependencies. Every create call returns one
 * shared factory held in a lazily loaded holder class, while each get call still builds a new view
 * util.
 */
package org.valnoria.areabook.view.leader.missionaries;

import dagger.internal.Factory;

public final class LeaderMissionariesViewUtil_Factory implements Factory<LeaderMissionariesViewUtil> {
  @Override
  public LeaderMissionariesViewUtil get() {
    return newInstance();
  }

  public static LeaderMissionariesViewUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaderMissionariesViewUtil newInstance() {
    return new LeaderMissionariesViewUtil();
  }

  /**
   * The JVM loads this nested class on the first call to create, so the shared factory is made
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LeaderMissionariesViewUtil_Factory INSTANCE = new LeaderMissionariesViewUtil_Factory();
  }
}
