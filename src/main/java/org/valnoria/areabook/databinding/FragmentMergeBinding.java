/*
 * Binds the fragment_merge layout, whose FrameLayout root holds a progress bar, a not-available
 * text view, two section headers and seven LinearLayouts. The views come in matching pairs
 * numbered 1 and 2 (items, option header, person item, section layout), plus the single merge
 * layout, progress bar and text view. inflate builds the tree and hands the root to bind. bind
 * checks all eleven ids in field order before it calls the private constructor. The binding holds
 * every view at once; showing or hiding them is left to the code that uses it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class FragmentMergeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mergeLayout;

  @NonNull
  public final ProgressBar mergeLoadingProgressBar;

  @NonNull
  public final LinearLayout mergeSection1Items;

  @NonNull
  public final LinearLayout mergeSection2Items;

  @NonNull
  public final TextView mergeSectionNotAvailableTextView;

  @NonNull
  public final GVSGSectionHeader option1SectionHeader;

  @NonNull
  public final GVSGSectionHeader option2SectionHeader;

  @NonNull
  public final LinearLayout person1ItemLayout;

  @NonNull
  public final LinearLayout person2ItemLayout;

  @NonNull
  public final LinearLayout section1Layout;

  @NonNull
  public final LinearLayout section2Layout;

  /**
   * Takes eleven child views after the root. Each argument is matched to a field by position, so
   * the order here and the order in the call from bind must stay the same.
   */
  private FragmentMergeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout mergeLayout,
      @NonNull ProgressBar mergeLoadingProgressBar, @NonNull LinearLayout mergeSection1Items,
      @NonNull LinearLayout mergeSection2Items, @NonNull TextView mergeSectionNotAvailableTextView,
      @NonNull GVSGSectionHeader option1SectionHeader,
      @NonNull GVSGSectionHeader option2SectionHeader, @NonNull LinearLayout person1ItemLayout,
      @NonNull LinearLayout person2ItemLayout, @NonNull LinearLayout section1Layout,
      @NonNull LinearLayout section2Layout) {
    this.rootView = rootView;
    this.mergeLayout = mergeLayout;
    this.mergeLoadingProgressBar = mergeLoadingProgressBar;
    this.mergeSection1Items = mergeSection1Items;
    this.mergeSection2Items = mergeSection2Items;
    this.mergeSectionNotAvailableTextView = mergeSectionNotAvailableTextView;
    this.option1SectionHeader = option1SectionHeader;
    this.option2SectionHeader = option2SectionHeader;
    this.person1ItemLayout = person1ItemLayout;
    this.person2ItemLayout = person2ItemLayout;
    this.section1Layout = section1Layout;
    this.section2Layout = section2Layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams. The view is added to it afterwards, and only
    // when attachToParent is true; a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so the error below names its id.
    int id;
    missingId: {
      id = R.id.mergeLayout;
      // The first lookup to return null breaks out of the block. With ids checked in this order, a
      // layout missing both section headers would report option1SectionHeader.
      LinearLayout mergeLayout = (LinearLayout) rootView.findViewById(id);
      if (mergeLayout == null) {
        break missingId;
      }

      id = R.id.mergeLoadingProgressBar;
      ProgressBar mergeLoadingProgressBar = (ProgressBar) rootView.findViewById(id);
      if (mergeLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.mergeSection1Items;
      LinearLayout mergeSection1Items = (LinearLayout) rootView.findViewById(id);
      if (mergeSection1Items == null) {
        break missingId;
      }

      id = R.id.mergeSection2Items;
      LinearLayout mergeSection2Items = (LinearLayout) rootView.findViewById(id);
      if (mergeSection2Items == null) {
        break missingId;
      }

      id = R.id.mergeSectionNotAvailableTextView;
      TextView mergeSectionNotAvailableTextView = (TextView) rootView.findViewById(id);
      if (mergeSectionNotAvailableTextView == null) {
        break missingId;
      }

      id = R.id.option1SectionHeader;
      GVSGSectionHeader option1SectionHeader = (GVSGSectionHeader) rootView.findViewById(id);
      if (option1SectionHeader == null) {
        break missingId;
      }

      id = R.id.option2SectionHeader;
      GVSGSectionHeader option2SectionHeader = (GVSGSectionHeader) rootView.findViewById(id);
      if (option2SectionHeader == null) {
        break missingId;
      }

      id = R.id.person1ItemLayout;
      LinearLayout person1ItemLayout = (LinearLayout) rootView.findViewById(id);
      if (person1ItemLayout == null) {
        break missingId;
      }

      id = R.id.person2ItemLayout;
      LinearLayout person2ItemLayout = (LinearLayout) rootView.findViewById(id);
      if (person2ItemLayout == null) {
        break missingId;
      }

      id = R.id.section1Layout;
      LinearLayout section1Layout = (LinearLayout) rootView.findViewById(id);
      if (section1Layout == null) {
        break missingId;
      }

      id = R.id.section2Layout;
      LinearLayout section2Layout = (LinearLayout) rootView.findViewById(id);
      if (section2Layout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast needs a FrameLayout root, or it
      // throws ClassCastException.
      return new FragmentMergeBinding((FrameLayout) rootView, mergeLayout, mergeLoadingProgressBar,
          mergeSection1Items, mergeSection2Items, mergeSectionNotAvailableTextView,
          option1SectionHeader, option2SectionHeader, person1ItemLayout, person2ItemLayout,
          section1Layout, section2Layout);
    }
    // id still holds the value of the failed lookup. For example, a missing person2ItemLayout
    // produces a message ending in id/person2ItemLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
