/*
 * Finds each control view of the document_editor_controls layout once and keeps direct references
 * to them, so callers reach every button without repeated lookups. The inflate methods build the
 * view tree and then pass it to bind. bind resolves every ID in a fixed order and stops at the
 * first one that is absent. Only bind calls the private constructor, so every instance holds a
 * complete set of non-null views.
 */
package org.valnoria.documenteditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.documenteditor.R;

/**
 * Holds the editor control views of document_editor_controls; the root view is a LinearLayout.
 */
public final class DocumentEditorControlsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which can return a LinearLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alignCenterImageView;

  @NonNull
  public final ImageView alignFullImageView;

  @NonNull
  public final ImageView alignLeftImageView;

  @NonNull
  public final ImageView alignRightImageView;

  @NonNull
  public final ImageView boldImageView;

  @NonNull
  public final ImageView clearFormatImageView;

  /**
   * A LinearLayout found by its own ID under the root, separate from the root view itself.
   */
  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView horizontalLineImageView;

  @NonNull
  public final ImageView indentDecreaseImageView;

  @NonNull
  public final ImageView indentIncreaseImageView;

  @NonNull
  public final ImageView italicImageView;

  @NonNull
  public final ImageView linkImageView;

  @NonNull
  public final ImageView orderedListImageView;

  @NonNull
  public final ImageView timestampImageView;

  /**
   * Typed as a plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View topHorizontalSeparator;

  @NonNull
  public final ImageView underlineImageView;

  @NonNull
  public final ImageView unorderedListImageView;

  /**
   * Receives views that bind has already resolved and checks none of them, so any new caller must
   * pass only non-null views.
   */
  private DocumentEditorControlsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alignCenterImageView,
      @NonNull ImageView alignFullImageView,
      @NonNull ImageView alignLeftImageView,
      @NonNull ImageView alignRightImageView,
      @NonNull ImageView boldImageView,
      @NonNull ImageView clearFormatImageView,
      @NonNull LinearLayout controlsLayout,
      @NonNull ImageView horizontalLineImageView,
      @NonNull ImageView indentDecreaseImageView,
      @NonNull ImageView indentIncreaseImageView,
      @NonNull ImageView italicImageView,
      @NonNull ImageView linkImageView,
      @NonNull ImageView orderedListImageView,
      @NonNull ImageView timestampImageView,
      @NonNull View topHorizontalSeparator,
      @NonNull ImageView underlineImageView,
      @NonNull ImageView unorderedListImageView) {
    this.rootView = rootView;
    this.alignCenterImageView = alignCenterImageView;
    this.alignFullImageView = alignFullImageView;
    this.alignLeftImageView = alignLeftImageView;
    this.alignRightImageView = alignRightImageView;
    this.boldImageView = boldImageView;
    this.clearFormatImageView = clearFormatImageView;
    this.controlsLayout = controlsLayout;
    this.horizontalLineImageView = horizontalLineImageView;
    this.indentDecreaseImageView = indentDecreaseImageView;
    this.indentIncreaseImageView = indentIncreaseImageView;
    this.italicImageView = italicImageView;
    this.linkImageView = linkImageView;
    this.orderedListImageView = orderedListImageView;
    this.timestampImageView = timestampImageView;
    this.topHorizontalSeparator = topHorizontalSeparator;
    this.underlineImageView = underlineImageView;
    this.unorderedListImageView = unorderedListImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and comes back
   * unattached.
   */
  @NonNull
  public static DocumentEditorControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentEditorControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent still supplies layout params
    // without the root being added; the root is attached by hand below, so the binding wraps the
    // inflated root itself.
    View root = inflater.inflate(R.layout.document_editor_controls, parent, false);
    // Precondition: passing attachToParent true with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the child views under a root that is already inflated, for example one that came from
   * elsewhere.
   */
  @NonNull
  public static DocumentEditorControlsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a failed lookup it still names the
    // missing view for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below; the return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.alignCenterImageView;
      // findViewById checks rootView and all its descendants and returns null when no view has the
      // ID.
      ImageView alignCenterImageView = rootView.findViewById(id);
      if (alignCenterImageView == null) {
        break missingId;
      }

      id = R.id.alignFullImageView;
      ImageView alignFullImageView = rootView.findViewById(id);
      if (alignFullImageView == null) {
        break missingId;
      }

      id = R.id.alignLeftImageView;
      ImageView alignLeftImageView = rootView.findViewById(id);
      if (alignLeftImageView == null) {
        break missingId;
      }

      id = R.id.alignRightImageView;
      ImageView alignRightImageView = rootView.findViewById(id);
      if (alignRightImageView == null) {
        break missingId;
      }

      id = R.id.boldImageView;
      ImageView boldImageView = rootView.findViewById(id);
      if (boldImageView == null) {
        break missingId;
      }

      id = R.id.clearFormatImageView;
      ImageView clearFormatImageView = rootView.findViewById(id);
      if (clearFormatImageView == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      LinearLayout controlsLayout = rootView.findViewById(id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.horizontalLineImageView;
      ImageView horizontalLineImageView = rootView.findViewById(id);
      if (horizontalLineImageView == null) {
        break missingId;
      }

      id = R.id.indentDecreaseImageView;
      ImageView indentDecreaseImageView = rootView.findViewById(id);
      if (indentDecreaseImageView == null) {
        break missingId;
      }

      id = R.id.indentIncreaseImageView;
      ImageView indentIncreaseImageView = rootView.findViewById(id);
      if (indentIncreaseImageView == null) {
        break missingId;
      }

      id = R.id.italicImageView;
      ImageView italicImageView = rootView.findViewById(id);
      if (italicImageView == null) {
        break missingId;
      }

      id = R.id.linkImageView;
      ImageView linkImageView = rootView.findViewById(id);
      if (linkImageView == null) {
        break missingId;
      }

      id = R.id.orderedListImageView;
      ImageView orderedListImageView = rootView.findViewById(id);
      if (orderedListImageView == null) {
        break missingId;
      }

      id = R.id.timestampImageView;
      ImageView timestampImageView = rootView.findViewById(id);
      if (timestampImageView == null) {
        break missingId;
      }

      id = R.id.topHorizontalSeparator;
      View topHorizontalSeparator = rootView.findViewById(id);
      if (topHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.underlineImageView;
      ImageView underlineImageView = rootView.findViewById(id);
      if (underlineImageView == null) {
        break missingId;
      }

      id = R.id.unorderedListImageView;
      ImageView unorderedListImageView = rootView.findViewById(id);
      if (unorderedListImageView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a root of any other class throws ClassCastException
      // here even when every child ID is found.
      return new DocumentEditorControlsBinding((LinearLayout) rootView, alignCenterImageView, alignFullImageView, alignLeftImageView, alignRightImageView, boldImageView, clearFormatImageView, controlsLayout, horizontalLineImageView, indentDecreaseImageView, indentIncreaseImageView, italicImageView, linkImageView, orderedListImageView, timestampImageView, topHorizontalSeparator, underlineImageView, unorderedListImageView);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks any required view is caught at bind time, not later
    // when code first touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
