/*
 * Inflates R.layout.fragment_area_note_read_only, whose root must be a ScrollView, and wraps it
 * with a typed reference to the DocumentViewer found under it by ID. Both inflate overloads end in
 * bind, which does the single lookup, so a caller either inflates fresh or binds an existing view,
 * then reads the field or calls getRoot.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.documentedit.widget.DocumentViewer;

public final class FragmentAreaNoteReadOnlyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DocumentViewer readOnlyAreaNoteDocumentViewer;

  private FragmentAreaNoteReadOnlyBinding(@NonNull ScrollView rootView,
      @NonNull DocumentViewer readOnlyAreaNoteDocumentViewer) {
    this.rootView = rootView;
    this.readOnlyAreaNoteDocumentViewer = readOnlyAreaNoteDocumentViewer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaNoteReadOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreaNoteReadOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root rather than the parent, which is
    // what bind casts to ScrollView; a given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_area_note_read_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreaNoteReadOnlyBinding bind(@NonNull View rootView) {
    int id;
    // When the lookup fails, the break leaves id set to the missing ID so the exception below can
    // name it.
    missingId: {
      id = R.id.readOnlyAreaNoteDocumentViewer;
      DocumentViewer readOnlyAreaNoteDocumentViewer = rootView.findViewById(id);
      if (readOnlyAreaNoteDocumentViewer == null) {
        break missingId;
      }

      return new FragmentAreaNoteReadOnlyBinding((ScrollView) rootView, readOnlyAreaNoteDocumentViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
