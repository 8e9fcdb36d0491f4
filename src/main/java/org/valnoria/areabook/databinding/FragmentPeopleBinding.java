/*
 * Binds the people-screen layout to typed view references, either by inflating the layout and
 * binding the result or by binding a view tree that already exists. Both inflate overloads end in
 * bind. bind looks up fourteen child views by ID under the root and checks each for null, and only
 * then calls the private constructor, so every public field of a finished binding refers to a
 * found view. The first ID that cannot be found stops the lookups, and a NullPointerException
 * reports it by resource name. The root itself must be a FrameLayout, because bind casts it.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGBanner;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.filter.quickfilters.QuickFiltersView;
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterDescriptionView;

public final class FragmentPeopleBinding implements ViewBinding {
  /**
   * Outermost view of the inflated or bound tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is assigned once, in the constructor, from a lookup that bind has
   * already null-checked, so callers can use these fields without null checks for the life of the
   * binding.
   */
  @NonNull
  public final FloatingActionButton addPersonFab;

  @NonNull
  public final LinearLayout bottomSheetContentLinearLayout;

  @NonNull
  public final GVSGSectionHeader bottomSheetNameHeader;

  @NonNull
  public final ScrollView emptyPeopleStateScrollView;

  @NonNull
  public final TextView emptyPeopleTextView;

  @NonNull
  public final GVSGBanner longPressBanner;

  @NonNull
  public final AppBarLayout peopleAppBarLayout;

  @NonNull
  public final FrameLayout peopleBottomSheetFrameLayout;

  @NonNull
  public final LinearLayout peopleBottomSheetGreyOutLayout;

  @NonNull
  public final ProgressBar peopleLoadingProgressBar;

  @NonNull
  public final QuickFiltersView peopleQuickFiltersView;

  @NonNull
  public final FastScrollRecyclerView peopleRecyclerView;

  @NonNull
  public final GVSGBanner smartSortBanner;

  @NonNull
  public final ToolbarFilterDescriptionView toolbarFilterDescriptionView;

  /**
   * Private, so the only way to get an instance is through bind, which supplies the root and a
   * checked reference for every field. The argument order must match the parameter order. Several
   * parameters share a type (two LinearLayouts, two GVSGBanners), so swapping two of them would
   * still compile but would wire the wrong view.
   */
  private FragmentPeopleBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addPersonFab,
      @NonNull LinearLayout bottomSheetContentLinearLayout,
      @NonNull GVSGSectionHeader bottomSheetNameHeader,
      @NonNull ScrollView emptyPeopleStateScrollView, @NonNull TextView emptyPeopleTextView,
      @NonNull GVSGBanner longPressBanner, @NonNull AppBarLayout peopleAppBarLayout,
      @NonNull FrameLayout peopleBottomSheetFrameLayout,
      @NonNull LinearLayout peopleBottomSheetGreyOutLayout,
      @NonNull ProgressBar peopleLoadingProgressBar, @NonNull QuickFiltersView peopleQuickFiltersView,
      @NonNull FastScrollRecyclerView peopleRecyclerView, @NonNull GVSGBanner smartSortBanner,
      @NonNull ToolbarFilterDescriptionView toolbarFilterDescriptionView) {
    this.rootView = rootView;
    this.addPersonFab = addPersonFab;
    this.bottomSheetContentLinearLayout = bottomSheetContentLinearLayout;
    this.bottomSheetNameHeader = bottomSheetNameHeader;
    this.emptyPeopleStateScrollView = emptyPeopleStateScrollView;
    this.emptyPeopleTextView = emptyPeopleTextView;
    this.longPressBanner = longPressBanner;
    this.peopleAppBarLayout = peopleAppBarLayout;
    this.peopleBottomSheetFrameLayout = peopleBottomSheetFrameLayout;
    this.peopleBottomSheetGreyOutLayout = peopleBottomSheetGreyOutLayout;
    this.peopleLoadingProgressBar = peopleLoadingProgressBar;
    this.peopleQuickFiltersView = peopleQuickFiltersView;
    this.peopleRecyclerView = peopleRecyclerView;
    this.smartSortBanner = smartSortBanner;
    this.toolbarFilterDescriptionView = toolbarFilterDescriptionView;
  }

  /**
   * Returns the same root view the binding was built from, typed as FrameLayout to match the cast
   * in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller gets a detached tree and must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the people layout with attachToRoot forced to false, so the parent only supplies
   * layout parameters, then adds the root by hand when attachToParent is set. A null parent with
   * attachToParent true reaches addView on null and throws NullPointerException before any binding
   * happens.
   */
  @NonNull
  public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView in a fixed order, storing the ID about to be looked
   * up in id first, so the failure path knows which one was absent. For example, if addPersonFab
   * is found but bottomSheetContentLinearLayout is not, the break leaves id equal to
   * R.id.bottomSheetContentLinearLayout and the exception names that resource. Only the first
   * missing view is reported, even when several are absent.
   */
  @NonNull
  public static FragmentPeopleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.addPersonFab;
      FloatingActionButton addPersonFab = rootView.findViewById(id);
      if (addPersonFab == null) {
        break missingId;
      }

      id = R.id.bottomSheetContentLinearLayout;
      LinearLayout bottomSheetContentLinearLayout = rootView.findViewById(id);
      if (bottomSheetContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetNameHeader;
      GVSGSectionHeader bottomSheetNameHeader = rootView.findViewById(id);
      if (bottomSheetNameHeader == null) {
        break missingId;
      }

      id = R.id.emptyPeopleStateScrollView;
      ScrollView emptyPeopleStateScrollView = rootView.findViewById(id);
      if (emptyPeopleStateScrollView == null) {
        break missingId;
      }

      id = R.id.emptyPeopleTextView;
      TextView emptyPeopleTextView = rootView.findViewById(id);
      if (emptyPeopleTextView == null) {
        break missingId;
      }

      id = R.id.longPressBanner;
      GVSGBanner longPressBanner = rootView.findViewById(id);
      if (longPressBanner == null) {
        break missingId;
      }

      id = R.id.peopleAppBarLayout;
      AppBarLayout peopleAppBarLayout = rootView.findViewById(id);
      if (peopleAppBarLayout == null) {
        break missingId;
      }

      id = R.id.peopleBottomSheetFrameLayout;
      FrameLayout peopleBottomSheetFrameLayout = rootView.findViewById(id);
      if (peopleBottomSheetFrameLayout == null) {
        break missingId;
      }

      id = R.id.peopleBottomSheetGreyOutLayout;
      LinearLayout peopleBottomSheetGreyOutLayout = rootView.findViewById(id);
      if (peopleBottomSheetGreyOutLayout == null) {
        break missingId;
      }

      id = R.id.peopleLoadingProgressBar;
      ProgressBar peopleLoadingProgressBar = rootView.findViewById(id);
      if (peopleLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.peopleQuickFiltersView;
      QuickFiltersView peopleQuickFiltersView = rootView.findViewById(id);
      if (peopleQuickFiltersView == null) {
        break missingId;
      }

      id = R.id.peopleRecyclerView;
      FastScrollRecyclerView peopleRecyclerView = rootView.findViewById(id);
      if (peopleRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartSortBanner;
      GVSGBanner smartSortBanner = rootView.findViewById(id);
      if (smartSortBanner == null) {
        break missingId;
      }

      id = R.id.toolbarFilterDescriptionView;
      ToolbarFilterDescriptionView toolbarFilterDescriptionView = rootView.findViewById(id);
      if (toolbarFilterDescriptionView == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentPeopleBinding((FrameLayout) rootView, addPersonFab,
          bottomSheetContentLinearLayout, bottomSheetNameHeader, emptyPeopleStateScrollView,
          emptyPeopleTextView, longPressBanner, peopleAppBarLayout, peopleBottomSheetFrameLayout,
          peopleBottomSheetGreyOutLayout, peopleLoadingProgressBar, peopleQuickFiltersView,
          peopleRecyclerView, smartSortBanner, toolbarFilterDescriptionView);
    }
    // Runs only after a break, and turns the numeric ID into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
