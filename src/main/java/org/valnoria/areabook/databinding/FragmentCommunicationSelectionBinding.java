/*
 * Binds the communication selection layout: a LinearLayout root with two TextViews, a RecyclerView
 * and a TrainingBanner. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind, which looks up the four children by ID and wraps them with
 * the root in a new instance. A missing child stops bind with a NullPointerException naming the
 * resource, so a layout edit that removes or renames one of these IDs shows up on first bind
 * rather than on first use.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.TrainingBanner;

public final class FragmentCommunicationSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communicationSelectionNumberOfSelectedTextView;

  @NonNull
  public final RecyclerView communicationSelectionRecyclerView;

  @NonNull
  public final TextView communicationSelectionSelectTextView;

  @NonNull
  public final TrainingBanner communicationSelectionTrainingBanner;

  /**
   * Private, so bind is the sole path to an instance and the non-null annotations hold for every
   * field.
   */
  private FragmentCommunicationSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communicationSelectionNumberOfSelectedTextView,
      @NonNull RecyclerView communicationSelectionRecyclerView,
      @NonNull TextView communicationSelectionSelectTextView,
      @NonNull TrainingBanner communicationSelectionTrainingBanner) {
    this.rootView = rootView;
    this.communicationSelectionNumberOfSelectedTextView = communicationSelectionNumberOfSelectedTextView;
    this.communicationSelectionRecyclerView = communicationSelectionRecyclerView;
    this.communicationSelectionSelectTextView = communicationSelectionSelectTextView;
    this.communicationSelectionTrainingBanner = communicationSelectionTrainingBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the root then carries no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; addView below
    // performs the optional attachment and assumes parent is not null.
    View root = inflater.inflate(R.layout.fragment_communication_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID searched for last.
    missingId: {
      id = R.id.communicationSelectionNumberOfSelectedTextView;
      TextView communicationSelectionNumberOfSelectedTextView = rootView.findViewById(id);
      if (communicationSelectionNumberOfSelectedTextView == null) {
        break missingId;
      }

      id = R.id.communicationSelectionRecyclerView;
      RecyclerView communicationSelectionRecyclerView = rootView.findViewById(id);
      if (communicationSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.communicationSelectionSelectTextView;
      TextView communicationSelectionSelectTextView = rootView.findViewById(id);
      if (communicationSelectionSelectTextView == null) {
        break missingId;
      }

      // The banner is looked up last, so if it and an earlier view are both missing, the earlier
      // one is reported.
      id = R.id.communicationSelectionTrainingBanner;
      TrainingBanner communicationSelectionTrainingBanner = rootView.findViewById(id);
      if (communicationSelectionTrainingBanner == null) {
        break missingId;
      }

      return new FragmentCommunicationSelectionBinding((LinearLayout) rootView,
          communicationSelectionNumberOfSelectedTextView, communicationSelectionRecyclerView,
          communicationSelectionSelectTextView, communicationSelectionTrainingBanner);
    }
    // Resources.getResourceName throws Resources.NotFoundException instead if the ID is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
