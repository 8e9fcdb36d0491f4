/*
 * Binds R.layout.fragment_sync_progress, a ScrollView root containing three LinearLayouts, an
 * ImageView, a ProgressBar and an included user header. inflate builds the tree and passes it to
 * bind. bind checks the six ids in order, wraps the header in a ComponentUserHeaderBinding partway
 * through, and returns the binding only if every id is found.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class FragmentSyncProgressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containingLayout;

  @NonNull
  public final LinearLayout secondSpinningLayout;

  @NonNull
  public final ImageView spinningSyncImageView;

  @NonNull
  public final LinearLayout syncProgressMainLayout;

  /**
   * A nested binding for the included header; the header's child views are read through its
   * fields, not from this class.
   */
  @NonNull
  public final ComponentUserHeaderBinding syncProgressUserHeader;

  @NonNull
  public final ProgressBar syncingProgressbar;

  private FragmentSyncProgressBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containingLayout, @NonNull LinearLayout secondSpinningLayout,
      @NonNull ImageView spinningSyncImageView, @NonNull LinearLayout syncProgressMainLayout,
      @NonNull ComponentUserHeaderBinding syncProgressUserHeader,
      @NonNull ProgressBar syncingProgressbar) {
    this.rootView = rootView;
    this.containingLayout = containingLayout;
    this.secondSpinningLayout = secondSpinningLayout;
    this.spinningSyncImageView = spinningSyncImageView;
    this.syncProgressMainLayout = syncProgressMainLayout;
    this.syncProgressUserHeader = syncProgressUserHeader;
    this.syncingProgressbar = syncingProgressbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the return value, so bind gets
    // the view it expects. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sync_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncProgressBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The lookups stop at the first missing id. For example, if secondSpinningLayout and
    // syncingProgressbar are both absent, only secondSpinningLayout is reported.
    missingId: {
      id = R.id.containingLayout;
      LinearLayout containingLayout = rootView.findViewById(id);
      if (containingLayout == null) {
        break missingId;
      }

      id = R.id.secondSpinningLayout;
      LinearLayout secondSpinningLayout = rootView.findViewById(id);
      if (secondSpinningLayout == null) {
        break missingId;
      }

      id = R.id.spinningSyncImageView;
      ImageView spinningSyncImageView = rootView.findViewById(id);
      if (spinningSyncImageView == null) {
        break missingId;
      }

      id = R.id.syncProgressMainLayout;
      LinearLayout syncProgressMainLayout = rootView.findViewById(id);
      if (syncProgressMainLayout == null) {
        break missingId;
      }

      id = R.id.syncProgressUserHeader;
      View syncProgressUserHeader = rootView.findViewById(id);
      if (syncProgressUserHeader == null) {
        break missingId;
      }
      // The nested binding is built before the progress bar is checked. If syncingProgressbar then
      // turns out to be missing, this header binding is discarded and the NullPointerException
      // names syncingProgressbar.
      ComponentUserHeaderBinding binding_syncProgressUserHeader = ComponentUserHeaderBinding.bind(syncProgressUserHeader);

      id = R.id.syncingProgressbar;
      ProgressBar syncingProgressbar = rootView.findViewById(id);
      if (syncingProgressbar == null) {
        break missingId;
      }

      // A root that is not a ScrollView throws ClassCastException here, once every lookup has
      // passed.
      return new FragmentSyncProgressBinding((ScrollView) rootView, containingLayout,
          secondSpinningLayout, spinningSyncImageView, syncProgressMainLayout,
          binding_syncProgressUserHeader, syncingProgressbar);
    }
    // getResourceName turns the failing id into its full package:id/entry name for the message. An
    // id with no name throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
