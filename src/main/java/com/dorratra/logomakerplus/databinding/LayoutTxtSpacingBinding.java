/*
 * Binds the text spacing section: a ConstraintLayout root, a DiscreteSeekBar and a TextView. bind
 * is reached through inflate with R.layout.layout_txt_spacing, or from LayoutTextBinding.bind on
 * the view under R.id.layoutSpacing. It throws with the resource name of the first missing id.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class LayoutTxtSpacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layoutSpacing;

  @NonNull
  public final DiscreteSeekBar sbTextSpacing;

  @NonNull
  public final TextView txtSpacing;

  private LayoutTxtSpacingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSpacing, @NonNull DiscreteSeekBar sbTextSpacing,
      @NonNull TextView txtSpacing) {
    this.rootView = rootView;
    this.layoutSpacing = layoutSpacing;
    this.sbTextSpacing = sbTextSpacing;
    this.txtSpacing = txtSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxtSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxtSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_txt_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTxtSpacingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of another type throws ClassCastException before
      // either id is checked.
      ConstraintLayout layoutSpacing = (ConstraintLayout) rootView;

      // Checked first: if both views are missing, the exception names sbTextSpacing.
      id = R.id.sbTextSpacing;
      DiscreteSeekBar sbTextSpacing = rootView.findViewById(id);
      if (sbTextSpacing == null) {
        break missingId;
      }

      id = R.id.txtSpacing;
      TextView txtSpacing = rootView.findViewById(id);
      if (txtSpacing == null) {
        break missingId;
      }

      return new LayoutTxtSpacingBinding((ConstraintLayout) rootView, layoutSpacing, sbTextSpacing,
          txtSpacing);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
