/*
 * Binds the uncontacted referrals layout: a FrameLayout root holding an empty-state view, a
 * loading progress bar, a RecyclerView and a training banner. Both inflate overloads create the
 * tree and call bind, which checks the four IDs one after another and builds the binding only if
 * every view is present. The fields are final and assigned only by the private constructor, so
 * callers can use them without null checks.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyState;
import org.valnoria.areabook.view.custom.component.TrainingBanner;

public final class FragmentUncontactedReferralsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GVSGEmptyState uncontactedReferralsEmptyState;

  @NonNull
  public final ProgressBar uncontactedReferralsLoadingProgressBar;

  @NonNull
  public final RecyclerView uncontactedReferralsRecyclerView;

  @NonNull
  public final TrainingBanner uncontactedReferralsTrainingBanner;

  /**
   * Private, so every instance comes from bind after all four child lookups have succeeded.
   */
  private FragmentUncontactedReferralsBinding(@NonNull FrameLayout rootView,
      @NonNull GVSGEmptyState uncontactedReferralsEmptyState,
      @NonNull ProgressBar uncontactedReferralsLoadingProgressBar,
      @NonNull RecyclerView uncontactedReferralsRecyclerView,
      @NonNull TrainingBanner uncontactedReferralsTrainingBanner) {
    this.rootView = rootView;
    this.uncontactedReferralsEmptyState = uncontactedReferralsEmptyState;
    this.uncontactedReferralsLoadingProgressBar = uncontactedReferralsLoadingProgressBar;
    this.uncontactedReferralsRecyclerView = uncontactedReferralsRecyclerView;
    this.uncontactedReferralsTrainingBanner = uncontactedReferralsTrainingBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUncontactedReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUncontactedReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; addView then attaches it
    // on request and assumes parent is non-null in that case.
    View root = inflater.inflate(R.layout.fragment_uncontacted_referrals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUncontactedReferralsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.uncontactedReferralsEmptyState;
      GVSGEmptyState uncontactedReferralsEmptyState = rootView.findViewById(id);
      if (uncontactedReferralsEmptyState == null) {
        break missingId;
      }

      id = R.id.uncontactedReferralsLoadingProgressBar;
      ProgressBar uncontactedReferralsLoadingProgressBar = rootView.findViewById(id);
      if (uncontactedReferralsLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.uncontactedReferralsRecyclerView;
      RecyclerView uncontactedReferralsRecyclerView = rootView.findViewById(id);
      if (uncontactedReferralsRecyclerView == null) {
        break missingId;
      }

      // Checked last; for example, if both the RecyclerView and the training banner are missing,
      // the exception names the RecyclerView ID.
      id = R.id.uncontactedReferralsTrainingBanner;
      TrainingBanner uncontactedReferralsTrainingBanner = rootView.findViewById(id);
      if (uncontactedReferralsTrainingBanner == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new FragmentUncontactedReferralsBinding((FrameLayout) rootView,
          uncontactedReferralsEmptyState, uncontactedReferralsLoadingProgressBar,
          uncontactedReferralsRecyclerView, uncontactedReferralsTrainingBanner);
    }
    // getResourceName converts the failed ID to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
