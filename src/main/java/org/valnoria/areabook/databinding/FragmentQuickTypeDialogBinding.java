/*
 * Gives typed access to the views of the fragment_quick_type_dialog layout, whose LinearLayout
 * root contains five GVSGItemView descendants and one TextView. Either inflate method builds the
 * tree and passes its root to bind. bind looks up all six views by id and only then constructs the
 * holder, so a caller never receives a binding with a null field. A missing id ends in a
 * NullPointerException that names it, instead of a partly filled object.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGItemView;

public final class FragmentQuickTypeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind guarantees that type by casting the given view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GVSGItemView quickNoteContactAttemptItemView;

  @NonNull
  public final GVSGItemView quickNoteDeleteItemView;

  @NonNull
  public final GVSGItemView quickNoteEditItemView;

  @NonNull
  public final GVSGItemView quickNotePersonRecordItemView;

  @NonNull
  public final GVSGItemView quickNoteTeachingEventItemView;

  @NonNull
  public final TextView quickTypeDialogCancelTextView;

  private FragmentQuickTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGItemView quickNoteContactAttemptItemView,
      @NonNull GVSGItemView quickNoteDeleteItemView, @NonNull GVSGItemView quickNoteEditItemView,
      @NonNull GVSGItemView quickNotePersonRecordItemView,
      @NonNull GVSGItemView quickNoteTeachingEventItemView,
      @NonNull TextView quickTypeDialogCancelTextView) {
    this.rootView = rootView;
    this.quickNoteContactAttemptItemView = quickNoteContactAttemptItemView;
    this.quickNoteDeleteItemView = quickNoteDeleteItemView;
    this.quickNoteEditItemView = quickNoteEditItemView;
    this.quickNotePersonRecordItemView = quickNotePersonRecordItemView;
    this.quickNoteTeachingEventItemView = quickNoteTeachingEventItemView;
    this.quickTypeDialogCancelTextView = quickTypeDialogCancelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuickTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while still returning the root itself; the manual addView then attaches it. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_quick_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickTypeDialogBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order the fields are declared. If both the delete and the cancel views
    // were missing, the delete view's id would be reported, because the checks stop at the first
    // null.
    missingId: {
      id = R.id.quickNoteContactAttemptItemView;
      GVSGItemView quickNoteContactAttemptItemView = rootView.findViewById(id);
      if (quickNoteContactAttemptItemView == null) {
        break missingId;
      }

      id = R.id.quickNoteDeleteItemView;
      GVSGItemView quickNoteDeleteItemView = rootView.findViewById(id);
      if (quickNoteDeleteItemView == null) {
        break missingId;
      }

      id = R.id.quickNoteEditItemView;
      GVSGItemView quickNoteEditItemView = rootView.findViewById(id);
      if (quickNoteEditItemView == null) {
        break missingId;
      }

      id = R.id.quickNotePersonRecordItemView;
      GVSGItemView quickNotePersonRecordItemView = rootView.findViewById(id);
      if (quickNotePersonRecordItemView == null) {
        break missingId;
      }

      id = R.id.quickNoteTeachingEventItemView;
      GVSGItemView quickNoteTeachingEventItemView = rootView.findViewById(id);
      if (quickNoteTeachingEventItemView == null) {
        break missingId;
      }

      id = R.id.quickTypeDialogCancelTextView;
      TextView quickTypeDialogCancelTextView = rootView.findViewById(id);
      if (quickTypeDialogCancelTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new FragmentQuickTypeDialogBinding((LinearLayout) rootView,
          quickNoteContactAttemptItemView, quickNoteDeleteItemView, quickNoteEditItemView,
          quickNotePersonRecordItemView, quickNoteTeachingEventItemView,
          quickTypeDialogCancelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
