/*
 * Declares one void method that takes an UncontactedReferralsFragment, for a component to
 * implement.
 */
package org.valnoria.areabook.view.uncontacted.referrals;

public interface UncontactedReferralsFragment_GeneratedInjector {
  void injectUncontactedReferralsFragment(UncontactedReferralsFragment uncontactedReferralsFragment);
}
