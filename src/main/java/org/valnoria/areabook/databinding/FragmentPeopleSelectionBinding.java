/*
 * Binds the people-selection layout to typed fields. inflate builds the tree from the layout and
 * passes it to bind, which looks up eleven child IDs under the root and builds the binding only
 * when every one is found. One of them, peopleSelectionViewInfo, is not kept as a plain view. It
 * is handed to ViewInfoBinding.bind and the resulting nested binding is stored, so its own
 * children are reached through that object. The first missing ID ends the lookups and is named in
 * a NullPointerException; the root must be a FrameLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.EditablePersonChipList;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGSearchHeader;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;
import org.valnoria.areabook.view.custom.component.GVSGSwitch;

public final class FragmentPeopleSelectionBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is non-null once constructed, because bind checks each lookup before calling
   * the constructor.
   */
  @NonNull
  public final TextView emptyPeopleTextView;

  @NonNull
  public final RecyclerView peopleListSearchRecyclerView;

  @NonNull
  public final LinearLayout peopleSelectionFragmentLayout;

  @NonNull
  public final GVSGSearchHeader peopleSelectionGVSGSearchHeader;

  @NonNull
  public final GVSGSwitch peopleSelectionIncludeFollowOnlyPeopleSwitch;

  @NonNull
  public final ProgressBar peopleSelectionLoadingProgressBar;

  @NonNull
  public final GVSGSectionHeader peopleSelectionPeopleAddedSectionHeader;

  @NonNull
  public final EditablePersonChipList peopleSelectionPersonChipList;

  @NonNull
  public final LinearLayout peopleSelectionPersonChipListLayout;

  /**
   * Holds a nested binding rather than a view; that binding, not this one, gives access to the
   * children inside the view with ID peopleSelectionViewInfo.
   */
  @NonNull
  public final ViewInfoBinding peopleSelectionViewInfo;

  @NonNull
  public final GVSGInfoHeader tooManyPeopleInfoHeader;

  /**
   * Private, so instances come only from bind. The parameter order must match the call in bind,
   * and several parameters share a type (two LinearLayouts), so a swap would compile yet wire the
   * wrong view.
   */
  private FragmentPeopleSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyPeopleTextView, @NonNull RecyclerView peopleListSearchRecyclerView,
      @NonNull LinearLayout peopleSelectionFragmentLayout,
      @NonNull GVSGSearchHeader peopleSelectionGVSGSearchHeader,
      @NonNull GVSGSwitch peopleSelectionIncludeFollowOnlyPeopleSwitch,
      @NonNull ProgressBar peopleSelectionLoadingProgressBar,
      @NonNull GVSGSectionHeader peopleSelectionPeopleAddedSectionHeader,
      @NonNull EditablePersonChipList peopleSelectionPersonChipList,
      @NonNull LinearLayout peopleSelectionPersonChipListLayout,
      @NonNull ViewInfoBinding peopleSelectionViewInfo,
      @NonNull GVSGInfoHeader tooManyPeopleInfoHeader) {
    this.rootView = rootView;
    this.emptyPeopleTextView = emptyPeopleTextView;
    this.peopleListSearchRecyclerView = peopleListSearchRecyclerView;
    this.peopleSelectionFragmentLayout = peopleSelectionFragmentLayout;
    this.peopleSelectionGVSGSearchHeader = peopleSelectionGVSGSearchHeader;
    this.peopleSelectionIncludeFollowOnlyPeopleSwitch = peopleSelectionIncludeFollowOnlyPeopleSwitch;
    this.peopleSelectionLoadingProgressBar = peopleSelectionLoadingProgressBar;
    this.peopleSelectionPeopleAddedSectionHeader = peopleSelectionPeopleAddedSectionHeader;
    this.peopleSelectionPersonChipList = peopleSelectionPersonChipList;
    this.peopleSelectionPersonChipListLayout = peopleSelectionPersonChipListLayout;
    this.peopleSelectionViewInfo = peopleSelectionViewInfo;
    this.tooManyPeopleInfoHeader = tooManyPeopleInfoHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes layout parameters, then adds the root
   * itself when asked; attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static FragmentPeopleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_people_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order, setting id before each lookup so that a break reports
   * the exact ID that was missing; only the first absent view is named.
   */
  @NonNull
  public static FragmentPeopleSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.emptyPeopleTextView;
      TextView emptyPeopleTextView = rootView.findViewById(id);
      if (emptyPeopleTextView == null) {
        break missingId;
      }

      id = R.id.peopleListSearchRecyclerView;
      RecyclerView peopleListSearchRecyclerView = rootView.findViewById(id);
      if (peopleListSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.peopleSelectionFragmentLayout;
      LinearLayout peopleSelectionFragmentLayout = rootView.findViewById(id);
      if (peopleSelectionFragmentLayout == null) {
        break missingId;
      }

      id = R.id.peopleSelectionGVSGSearchHeader;
      GVSGSearchHeader peopleSelectionGVSGSearchHeader = rootView.findViewById(id);
      if (peopleSelectionGVSGSearchHeader == null) {
        break missingId;
      }

      id = R.id.peopleSelectionIncludeFollowOnlyPeopleSwitch;
      GVSGSwitch peopleSelectionIncludeFollowOnlyPeopleSwitch = rootView.findViewById(id);
      if (peopleSelectionIncludeFollowOnlyPeopleSwitch == null) {
        break missingId;
      }

      id = R.id.peopleSelectionLoadingProgressBar;
      ProgressBar peopleSelectionLoadingProgressBar = rootView.findViewById(id);
      if (peopleSelectionLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.peopleSelectionPeopleAddedSectionHeader;
      GVSGSectionHeader peopleSelectionPeopleAddedSectionHeader = rootView.findViewById(id);
      if (peopleSelectionPeopleAddedSectionHeader == null) {
        break missingId;
      }

      id = R.id.peopleSelectionPersonChipList;
      EditablePersonChipList peopleSelectionPersonChipList = rootView.findViewById(id);
      if (peopleSelectionPersonChipList == null) {
        break missingId;
      }

      id = R.id.peopleSelectionPersonChipListLayout;
      LinearLayout peopleSelectionPersonChipListLayout = rootView.findViewById(id);
      if (peopleSelectionPersonChipListLayout == null) {
        break missingId;
      }

      id = R.id.peopleSelectionViewInfo;
      // Looked up as a plain View because it is wrapped in a binding of its own below.
      View peopleSelectionViewInfo = rootView.findViewById(id);
      if (peopleSelectionViewInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewInfoBinding.bind always receives a found view.
      // Anything it throws propagates out of this bind unchanged and does not go through the
      // missing-ID report.
      ViewInfoBinding binding_peopleSelectionViewInfo = ViewInfoBinding.bind(peopleSelectionViewInfo);

      // Checked after the nested binding is built, so if this header is missing, the
      // ViewInfoBinding created just above is discarded and the exception names
      // R.id.tooManyPeopleInfoHeader.
      id = R.id.tooManyPeopleInfoHeader;
      GVSGInfoHeader tooManyPeopleInfoHeader = rootView.findViewById(id);
      if (tooManyPeopleInfoHeader == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the root is any other type.
      return new FragmentPeopleSelectionBinding((FrameLayout) rootView, emptyPeopleTextView,
          peopleListSearchRecyclerView, peopleSelectionFragmentLayout,
          peopleSelectionGVSGSearchHeader, peopleSelectionIncludeFollowOnlyPeopleSwitch,
          peopleSelectionLoadingProgressBar, peopleSelectionPeopleAddedSectionHeader,
          peopleSelectionPersonChipList, peopleSelectionPersonChipListLayout,
          binding_peopleSelectionViewInfo, tooManyPeopleInfoHeader);
    }
    // Reached only via break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
