/*
 * Declares one method through which injection code fills a SignatureFragment's members.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature;

public interface SignatureFragment_GeneratedInjector {
  void injectSignatureFragment(SignatureFragment signatureFragment);
}
