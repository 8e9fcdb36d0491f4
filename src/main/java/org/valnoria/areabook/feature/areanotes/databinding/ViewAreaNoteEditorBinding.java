/*
 * Inflates or wraps the area note editor layout and keeps typed references to its LinearLayout
 * root and its DocumentEditor child. Both inflate overloads end in bind. bind looks up the editor
 * by its resource ID and builds the binding only when that child is found. If the child is
 * missing, it throws an exception that names the absent ID.
 */
package org.valnoria.areabook.feature.areanotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.feature.areanotes.R;
import org.valnoria.documentedit.widget.DocumentEditor;

public final class ViewAreaNoteEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DocumentEditor areaNotesDocumentEditor;

  private ViewAreaNoteEditorBinding(@NonNull LinearLayout rootView,
      @NonNull DocumentEditor areaNotesDocumentEditor) {
    this.rootView = rootView;
    this.areaNotesDocumentEditor = areaNotesDocumentEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAreaNoteEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAreaNoteEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always gets the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_area_note_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAreaNoteEditorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.areaNotesDocumentEditor;
      DocumentEditor areaNotesDocumentEditor = (DocumentEditor) ViewBindings.findChildViewById(rootView, id);
      if (areaNotesDocumentEditor == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewAreaNoteEditorBinding((LinearLayout) rootView, areaNotesDocumentEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
