/*
 * Binds view_labeled_progression_bar by inflating its views straight into a required parent. It
 * then finds an icon, two text views and a ProgressionBar within that parent. The parent becomes
 * the binding's root, and a missing view stops the binding with an exception naming its ID.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.ProgressionBar;

/**
 * A view binding for <code>view_labeled_progression_bar.xml</code>.
 */
public final class ViewLabeledProgressionBarBinding implements ViewBinding {
  /**
   * The parent from inflate or the view handed to bind, kept uncast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView labeledProgressionBarFractionTextView;

  @NonNull
  public final TextView labeledProgressionBarLabelTextView;

  @NonNull
  public final ProgressionBar labeledProgressionBarProgressionBar;

  private ViewLabeledProgressionBarBinding(@NonNull View rootView,
      @NonNull ImageView iconImageView,
      @NonNull TextView labeledProgressionBarFractionTextView,
      @NonNull TextView labeledProgressionBarLabelTextView,
      @NonNull ProgressionBar labeledProgressionBarProgressionBar) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.labeledProgressionBarFractionTextView = labeledProgressionBarFractionTextView;
    this.labeledProgressionBarLabelTextView = labeledProgressionBarLabelTextView;
    this.labeledProgressionBarProgressionBar = labeledProgressionBarProgressionBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabeledProgressionBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is attached to parent and parent is then bound as the
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The returned view is the parent again, so only parent
    // is kept.
    inflater.inflate(R.layout.view_labeled_progression_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabeledProgressionBarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null lookup into a jump to the throw, with id still holding
    // that lookup's ID. Only if all four views are found does the return run.
    missingId: {
      // Assigning the generic findViewById result casts it. A view with this ID but the wrong
      // class throws ClassCastException instead of reaching the missing-ID throw.
      id = R.id.iconImageView;
      ImageView iconImageView = rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labeledProgressionBarFractionTextView;
      TextView labeledProgressionBarFractionTextView = rootView.findViewById(id);
      if (labeledProgressionBarFractionTextView == null) {
        break missingId;
      }

      id = R.id.labeledProgressionBarLabelTextView;
      TextView labeledProgressionBarLabelTextView = rootView.findViewById(id);
      if (labeledProgressionBarLabelTextView == null) {
        break missingId;
      }

      id = R.id.labeledProgressionBarProgressionBar;
      ProgressionBar labeledProgressionBarProgressionBar = rootView.findViewById(id);
      if (labeledProgressionBarProgressionBar == null) {
        break missingId;
      }

      return new ViewLabeledProgressionBarBinding(rootView, iconImageView, labeledProgressionBarFractionTextView, labeledProgressionBarLabelTextView, labeledProgressionBarProgressionBar);
    }
    // Example: with the fraction text view absent, id is
    // R.id.labeledProgressionBarFractionTextView, and its full resource name goes into the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
