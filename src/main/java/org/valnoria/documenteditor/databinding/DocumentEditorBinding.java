/*
 * Gives typed, non-null access to the views of the document editor screen: the editor web view,
 * its controls, and the find-on-page bar with its previous, next and close buttons and its
 * position text. inflate builds the tree from R.layout.document_editor and hands it to bind. bind
 * finds seven views by ID in a fixed order and stores them, together with the root, in final
 * fields. Callers use the fields directly; the binding does nothing beyond the lookup.
 */
package org.valnoria.documenteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.valnoria.documentedit.widget.DocumentEditorControls;
import org.valnoria.documentedit.widget.DocumentEditorWebView;
import org.valnoria.documenteditor.R;

public final class DocumentEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DocumentEditorControls controls;

  @NonNull
  public final DocumentEditorWebView editor;

  @NonNull
  public final MaterialButton findOnPageCloseButton;

  @NonNull
  public final ConstraintLayout findOnPageLayout;

  @NonNull
  public final MaterialButton findOnPageNextButton;

  @NonNull
  public final TextView findOnPagePositionTextView;

  @NonNull
  public final MaterialButton findOnPagePrevButton;

  /**
   * This view is not looked up by ID. bind stores the root ConstraintLayout here, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what makes the
   * NonNull annotations hold.
   */
  private DocumentEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull DocumentEditorControls controls, @NonNull DocumentEditorWebView editor,
      @NonNull MaterialButton findOnPageCloseButton,
      @NonNull ConstraintLayout findOnPageLayout,
      @NonNull MaterialButton findOnPageNextButton,
      @NonNull TextView findOnPagePositionTextView,
      @NonNull MaterialButton findOnPagePrevButton,
      @NonNull ConstraintLayout relativeLayout) {
    this.rootView = rootView;
    this.controls = controls;
    this.editor = editor;
    this.findOnPageCloseButton = findOnPageCloseButton;
    this.findOnPageLayout = findOnPageLayout;
    this.findOnPageNextButton = findOnPageNextButton;
    this.findOnPagePositionTextView = findOnPagePositionTextView;
    this.findOnPagePrevButton = findOnPagePrevButton;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DocumentEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentEditorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order below and stop at the first null. So if both controls and
    // editor are missing, only controls is reported.
    missingId: {
      id = R.id.controls;
      DocumentEditorControls controls = rootView.findViewById(id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.editor;
      DocumentEditorWebView editor = rootView.findViewById(id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.findOnPageCloseButton;
      MaterialButton findOnPageCloseButton = rootView.findViewById(id);
      if (findOnPageCloseButton == null) {
        break missingId;
      }

      id = R.id.findOnPageLayout;
      ConstraintLayout findOnPageLayout = rootView.findViewById(id);
      if (findOnPageLayout == null) {
        break missingId;
      }

      id = R.id.findOnPageNextButton;
      MaterialButton findOnPageNextButton = rootView.findViewById(id);
      if (findOnPageNextButton == null) {
        break missingId;
      }

      id = R.id.findOnPagePositionTextView;
      TextView findOnPagePositionTextView = rootView.findViewById(id);
      if (findOnPagePositionTextView == null) {
        break missingId;
      }

      id = R.id.findOnPagePrevButton;
      MaterialButton findOnPagePrevButton = rootView.findViewById(id);
      if (findOnPagePrevButton == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup of a child. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      return new DocumentEditorBinding((ConstraintLayout) rootView, controls, editor,
          findOnPageCloseButton, findOnPageLayout, findOnPageNextButton, findOnPagePositionTextView,
          findOnPagePrevButton, relativeLayout);
    }
    // This line is reached only through a break, so id is the last ID assigned, the one whose
    // lookup returned null. getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
