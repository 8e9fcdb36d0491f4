/*
 * Holds typed references to the views of R.layout.fragment_stopped_teaching, whose root is a
 * NestedScrollView. Either inflate overload creates the view tree and passes it to bind; a caller
 * that already has the tree can call bind directly. bind looks up eight child views by id and
 * builds the object only when every one is found. After that the references are final, and getRoot
 * returns the same root that bind received.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGWhiteButton;

public final class FragmentStoppedTeachingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final GVSGLabelValueItemView stoppedTeachingByItemView;

  @NonNull
  public final GVSGLabelValueItemView stoppedTeachingDateItemView;

  @NonNull
  public final GVSGLabelValueItemView stoppedTeachingFollowUpItemView;

  @NonNull
  public final GVSGLabelValueItemView stoppedTeachingNoteItemView;

  @NonNull
  public final GVSGLabelValueItemView stoppedTeachingReasonItemView;

  @NonNull
  public final Button stoppedTeachingSetToPersonWithInterestButton;

  @NonNull
  public final TextView stoppedTeachingTimesTextView;

  @NonNull
  public final GVSGWhiteButton stoppedTeachingUndoButton;

  /**
   * Private, so instances come only from bind, and every field has already passed a null check
   * there.
   */
  private FragmentStoppedTeachingBinding(@NonNull NestedScrollView rootView,
      @NonNull GVSGLabelValueItemView stoppedTeachingByItemView,
      @NonNull GVSGLabelValueItemView stoppedTeachingDateItemView,
      @NonNull GVSGLabelValueItemView stoppedTeachingFollowUpItemView,
      @NonNull GVSGLabelValueItemView stoppedTeachingNoteItemView,
      @NonNull GVSGLabelValueItemView stoppedTeachingReasonItemView,
      @NonNull Button stoppedTeachingSetToPersonWithInterestButton,
      @NonNull TextView stoppedTeachingTimesTextView,
      @NonNull GVSGWhiteButton stoppedTeachingUndoButton) {
    this.rootView = rootView;
    this.stoppedTeachingByItemView = stoppedTeachingByItemView;
    this.stoppedTeachingDateItemView = stoppedTeachingDateItemView;
    this.stoppedTeachingFollowUpItemView = stoppedTeachingFollowUpItemView;
    this.stoppedTeachingNoteItemView = stoppedTeachingNoteItemView;
    this.stoppedTeachingReasonItemView = stoppedTeachingReasonItemView;
    this.stoppedTeachingSetToPersonWithInterestButton = stoppedTeachingSetToPersonWithInterestButton;
    this.stoppedTeachingTimesTextView = stoppedTeachingTimesTextView;
    this.stoppedTeachingUndoButton = stoppedTeachingUndoButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoppedTeachingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoppedTeachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies its layout params, but passing false keeps the
    // inflater from attaching. The inflater would otherwise return the parent, and bind needs the
    // layout's own root. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stopped_teaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoppedTeachingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The lookups run in a fixed order and stop at the first absent view. For example, if both the
    // note and reason views are missing, id still holds R.id.stoppedTeachingNoteItemView when the
    // block is left, so only that one is reported.
    missingId: {
      id = R.id.stoppedTeachingByItemView;
      // findViewById searches rootView and all of its descendants. A view with this id but a
      // different class makes the assignment throw ClassCastException rather than take the null
      // path.
      GVSGLabelValueItemView stoppedTeachingByItemView = rootView.findViewById(id);
      if (stoppedTeachingByItemView == null) {
        break missingId;
      }

      id = R.id.stoppedTeachingDateItemView;
      GVSGLabelValueItemView stoppedTeachingDateItemView = rootView.findViewById(id);
      if (stoppedTeachingDateItemView == null) {
        break missingId;
      }

      id = R.id.stoppedTeachingFollowUpItemView;
      GVSGLabelValueItemView stoppedTeachingFollowUpItemView = rootView.findViewById(id);
      if (stoppedTeachingFollowUpItemView == null) {
        break missingId;
      }

      id = R.id.stoppedTeachingNoteItemView;
      GVSGLabelValueItemView stoppedTeachingNoteItemView = rootView.findViewById(id);
      if (stoppedTeachingNoteItemView == null) {
        break missingId;
      }

      id = R.id.stoppedTeachingReasonItemView;
      GVSGLabelValueItemView stoppedTeachingReasonItemView = rootView.findViewById(id);
      if (stoppedTeachingReasonItemView == null) {
        break missingId;
      }

      id = R.id.stoppedTeachingSetToPersonWithInterestButton;
      Button stoppedTeachingSetToPersonWithInterestButton = rootView.findViewById(id);
      if (stoppedTeachingSetToPersonWithInterestButton == null) {
        break missingId;
      }

      id = R.id.stoppedTeachingTimesTextView;
      TextView stoppedTeachingTimesTextView = rootView.findViewById(id);
      if (stoppedTeachingTimesTextView == null) {
        break missingId;
      }

      id = R.id.stoppedTeachingUndoButton;
      GVSGWhiteButton stoppedTeachingUndoButton = rootView.findViewById(id);
      if (stoppedTeachingUndoButton == null) {
        break missingId;
      }

      // The cast comes only after all eight lookups succeed. A root that is not a NestedScrollView
      // throws ClassCastException here.
      return new FragmentStoppedTeachingBinding((NestedScrollView) rootView,
          stoppedTeachingByItemView, stoppedTeachingDateItemView, stoppedTeachingFollowUpItemView,
          stoppedTeachingNoteItemView, stoppedTeachingReasonItemView,
          stoppedTeachingSetToPersonWithInterestButton, stoppedTeachingTimesTextView,
          stoppedTeachingUndoButton);
    }
    // getResourceName returns the full package:id/entry name, so the message ends in, for example,
    // id/stoppedTeachingUndoButton. An id with no resource name makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
