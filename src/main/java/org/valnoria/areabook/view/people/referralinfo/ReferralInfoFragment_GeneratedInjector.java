/*
 * Declares one method that injects dependencies into a ReferralInfoFragment instance.
 */
package org.valnoria.areabook.view.people.referralinfo;

public interface ReferralInfoFragment_GeneratedInjector {
  void injectReferralInfoFragment(ReferralInfoFragment referralInfoFragment);
}
