/*
 * Gives typed access to a download Button and a GVSGInfoHeader in the fragment_archived_record
 * layout, whose root is a NestedScrollView. inflate hands the tree to bind, which checks both IDs
 * in order and throws with the name of the first missing one.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;

public final class FragmentArchivedRecordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button archivedRecordDownloadButton;

  /**
   * Looked up like the button but typed as GVSGInfoHeader, so a view of another type under this ID
   * fails with ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final GVSGInfoHeader archivedRecordInfoHeader;

  private FragmentArchivedRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull Button archivedRecordDownloadButton,
      @NonNull GVSGInfoHeader archivedRecordInfoHeader) {
    this.rootView = rootView;
    this.archivedRecordDownloadButton = archivedRecordDownloadButton;
    this.archivedRecordInfoHeader = archivedRecordInfoHeader;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArchivedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArchivedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the NestedScrollView root is returned; when attachToParent
    // is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_archived_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArchivedRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checked first: if both views are absent, id stays R.id.archivedRecordDownloadButton and
      // that name appears in the message.
      id = R.id.archivedRecordDownloadButton;
      Button archivedRecordDownloadButton = rootView.findViewById(id);
      if (archivedRecordDownloadButton == null) {
        break missingId;
      }

      id = R.id.archivedRecordInfoHeader;
      GVSGInfoHeader archivedRecordInfoHeader = rootView.findViewById(id);
      if (archivedRecordInfoHeader == null) {
        break missingId;
      }

      return new FragmentArchivedRecordBinding((NestedScrollView) rootView,
          archivedRecordDownloadButton, archivedRecordInfoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
