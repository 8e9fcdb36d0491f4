/*
 * Gives typed access to a DocumentEditor and a LinearLayout in the fragment_area_note layout under
 * a LinearLayout root. inflate hands the tree to bind, which checks both IDs in order and throws
 * naming the first missing one.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.documentedit.widget.DocumentEditor;

public final class FragmentAreaNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the DocumentEditor widget from org.valnoria.documentedit.widget; a view of another
   * class under this ID throws ClassCastException during bind rather than being reported missing.
   */
  @NonNull
  public final DocumentEditor areaNotesDocumentEditor;

  /**
   * Resolved through findViewById like the editor, while the root LinearLayout comes from a cast;
   * bind does not check whether the two are distinct views.
   */
  @NonNull
  public final LinearLayout focusableLayout;

  private FragmentAreaNoteBinding(@NonNull LinearLayout rootView,
      @NonNull DocumentEditor areaNotesDocumentEditor, @NonNull LinearLayout focusableLayout) {
    this.rootView = rootView;
    this.areaNotesDocumentEditor = areaNotesDocumentEditor;
    this.focusableLayout = focusableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_area_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaNoteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.areaNotesDocumentEditor;
      DocumentEditor areaNotesDocumentEditor = rootView.findViewById(id);
      if (areaNotesDocumentEditor == null) {
        break missingId;
      }

      id = R.id.focusableLayout;
      LinearLayout focusableLayout = rootView.findViewById(id);
      if (focusableLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a missing view is
      // reported first.
      return new FragmentAreaNoteBinding((LinearLayout) rootView, areaNotesDocumentEditor,
          focusableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
