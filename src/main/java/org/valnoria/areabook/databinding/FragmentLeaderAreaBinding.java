/*
 * Binds R.layout.fragment_leader_area, whose root is a ScrollView, to five required children: a
 * section header, two LinearLayout containers, a GVSGWhiteButton and a GVSGEmptyItemView. inflate
 * builds the tree and passes its root to bind. bind resolves the children in order and constructs
 * the binding only when all five exist, so its public fields are never null. The caller receives
 * the root and decides where it is attached.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGEmptyItemView;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GVSGWhiteButton;

public final class FragmentLeaderAreaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GVSGSectionHeader leaderAreaCompanionshipSectionHeader;

  /**
   * This and leaderAreaMissionariesLayout share a type and differ only by ID; swapping the IDs in
   * the layout would bind each field to the other container without any error.
   */
  @NonNull
  public final LinearLayout leaderAreaContactInfoLayout;

  @NonNull
  public final GVSGWhiteButton leaderAreaInsightsButton;

  @NonNull
  public final GVSGEmptyItemView leaderAreaMissionariesEmptyTextView;

  @NonNull
  public final LinearLayout leaderAreaMissionariesLayout;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private FragmentLeaderAreaBinding(@NonNull ScrollView rootView,
      @NonNull GVSGSectionHeader leaderAreaCompanionshipSectionHeader,
      @NonNull LinearLayout leaderAreaContactInfoLayout,
      @NonNull GVSGWhiteButton leaderAreaInsightsButton,
      @NonNull GVSGEmptyItemView leaderAreaMissionariesEmptyTextView,
      @NonNull LinearLayout leaderAreaMissionariesLayout) {
    this.rootView = rootView;
    this.leaderAreaCompanionshipSectionHeader = leaderAreaCompanionshipSectionHeader;
    this.leaderAreaContactInfoLayout = leaderAreaContactInfoLayout;
    this.leaderAreaInsightsButton = leaderAreaInsightsButton;
    this.leaderAreaMissionariesEmptyTextView = leaderAreaMissionariesEmptyTextView;
    this.leaderAreaMissionariesLayout = leaderAreaMissionariesLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater sets no layout params on the root from its layout_
    // attributes; they come from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs; attaching is done
    // by the addView below, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leader_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderAreaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.leaderAreaCompanionshipSectionHeader;
      GVSGSectionHeader leaderAreaCompanionshipSectionHeader = rootView.findViewById(id);
      if (leaderAreaCompanionshipSectionHeader == null) {
        break missingId;
      }

      id = R.id.leaderAreaContactInfoLayout;
      LinearLayout leaderAreaContactInfoLayout = rootView.findViewById(id);
      if (leaderAreaContactInfoLayout == null) {
        break missingId;
      }

      // A view with this ID that is not a GVSGWhiteButton throws ClassCastException on this
      // assignment rather than breaking out as missing.
      id = R.id.leaderAreaInsightsButton;
      GVSGWhiteButton leaderAreaInsightsButton = rootView.findViewById(id);
      if (leaderAreaInsightsButton == null) {
        break missingId;
      }

      id = R.id.leaderAreaMissionariesEmptyTextView;
      GVSGEmptyItemView leaderAreaMissionariesEmptyTextView = rootView.findViewById(id);
      if (leaderAreaMissionariesEmptyTextView == null) {
        break missingId;
      }

      id = R.id.leaderAreaMissionariesLayout;
      LinearLayout leaderAreaMissionariesLayout = rootView.findViewById(id);
      if (leaderAreaMissionariesLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentLeaderAreaBinding((ScrollView) rootView,
          leaderAreaCompanionshipSectionHeader, leaderAreaContactInfoLayout,
          leaderAreaInsightsButton, leaderAreaMissionariesEmptyTextView,
          leaderAreaMissionariesLayout);
    }
    // id still holds the last ID tried, which is the absent one, and getResourceName converts it
    // to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
