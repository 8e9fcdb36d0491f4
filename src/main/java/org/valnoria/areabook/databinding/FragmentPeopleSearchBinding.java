/*
 * Binds the people-search layout to typed fields. inflate builds the tree from the layout and
 * passes it to bind, which looks up four child views by ID and reports the first missing one by
 * resource name in a NullPointerException. The constructor runs only once every lookup has
 * returned non-null, so the public fields can be used directly. The root must be a FrameLayout.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSearchHeader;

public final class FragmentPeopleSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other view fields, non-null in any constructed binding, because bind checks each
   * lookup first.
   */
  @NonNull
  public final TextView peopleSearchEmptyTextView;

  @NonNull
  public final GVSGSearchHeader peopleSearchHeader;

  @NonNull
  public final ProgressBar peopleSearchProgressBar;

  @NonNull
  public final RecyclerView peopleSearchResultsList;

  private FragmentPeopleSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView peopleSearchEmptyTextView, @NonNull GVSGSearchHeader peopleSearchHeader,
      @NonNull ProgressBar peopleSearchProgressBar, @NonNull RecyclerView peopleSearchResultsList) {
    this.rootView = rootView;
    this.peopleSearchEmptyTextView = peopleSearchEmptyTextView;
    this.peopleSearchHeader = peopleSearchHeader;
    this.peopleSearchProgressBar = peopleSearchProgressBar;
    this.peopleSearchResultsList = peopleSearchResultsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeopleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater so the parent only supplies layout parameters, then adds the
   * root itself when attachToParent is true; that case needs a non-null parent, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPeopleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_people_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four IDs in field order, and id always holds the one last tried, so a break reports
   * exactly the view that was absent. For example, if the first two are found and the progress bar
   * is not, the message names R.id.peopleSearchProgressBar.
   */
  @NonNull
  public static FragmentPeopleSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.peopleSearchEmptyTextView;
      TextView peopleSearchEmptyTextView = rootView.findViewById(id);
      if (peopleSearchEmptyTextView == null) {
        break missingId;
      }

      id = R.id.peopleSearchHeader;
      GVSGSearchHeader peopleSearchHeader = rootView.findViewById(id);
      if (peopleSearchHeader == null) {
        break missingId;
      }

      id = R.id.peopleSearchProgressBar;
      ProgressBar peopleSearchProgressBar = rootView.findViewById(id);
      if (peopleSearchProgressBar == null) {
        break missingId;
      }

      id = R.id.peopleSearchResultsList;
      RecyclerView peopleSearchResultsList = rootView.findViewById(id);
      if (peopleSearchResultsList == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new FragmentPeopleSearchBinding((FrameLayout) rootView, peopleSearchEmptyTextView,
          peopleSearchHeader, peopleSearchProgressBar, peopleSearchResultsList);
    }
    // Reached only via break; resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
