/*
 * Lets CommunicationSelectionFragment, an EditFragment over FragmentCommunicationSelectionBinding,
 * receive its fields: inject() gets the component through GeneratedComponentManagerHolder and
 * passes itself, cast to CommunicationSelectionFragment, to injectCommunicationSelectionFragment.
 */
package org.valnoria.areabook.view.communicationselection;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentCommunicationSelectionBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_CommunicationSelectionFragment extends EditFragment<FragmentCommunicationSelectionBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Later calls skip injection, since the flag stays true for this instance.
    if (!injected) {
      injected = true;
      ((CommunicationSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCommunicationSelectionFragment(UnsafeCasts.<CommunicationSelectionFragment>unsafeCast(this));
    }
  }
}
