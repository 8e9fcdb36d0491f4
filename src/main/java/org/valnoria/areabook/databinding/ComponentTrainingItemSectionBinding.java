/*
 * Holds typed, final references to the seven views of the training item section layout, so callers
 * can reach them without repeated lookups. `inflate` adds the layout's contents into a
 * caller-supplied parent and then passes that same parent to `bind`. `bind` looks up each view by
 * ID in a fixed order and either builds the binding or throws, naming the first ID it did not
 * find. The constructor is private, so every instance comes from `bind` with all fields set once.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.ProgressionBar;

public final class ComponentTrainingItemSectionBinding implements ViewBinding {
  /**
   * The view `bind` received; when built through `inflate`, this is the caller's parent rather
   * than a separate layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView trainingItemInfoImageView;

  @NonNull
  public final LinearLayout trainingItemSectionContent;

  @NonNull
  public final TextView trainingItemSectionCount;

  @NonNull
  public final LinearLayout trainingItemSectionHeader;

  @NonNull
  public final ProgressBar trainingItemSectionLoadingProgressBar;

  @NonNull
  public final ProgressionBar trainingItemSectionProgressionBar;

  @NonNull
  public final TextView trainingItemSectionTitleTextView;

  private ComponentTrainingItemSectionBinding(@NonNull View rootView,
      @NonNull ImageView trainingItemInfoImageView, @NonNull LinearLayout trainingItemSectionContent,
      @NonNull TextView trainingItemSectionCount, @NonNull LinearLayout trainingItemSectionHeader,
      @NonNull ProgressBar trainingItemSectionLoadingProgressBar,
      @NonNull ProgressionBar trainingItemSectionProgressionBar,
      @NonNull TextView trainingItemSectionTitleTextView) {
    this.rootView = rootView;
    this.trainingItemInfoImageView = trainingItemInfoImageView;
    this.trainingItemSectionContent = trainingItemSectionContent;
    this.trainingItemSectionCount = trainingItemSectionCount;
    this.trainingItemSectionHeader = trainingItemSectionHeader;
    this.trainingItemSectionLoadingProgressBar = trainingItemSectionLoadingProgressBar;
    this.trainingItemSectionProgressionBar = trainingItemSectionProgressionBar;
    this.trainingItemSectionTitleTextView = trainingItemSectionTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentTrainingItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation, because the
    // layout's views are attached into it and `bind` searches it next.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument `inflate` attaches the inflated views to `parent`;
    // its return value is not needed because `bind` works on `parent` directly.
    inflater.inflate(R.layout.component_training_item_section, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentTrainingItemSectionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a `break`, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out to the throw below, so the return inside is the only normal
    // exit; if both the content and count views are missing, `id` is the content ID and the
    // message names that one.
    missingId: {
      id = R.id.trainingItemInfoImageView;
      ImageView trainingItemInfoImageView = rootView.findViewById(id);
      if (trainingItemInfoImageView == null) {
        break missingId;
      }

      id = R.id.trainingItemSectionContent;
      LinearLayout trainingItemSectionContent = rootView.findViewById(id);
      if (trainingItemSectionContent == null) {
        break missingId;
      }

      id = R.id.trainingItemSectionCount;
      TextView trainingItemSectionCount = rootView.findViewById(id);
      if (trainingItemSectionCount == null) {
        break missingId;
      }

      id = R.id.trainingItemSectionHeader;
      LinearLayout trainingItemSectionHeader = rootView.findViewById(id);
      if (trainingItemSectionHeader == null) {
        break missingId;
      }

      id = R.id.trainingItemSectionLoadingProgressBar;
      ProgressBar trainingItemSectionLoadingProgressBar = rootView.findViewById(id);
      if (trainingItemSectionLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.trainingItemSectionProgressionBar;
      ProgressionBar trainingItemSectionProgressionBar = rootView.findViewById(id);
      if (trainingItemSectionProgressionBar == null) {
        break missingId;
      }

      id = R.id.trainingItemSectionTitleTextView;
      TextView trainingItemSectionTitleTextView = rootView.findViewById(id);
      if (trainingItemSectionTitleTextView == null) {
        break missingId;
      }

      return new ComponentTrainingItemSectionBinding(rootView, trainingItemInfoImageView,
          trainingItemSectionContent, trainingItemSectionCount, trainingItemSectionHeader,
          trainingItemSectionLoadingProgressBar, trainingItemSectionProgressionBar,
          trainingItemSectionTitleTextView);
    }
    // `getResourceName` yields the full "package:type/entry" form, so the message reads like
    // "Missing required view with ID: <package>:id/trainingItemSectionCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
