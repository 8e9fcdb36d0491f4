/*
 * Wraps an inflated person-progress layout whose root must be a FrameLayout and keeps direct
 * references to its seven required child views, so callers need not look them up again. Both
 * inflate overloads build the tree from R.layout.fragment_insights_person_progress and pass its
 * root to bind. bind finds each child by ID and fails on the first one absent, and only then calls
 * the private constructor. bind can also be called directly on a tree inflated elsewhere, as long
 * as it has the same root type and IDs.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.CommitmentSummaryView;
import org.valnoria.areabook.view.custom.component.GVSGLabelValueItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.PersonProgressionBar;
import org.valnoria.areabook.view.custom.component.PrincipleSummaryView;
import org.valnoria.areabook.view.custom.component.SacramentAttendanceSummaryView;

/**
 * An instance exists only after every lookup in bind has succeeded, so each public field refers to
 * a view inside the tree returned by getRoot.
 */
public final class FragmentInsightsPersonProgressBinding implements ViewBinding {
  /**
   * Kept with its concrete type so that getRoot can return a FrameLayout instead of a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommitmentSummaryView insightsPersonProgressCommitmentSummaryView;

  @NonNull
  public final GVSGSectionHeader insightsPersonProgressCovenantPathSectionHeader;

  @NonNull
  public final ProgressBar insightsPersonProgressLoadingProgressbar;

  @NonNull
  public final PersonProgressionBar insightsPersonProgressPersonProgressionBar;

  @NonNull
  public final PrincipleSummaryView insightsPersonProgressPrincipleSummaryView;

  @NonNull
  public final GVSGLabelValueItemView insightsPersonProgressProsAreaNameLabeledValueItemView;

  @NonNull
  public final SacramentAttendanceSummaryView insightsPersonProgressSacramentAttendanceView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private FragmentInsightsPersonProgressBinding(@NonNull FrameLayout rootView,
      @NonNull CommitmentSummaryView insightsPersonProgressCommitmentSummaryView,
      @NonNull GVSGSectionHeader insightsPersonProgressCovenantPathSectionHeader,
      @NonNull ProgressBar insightsPersonProgressLoadingProgressbar,
      @NonNull PersonProgressionBar insightsPersonProgressPersonProgressionBar,
      @NonNull PrincipleSummaryView insightsPersonProgressPrincipleSummaryView,
      @NonNull GVSGLabelValueItemView insightsPersonProgressProsAreaNameLabeledValueItemView,
      @NonNull SacramentAttendanceSummaryView insightsPersonProgressSacramentAttendanceView) {
    this.rootView = rootView;
    this.insightsPersonProgressCommitmentSummaryView = insightsPersonProgressCommitmentSummaryView;
    this.insightsPersonProgressCovenantPathSectionHeader = insightsPersonProgressCovenantPathSectionHeader;
    this.insightsPersonProgressLoadingProgressbar = insightsPersonProgressLoadingProgressbar;
    this.insightsPersonProgressPersonProgressionBar = insightsPersonProgressPersonProgressionBar;
    this.insightsPersonProgressPrincipleSummaryView = insightsPersonProgressPrincipleSummaryView;
    this.insightsPersonProgressProsAreaNameLabeledValueItemView = insightsPersonProgressProsAreaNameLabeledValueItemView;
    this.insightsPersonProgressSacramentAttendanceView = insightsPersonProgressSacramentAttendanceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater does not build layout params from the root's layout_
   * attributes, so the returned root has none until it is added to a container.
   */
  @NonNull
  public static FragmentInsightsPersonProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsPersonProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching, so the inflater returns the layout's own root
    // rather than the parent, while the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_insights_person_progress, parent, false);
    // Attachment is done by hand here, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsPersonProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // For example, if the summary view and section header are found but the progress bar is not,
      // id still holds R.id.insightsPersonProgressLoadingProgressbar when the block is left, and
      // that ID is the one reported.
      id = R.id.insightsPersonProgressCommitmentSummaryView;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view with this ID but a different class therefore throws
      // ClassCastException here instead of being reported as missing.
      CommitmentSummaryView insightsPersonProgressCommitmentSummaryView = rootView.findViewById(id);
      if (insightsPersonProgressCommitmentSummaryView == null) {
        break missingId;
      }

      id = R.id.insightsPersonProgressCovenantPathSectionHeader;
      GVSGSectionHeader insightsPersonProgressCovenantPathSectionHeader = rootView.findViewById(id);
      if (insightsPersonProgressCovenantPathSectionHeader == null) {
        break missingId;
      }

      id = R.id.insightsPersonProgressLoadingProgressbar;
      ProgressBar insightsPersonProgressLoadingProgressbar = rootView.findViewById(id);
      if (insightsPersonProgressLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.insightsPersonProgressPersonProgressionBar;
      PersonProgressionBar insightsPersonProgressPersonProgressionBar = rootView.findViewById(id);
      if (insightsPersonProgressPersonProgressionBar == null) {
        break missingId;
      }

      id = R.id.insightsPersonProgressPrincipleSummaryView;
      PrincipleSummaryView insightsPersonProgressPrincipleSummaryView = rootView.findViewById(id);
      if (insightsPersonProgressPrincipleSummaryView == null) {
        break missingId;
      }

      id = R.id.insightsPersonProgressProsAreaNameLabeledValueItemView;
      GVSGLabelValueItemView insightsPersonProgressProsAreaNameLabeledValueItemView = rootView.findViewById(id);
      if (insightsPersonProgressProsAreaNameLabeledValueItemView == null) {
        break missingId;
      }

      id = R.id.insightsPersonProgressSacramentAttendanceView;
      SacramentAttendanceSummaryView insightsPersonProgressSacramentAttendanceView = rootView.findViewById(id);
      if (insightsPersonProgressSacramentAttendanceView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new FragmentInsightsPersonProgressBinding((FrameLayout) rootView,
          insightsPersonProgressCommitmentSummaryView,
          insightsPersonProgressCovenantPathSectionHeader, insightsPersonProgressLoadingProgressbar,
          insightsPersonProgressPersonProgressionBar, insightsPersonProgressPrincipleSummaryView,
          insightsPersonProgressProsAreaNameLabeledValueItemView,
          insightsPersonProgressSacramentAttendanceView);
    }
    // Reached only through a break, so id is the ID that failed; getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
