/*
 * Binds the home key indicators layout: a root LinearLayout plus a further LinearLayout, a
 * WrapContentViewPager, a GVSGSectionHeader and three plain Views for daily, monthly and weekly
 * carousel dots, all found beneath it. inflate creates the tree from
 * R.layout.layout_home_key_indicators and passes it to bind. bind looks up the six ids in order
 * and either returns a binding whose fields are all non-null or throws for the first missing id.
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
import org.valnoria.areabook.view.custom.WrapContentViewPager;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

@SuppressWarnings("all")
public final class LayoutHomeKeyIndicatorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.homeKeyIndicatorsLayout rather than taken as the root. Because findViewById
   * also checks the view it is called on, this can be rootView itself if the root carries that id.
   */
  @NonNull
  public final LinearLayout homeKeyIndicatorsLayout;

  @NonNull
  public final WrapContentViewPager homeKeyIndicatorsViewPager;

  /**
   * The three dots are typed only as View, so bind accepts any widget under these ids; only a
   * missing id fails.
   */
  @NonNull
  public final View keyIndicatorCarouselDotDaily;

  @NonNull
  public final View keyIndicatorCarouselDotMonthly;

  @NonNull
  public final View keyIndicatorCarouselDotWeekly;

  @NonNull
  public final GVSGSectionHeader keyIndicatorsGVSGSectionHeader;

  private LayoutHomeKeyIndicatorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeKeyIndicatorsLayout,
      @NonNull WrapContentViewPager homeKeyIndicatorsViewPager,
      @NonNull View keyIndicatorCarouselDotDaily, @NonNull View keyIndicatorCarouselDotMonthly,
      @NonNull View keyIndicatorCarouselDotWeekly,
      @NonNull GVSGSectionHeader keyIndicatorsGVSGSectionHeader) {
    this.rootView = rootView;
    this.homeKeyIndicatorsLayout = homeKeyIndicatorsLayout;
    this.homeKeyIndicatorsViewPager = homeKeyIndicatorsViewPager;
    this.keyIndicatorCarouselDotDaily = keyIndicatorCarouselDotDaily;
    this.keyIndicatorCarouselDotMonthly = keyIndicatorCarouselDotMonthly;
    this.keyIndicatorCarouselDotWeekly = keyIndicatorCarouselDotWeekly;
    this.keyIndicatorsGVSGSectionHeader = keyIndicatorsGVSGSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeKeyIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the root's LayoutParams while the
    // returned view stays the layout's root. Attachment, when requested, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_key_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeKeyIndicatorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.homeKeyIndicatorsLayout;
      LinearLayout homeKeyIndicatorsLayout = rootView.findViewById(id);
      if (homeKeyIndicatorsLayout == null) {
        break missingId;
      }

      id = R.id.homeKeyIndicatorsViewPager;
      WrapContentViewPager homeKeyIndicatorsViewPager = rootView.findViewById(id);
      if (homeKeyIndicatorsViewPager == null) {
        break missingId;
      }

      // Dots are checked daily, then monthly, then weekly, so when two are missing, the earlier of
      // them in that order is the one reported.
      id = R.id.keyIndicatorCarouselDotDaily;
      View keyIndicatorCarouselDotDaily = rootView.findViewById(id);
      if (keyIndicatorCarouselDotDaily == null) {
        break missingId;
      }

      id = R.id.keyIndicatorCarouselDotMonthly;
      View keyIndicatorCarouselDotMonthly = rootView.findViewById(id);
      if (keyIndicatorCarouselDotMonthly == null) {
        break missingId;
      }

      id = R.id.keyIndicatorCarouselDotWeekly;
      View keyIndicatorCarouselDotWeekly = rootView.findViewById(id);
      if (keyIndicatorCarouselDotWeekly == null) {
        break missingId;
      }

      id = R.id.keyIndicatorsGVSGSectionHeader;
      GVSGSectionHeader keyIndicatorsGVSGSectionHeader = rootView.findViewById(id);
      if (keyIndicatorsGVSGSectionHeader == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all six views are found, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new LayoutHomeKeyIndicatorsBinding((LinearLayout) rootView, homeKeyIndicatorsLayout,
          homeKeyIndicatorsViewPager, keyIndicatorCarouselDotDaily, keyIndicatorCarouselDotMonthly,
          keyIndicatorCarouselDotWeekly, keyIndicatorsGVSGSectionHeader);
    }
    // Reports only the first missing view, as a resource name like
    // "org.valnoria.areabook:id/keyIndicatorCarouselDotWeekly".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
