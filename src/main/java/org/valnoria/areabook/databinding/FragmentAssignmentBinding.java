/*
 * Inflates or binds R.layout.fragment_assignment, a FrameLayout root, and exposes twenty public
 * final view references: two GVSGDropdowns, two GVSGLabelValueItemViews, two GVSGSectionHeaders,
 * seven LinearLayouts, three TextViews, a Button, a ProgressBar, a GVSGEmptyState and a
 * GVSGInfoHeader. Callers get an instance only through inflate or bind, and both inflate overloads
 * end in bind. bind resolves every field by ID in one pass and returns the binding only when all
 * twenty are present. The fields never change after construction, so each points into the single
 * tree passed to bind.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class FragmentAssignmentBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, typed as FrameLayout so getRoot can return it without
   * a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The area and unit groups each get a dropdown, a label item, a section header, a content
   * LinearLayout and an outer LinearLayout. The fields are flat: which LinearLayout contains which
   * view is decided by the layout file, not by this class.
   */
  @NonNull
  public final GVSGDropdown assignmentAreaAreaDropdown;

  @NonNull
  public final GVSGLabelValueItemView assignmentAreaAreaLabel;

  @NonNull
  public final LinearLayout assignmentAreaContentLayout;

  @NonNull
  public final GVSGSectionHeader assignmentAreaHeader;

  @NonNull
  public final LinearLayout assignmentAreaLayout;

  @NonNull
  public final LinearLayout assignmentAssignmentContentLayout;

  @NonNull
  public final LinearLayout assignmentAssignmentLayout;

  @NonNull
  public final Button assignmentDownloadButton;

  @NonNull
  public final GVSGEmptyState assignmentEmptyState;

  @NonNull
  public final GVSGInfoHeader assignmentLastRefreshedInfoHeader;

  @NonNull
  public final ProgressBar assignmentLoadingProgressbar;

  @NonNull
  public final LinearLayout assignmentMissionLayout;

  @NonNull
  public final TextView assignmentNoAreaInfoTextView;

  @NonNull
  public final TextView assignmentNoAssignmentInfoTextView;

  @NonNull
  public final TextView assignmentNoUnitInfoTextView;

  @NonNull
  public final LinearLayout assignmentUnitContentLayout;

  @NonNull
  public final GVSGSectionHeader assignmentUnitHeader;

  @NonNull
  public final LinearLayout assignmentUnitLayout;

  @NonNull
  public final GVSGDropdown assignmentUnitUnitDropdown;

  @NonNull
  public final GVSGLabelValueItemView assignmentUnitUnitLabel;

  private FragmentAssignmentBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGDropdown assignmentAreaAreaDropdown,
      @NonNull GVSGLabelValueItemView assignmentAreaAreaLabel,
      @NonNull LinearLayout assignmentAreaContentLayout,
      @NonNull GVSGSectionHeader assignmentAreaHeader,
      @NonNull LinearLayout assignmentAreaLayout,
      @NonNull LinearLayout assignmentAssignmentContentLayout,
      @NonNull LinearLayout assignmentAssignmentLayout,
      @NonNull Button assignmentDownloadButton, @NonNull GVSGEmptyState assignmentEmptyState,
      @NonNull GVSGInfoHeader assignmentLastRefreshedInfoHeader,
      @NonNull ProgressBar assignmentLoadingProgressbar,
      @NonNull LinearLayout assignmentMissionLayout,
      @NonNull TextView assignmentNoAreaInfoTextView,
      @NonNull TextView assignmentNoAssignmentInfoTextView,
      @NonNull TextView assignmentNoUnitInfoTextView,
      @NonNull LinearLayout assignmentUnitContentLayout,
      @NonNull GVSGSectionHeader assignmentUnitHeader, @NonNull LinearLayout assignmentUnitLayout,
      @NonNull GVSGDropdown assignmentUnitUnitDropdown,
      @NonNull GVSGLabelValueItemView assignmentUnitUnitLabel) {
    this.rootView = rootView;
    this.assignmentAreaAreaDropdown = assignmentAreaAreaDropdown;
    this.assignmentAreaAreaLabel = assignmentAreaAreaLabel;
    this.assignmentAreaContentLayout = assignmentAreaContentLayout;
    this.assignmentAreaHeader = assignmentAreaHeader;
    this.assignmentAreaLayout = assignmentAreaLayout;
    this.assignmentAssignmentContentLayout = assignmentAssignmentContentLayout;
    this.assignmentAssignmentLayout = assignmentAssignmentLayout;
    this.assignmentDownloadButton = assignmentDownloadButton;
    this.assignmentEmptyState = assignmentEmptyState;
    this.assignmentLastRefreshedInfoHeader = assignmentLastRefreshedInfoHeader;
    this.assignmentLoadingProgressbar = assignmentLoadingProgressbar;
    this.assignmentMissionLayout = assignmentMissionLayout;
    this.assignmentNoAreaInfoTextView = assignmentNoAreaInfoTextView;
    this.assignmentNoAssignmentInfoTextView = assignmentNoAssignmentInfoTextView;
    this.assignmentNoUnitInfoTextView = assignmentNoUnitInfoTextView;
    this.assignmentUnitContentLayout = assignmentUnitContentLayout;
    this.assignmentUnitHeader = assignmentUnitHeader;
    this.assignmentUnitLayout = assignmentUnitLayout;
    this.assignmentUnitUnitDropdown = assignmentUnitUnitDropdown;
    this.assignmentUnitUnitLabel = assignmentUnitUnitLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. Inflating with attach true would
    // return the parent instead of the new FrameLayout, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_assignment, parent, false);
    // Adding after inflation gives the same end state as attaching during it, while root keeps
    // pointing at the inflated layout. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block holds all twenty lookups, and each assigns id before calling findViewById,
    // so a break always leaves id equal to the view not found. For example, if
    // assignmentDownloadButton, the eighth lookup, returns null, the block exits with that ID and
    // the twelve lookups after it are skipped.
    missingId: {
      id = R.id.assignmentAreaAreaDropdown;
      // findViewById checks rootView and all its descendants, so views nested inside the
      // LinearLayouts are still found. If an ID is reused, whichever match the traversal reaches
      // first is bound.
      GVSGDropdown assignmentAreaAreaDropdown = rootView.findViewById(id);
      if (assignmentAreaAreaDropdown == null) {
        break missingId;
      }

      id = R.id.assignmentAreaAreaLabel;
      GVSGLabelValueItemView assignmentAreaAreaLabel = rootView.findViewById(id);
      if (assignmentAreaAreaLabel == null) {
        break missingId;
      }

      id = R.id.assignmentAreaContentLayout;
      LinearLayout assignmentAreaContentLayout = rootView.findViewById(id);
      if (assignmentAreaContentLayout == null) {
        break missingId;
      }

      id = R.id.assignmentAreaHeader;
      GVSGSectionHeader assignmentAreaHeader = rootView.findViewById(id);
      if (assignmentAreaHeader == null) {
        break missingId;
      }

      id = R.id.assignmentAreaLayout;
      LinearLayout assignmentAreaLayout = rootView.findViewById(id);
      if (assignmentAreaLayout == null) {
        break missingId;
      }

      id = R.id.assignmentAssignmentContentLayout;
      LinearLayout assignmentAssignmentContentLayout = rootView.findViewById(id);
      if (assignmentAssignmentContentLayout == null) {
        break missingId;
      }

      id = R.id.assignmentAssignmentLayout;
      LinearLayout assignmentAssignmentLayout = rootView.findViewById(id);
      if (assignmentAssignmentLayout == null) {
        break missingId;
      }

      id = R.id.assignmentDownloadButton;
      Button assignmentDownloadButton = rootView.findViewById(id);
      if (assignmentDownloadButton == null) {
        break missingId;
      }

      id = R.id.assignmentEmptyState;
      GVSGEmptyState assignmentEmptyState = rootView.findViewById(id);
      if (assignmentEmptyState == null) {
        break missingId;
      }

      id = R.id.assignmentLastRefreshedInfoHeader;
      GVSGInfoHeader assignmentLastRefreshedInfoHeader = rootView.findViewById(id);
      if (assignmentLastRefreshedInfoHeader == null) {
        break missingId;
      }

      id = R.id.assignmentLoadingProgressbar;
      ProgressBar assignmentLoadingProgressbar = rootView.findViewById(id);
      if (assignmentLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.assignmentMissionLayout;
      LinearLayout assignmentMissionLayout = rootView.findViewById(id);
      if (assignmentMissionLayout == null) {
        break missingId;
      }

      id = R.id.assignmentNoAreaInfoTextView;
      TextView assignmentNoAreaInfoTextView = rootView.findViewById(id);
      if (assignmentNoAreaInfoTextView == null) {
        break missingId;
      }

      id = R.id.assignmentNoAssignmentInfoTextView;
      TextView assignmentNoAssignmentInfoTextView = rootView.findViewById(id);
      if (assignmentNoAssignmentInfoTextView == null) {
        break missingId;
      }

      id = R.id.assignmentNoUnitInfoTextView;
      TextView assignmentNoUnitInfoTextView = rootView.findViewById(id);
      if (assignmentNoUnitInfoTextView == null) {
        break missingId;
      }

      id = R.id.assignmentUnitContentLayout;
      LinearLayout assignmentUnitContentLayout = rootView.findViewById(id);
      if (assignmentUnitContentLayout == null) {
        break missingId;
      }

      id = R.id.assignmentUnitHeader;
      GVSGSectionHeader assignmentUnitHeader = rootView.findViewById(id);
      if (assignmentUnitHeader == null) {
        break missingId;
      }

      id = R.id.assignmentUnitLayout;
      LinearLayout assignmentUnitLayout = rootView.findViewById(id);
      if (assignmentUnitLayout == null) {
        break missingId;
      }

      id = R.id.assignmentUnitUnitDropdown;
      GVSGDropdown assignmentUnitUnitDropdown = rootView.findViewById(id);
      if (assignmentUnitUnitDropdown == null) {
        break missingId;
      }

      id = R.id.assignmentUnitUnitLabel;
      GVSGLabelValueItemView assignmentUnitUnitLabel = rootView.findViewById(id);
      if (assignmentUnitUnitLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The FrameLayout cast comes after them, so
      // a wrong root type with every ID present surfaces as ClassCastException rather than a
      // missing-ID error.
      return new FragmentAssignmentBinding((FrameLayout) rootView, assignmentAreaAreaDropdown,
          assignmentAreaAreaLabel, assignmentAreaContentLayout, assignmentAreaHeader,
          assignmentAreaLayout, assignmentAssignmentContentLayout, assignmentAssignmentLayout,
          assignmentDownloadButton, assignmentEmptyState, assignmentLastRefreshedInfoHeader,
          assignmentLoadingProgressbar, assignmentMissionLayout, assignmentNoAreaInfoTextView,
          assignmentNoAssignmentInfoTextView, assignmentNoUnitInfoTextView,
          assignmentUnitContentLayout, assignmentUnitHeader, assignmentUnitLayout,
          assignmentUnitUnitDropdown, assignmentUnitUnitLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in something like id/assignmentDownloadButton. The local String may reuse the block's label
    // name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so callers
    // never see a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
