/*
 * Binds R.layout.fragment_leader_missionaries_filter, a LinearLayout root holding three
 * GVSGDropdown views. Both inflate overloads delegate to bind, which looks up the area, district
 * and zone dropdowns in that order and throws on the first one absent, naming its ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGDropdown;

public final class FragmentLeaderMissionariesFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share one type and differ only by ID, so swapping IDs in the layout would
   * bind a field to the wrong dropdown with no error.
   */
  @NonNull
  public final GVSGDropdown leaderMissionariesFilterAreaDropdown;

  @NonNull
  public final GVSGDropdown leaderMissionariesFilterDistrictDropdown;

  @NonNull
  public final GVSGDropdown leaderMissionariesFilterZoneDropdown;

  /**
   * Private, so every instance comes from bind with all three dropdowns already confirmed
   * non-null.
   */
  private FragmentLeaderMissionariesFilterBinding(@NonNull LinearLayout rootView,
      @NonNull GVSGDropdown leaderMissionariesFilterAreaDropdown,
      @NonNull GVSGDropdown leaderMissionariesFilterDistrictDropdown,
      @NonNull GVSGDropdown leaderMissionariesFilterZoneDropdown) {
    this.rootView = rootView;
    this.leaderMissionariesFilterAreaDropdown = leaderMissionariesFilterAreaDropdown;
    this.leaderMissionariesFilterDistrictDropdown = leaderMissionariesFilterDistrictDropdown;
    this.leaderMissionariesFilterZoneDropdown = leaderMissionariesFilterZoneDropdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderMissionariesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout_ attributes until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderMissionariesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent; the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leader_missionaries_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderMissionariesFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.leaderMissionariesFilterAreaDropdown;
      GVSGDropdown leaderMissionariesFilterAreaDropdown = rootView.findViewById(id);
      if (leaderMissionariesFilterAreaDropdown == null) {
        break missingId;
      }

      id = R.id.leaderMissionariesFilterDistrictDropdown;
      GVSGDropdown leaderMissionariesFilterDistrictDropdown = rootView.findViewById(id);
      if (leaderMissionariesFilterDistrictDropdown == null) {
        break missingId;
      }

      // If only this lookup fails, the message names the zone dropdown's resource, because id was
      // reassigned just before this check.
      id = R.id.leaderMissionariesFilterZoneDropdown;
      GVSGDropdown leaderMissionariesFilterZoneDropdown = rootView.findViewById(id);
      if (leaderMissionariesFilterZoneDropdown == null) {
        break missingId;
      }

      return new FragmentLeaderMissionariesFilterBinding((LinearLayout) rootView,
          leaderMissionariesFilterAreaDropdown, leaderMissionariesFilterDistrictDropdown,
          leaderMissionariesFilterZoneDropdown);
    }
    // getResourceName converts the failing numeric ID into a readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
