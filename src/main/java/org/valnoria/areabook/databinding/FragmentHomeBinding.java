/*
 * Binds the fragment_home layout: a NestedScrollView whose sections come from included layouts,
 * each exposed as its own nested binding, plus a GVSGBanner. bind finds each section's root view
 * by ID, then passes it to that section binding's bind before looking up the next section. The
 * resulting FragmentHomeBinding holds the five nested bindings and the banner, giving callers one
 * object for the whole screen.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGBanner;

@SuppressWarnings("all")
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field holds a nested binding rather than a view. The section's root and children are
   * reached through that object's getRoot and fields.
   */
  @NonNull
  public final LayoutHomeActionItemsBinding homeActionItems;

  @NonNull
  public final LayoutHomeGroupsBinding homeGroups;

  @NonNull
  public final LayoutHomeKeyIndicatorsBinding homeKeyIndicators;

  @NonNull
  public final LayoutHomeProgressingPeopleBinding homeProgressingPeople;

  @NonNull
  public final LayoutHomeResourcesBinding homeResources;

  @NonNull
  public final GVSGBanner homeSyncNotAllowedBanner;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutHomeActionItemsBinding homeActionItems,
      @NonNull LayoutHomeGroupsBinding homeGroups,
      @NonNull LayoutHomeKeyIndicatorsBinding homeKeyIndicators,
      @NonNull LayoutHomeProgressingPeopleBinding homeProgressingPeople,
      @NonNull LayoutHomeResourcesBinding homeResources,
      @NonNull GVSGBanner homeSyncNotAllowedBanner) {
    this.rootView = rootView;
    this.homeActionItems = homeActionItems;
    this.homeGroups = homeGroups;
    this.homeKeyIndicators = homeKeyIndicators;
    this.homeProgressingPeople = homeProgressingPeople;
    this.homeResources = homeResources;
    this.homeSyncNotAllowedBanner = homeSyncNotAllowedBanner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeActionItems;
      // The included section's root is looked up as a plain View, because its concrete type is
      // handled by the nested binding.
      View homeActionItems = rootView.findViewById(id);
      if (homeActionItems == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates straight out of this method. It never passes
      // through the missing-view throw at the end, so its message does not come from id here.
      LayoutHomeActionItemsBinding binding_homeActionItems = LayoutHomeActionItemsBinding.bind(homeActionItems);

      id = R.id.homeGroups;
      View homeGroups = rootView.findViewById(id);
      if (homeGroups == null) {
        break missingId;
      }
      LayoutHomeGroupsBinding binding_homeGroups = LayoutHomeGroupsBinding.bind(homeGroups);

      id = R.id.homeKeyIndicators;
      View homeKeyIndicators = rootView.findViewById(id);
      if (homeKeyIndicators == null) {
        break missingId;
      }
      LayoutHomeKeyIndicatorsBinding binding_homeKeyIndicators = LayoutHomeKeyIndicatorsBinding.bind(homeKeyIndicators);

      id = R.id.homeProgressingPeople;
      View homeProgressingPeople = rootView.findViewById(id);
      if (homeProgressingPeople == null) {
        break missingId;
      }
      LayoutHomeProgressingPeopleBinding binding_homeProgressingPeople = LayoutHomeProgressingPeopleBinding.bind(homeProgressingPeople);

      id = R.id.homeResources;
      View homeResources = rootView.findViewById(id);
      if (homeResources == null) {
        break missingId;
      }
      LayoutHomeResourcesBinding binding_homeResources = LayoutHomeResourcesBinding.bind(homeResources);

      // The banner is a plain view rather than an included section, so it is stored directly with
      // no nested binding.
      id = R.id.homeSyncNotAllowedBanner;
      GVSGBanner homeSyncNotAllowedBanner = rootView.findViewById(id);
      if (homeSyncNotAllowedBanner == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView. It runs only after all five sections and the
      // banner were found and the sections were bound.
      return new FragmentHomeBinding((NestedScrollView) rootView, binding_homeActionItems,
          binding_homeGroups, binding_homeKeyIndicators, binding_homeProgressingPeople,
          binding_homeResources, homeSyncNotAllowedBanner);
    }
    // This is reached only when one of the six top-level lookups returns null. Failures inside
    // nested section bindings never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
