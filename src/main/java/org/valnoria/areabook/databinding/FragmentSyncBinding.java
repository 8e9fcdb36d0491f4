/*
 * Binds R.layout.fragment_sync, whose root is a RelativeLayout, to sixteen child references: two
 * item views, five error views, six info headers, two Buttons and one included user header.
 * inflate builds the tree and passes it to bind. bind looks up each id in turn, wraps the included
 * header in its own ComponentUserHeaderBinding, and only then constructs the object. A missing id
 * anywhere stops construction with a NullPointerException that names it, so the layout must
 * contain every id checked here.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGError;
import org.valnoria.areabook.view.custom.component.GVSGInfoHeader;
import org.valnoria.areabook.view.custom.component.GVSGItemView;

public final class FragmentSyncBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GVSGItemView autoUpdateItemView;

  @NonNull
  public final GVSGError keyIndicatorSyncFailedError;

  @NonNull
  public final GVSGItemView memberListOptionsItemView;

  @NonNull
  public final GVSGError memberSyncFailedError;

  @NonNull
  public final GVSGError syncActionMessagesButton;

  @NonNull
  public final GVSGInfoHeader syncAuthenticationNeededInfoHeader;

  @NonNull
  public final GVSGError syncAutoUpdateFailedError;

  @NonNull
  public final GVSGInfoHeader syncAutoUpdateInProgressInfoHeader;

  @NonNull
  public final Button syncButton;

  @NonNull
  public final GVSGError syncFailedError;

  @NonNull
  public final Button syncFakeDataButton;

  @NonNull
  public final GVSGInfoHeader syncMtcSyncInfoHeader;

  @NonNull
  public final GVSGInfoHeader syncNoSyncInfoHeader;

  @NonNull
  public final GVSGInfoHeader syncTransferDetectedInfoHeader;

  @NonNull
  public final GVSGInfoHeader syncUpdateNeededInfoHeader;

  /**
   * Holds a nested binding rather than a View. The header's own views are reached through that
   * binding's fields.
   */
  @NonNull
  public final ComponentUserHeaderBinding syncUserHeader;

  /**
   * Private, so every instance comes from bind with all sixteen references non-null.
   */
  private FragmentSyncBinding(@NonNull RelativeLayout rootView,
      @NonNull GVSGItemView autoUpdateItemView,
      @NonNull GVSGError keyIndicatorSyncFailedError,
      @NonNull GVSGItemView memberListOptionsItemView,
      @NonNull GVSGError memberSyncFailedError,
      @NonNull GVSGError syncActionMessagesButton,
      @NonNull GVSGInfoHeader syncAuthenticationNeededInfoHeader,
      @NonNull GVSGError syncAutoUpdateFailedError,
      @NonNull GVSGInfoHeader syncAutoUpdateInProgressInfoHeader, @NonNull Button syncButton,
      @NonNull GVSGError syncFailedError, @NonNull Button syncFakeDataButton,
      @NonNull GVSGInfoHeader syncMtcSyncInfoHeader, @NonNull GVSGInfoHeader syncNoSyncInfoHeader,
      @NonNull GVSGInfoHeader syncTransferDetectedInfoHeader,
      @NonNull GVSGInfoHeader syncUpdateNeededInfoHeader,
      @NonNull ComponentUserHeaderBinding syncUserHeader) {
    this.rootView = rootView;
    this.autoUpdateItemView = autoUpdateItemView;
    this.keyIndicatorSyncFailedError = keyIndicatorSyncFailedError;
    this.memberListOptionsItemView = memberListOptionsItemView;
    this.memberSyncFailedError = memberSyncFailedError;
    this.syncActionMessagesButton = syncActionMessagesButton;
    this.syncAuthenticationNeededInfoHeader = syncAuthenticationNeededInfoHeader;
    this.syncAutoUpdateFailedError = syncAutoUpdateFailedError;
    this.syncAutoUpdateInProgressInfoHeader = syncAutoUpdateInProgressInfoHeader;
    this.syncButton = syncButton;
    this.syncFailedError = syncFailedError;
    this.syncFakeDataButton = syncFakeDataButton;
    this.syncMtcSyncInfoHeader = syncMtcSyncInfoHeader;
    this.syncNoSyncInfoHeader = syncNoSyncInfoHeader;
    this.syncTransferDetectedInfoHeader = syncTransferDetectedInfoHeader;
    this.syncUpdateNeededInfoHeader = syncUpdateNeededInfoHeader;
    this.syncUserHeader = syncUserHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // layout root that bind needs. Attaching happens below, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The ids are checked in a fixed order, and id keeps the first one that fails. For example, if
    // syncButton and syncFailedError are both missing, the error names syncButton, since it is
    // checked first.
    missingId: {
      id = R.id.autoUpdateItemView;
      GVSGItemView autoUpdateItemView = rootView.findViewById(id);
      if (autoUpdateItemView == null) {
        break missingId;
      }

      id = R.id.keyIndicatorSyncFailedError;
      GVSGError keyIndicatorSyncFailedError = rootView.findViewById(id);
      if (keyIndicatorSyncFailedError == null) {
        break missingId;
      }

      id = R.id.memberListOptionsItemView;
      GVSGItemView memberListOptionsItemView = rootView.findViewById(id);
      if (memberListOptionsItemView == null) {
        break missingId;
      }

      id = R.id.memberSyncFailedError;
      GVSGError memberSyncFailedError = rootView.findViewById(id);
      if (memberSyncFailedError == null) {
        break missingId;
      }

      id = R.id.syncActionMessagesButton;
      // bind assigns the view under R.id.syncActionMessagesButton to GVSGError, so any other class
      // there throws ClassCastException.
      GVSGError syncActionMessagesButton = rootView.findViewById(id);
      if (syncActionMessagesButton == null) {
        break missingId;
      }

      id = R.id.syncAuthenticationNeededInfoHeader;
      GVSGInfoHeader syncAuthenticationNeededInfoHeader = rootView.findViewById(id);
      if (syncAuthenticationNeededInfoHeader == null) {
        break missingId;
      }

      id = R.id.syncAutoUpdateFailedError;
      GVSGError syncAutoUpdateFailedError = rootView.findViewById(id);
      if (syncAutoUpdateFailedError == null) {
        break missingId;
      }

      id = R.id.syncAutoUpdateInProgressInfoHeader;
      GVSGInfoHeader syncAutoUpdateInProgressInfoHeader = rootView.findViewById(id);
      if (syncAutoUpdateInProgressInfoHeader == null) {
        break missingId;
      }

      id = R.id.syncButton;
      Button syncButton = rootView.findViewById(id);
      if (syncButton == null) {
        break missingId;
      }

      id = R.id.syncFailedError;
      GVSGError syncFailedError = rootView.findViewById(id);
      if (syncFailedError == null) {
        break missingId;
      }

      id = R.id.syncFakeDataButton;
      Button syncFakeDataButton = rootView.findViewById(id);
      if (syncFakeDataButton == null) {
        break missingId;
      }

      id = R.id.syncMtcSyncInfoHeader;
      GVSGInfoHeader syncMtcSyncInfoHeader = rootView.findViewById(id);
      if (syncMtcSyncInfoHeader == null) {
        break missingId;
      }

      id = R.id.syncNoSyncInfoHeader;
      GVSGInfoHeader syncNoSyncInfoHeader = rootView.findViewById(id);
      if (syncNoSyncInfoHeader == null) {
        break missingId;
      }

      id = R.id.syncTransferDetectedInfoHeader;
      GVSGInfoHeader syncTransferDetectedInfoHeader = rootView.findViewById(id);
      if (syncTransferDetectedInfoHeader == null) {
        break missingId;
      }

      id = R.id.syncUpdateNeededInfoHeader;
      GVSGInfoHeader syncUpdateNeededInfoHeader = rootView.findViewById(id);
      if (syncUpdateNeededInfoHeader == null) {
        break missingId;
      }

      id = R.id.syncUserHeader;
      // Fetched as a plain View because this id marks an included layout; its specific type
      // matters only to the nested binding built next.
      View syncUserHeader = rootView.findViewById(id);
      if (syncUserHeader == null) {
        break missingId;
      }
      // The nested bind runs before the outer object exists. If it throws, no FragmentSyncBinding
      // is created.
      ComponentUserHeaderBinding binding_syncUserHeader = ComponentUserHeaderBinding.bind(syncUserHeader);

      // Reached only when all sixteen lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FragmentSyncBinding((RelativeLayout) rootView, autoUpdateItemView,
          keyIndicatorSyncFailedError, memberListOptionsItemView, memberSyncFailedError,
          syncActionMessagesButton, syncAuthenticationNeededInfoHeader, syncAutoUpdateFailedError,
          syncAutoUpdateInProgressInfoHeader, syncButton, syncFailedError, syncFakeDataButton,
          syncMtcSyncInfoHeader, syncNoSyncInfoHeader, syncTransferDetectedInfoHeader,
          syncUpdateNeededInfoHeader, binding_syncUserHeader);
    }
    // The message carries the full package:id/entry name of the first id that failed, for example
    // one ending in id/syncUserHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
