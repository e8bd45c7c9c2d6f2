/*
 * Binds the shadow section: a ConstraintLayout root with two inner ConstraintLayout rows, a shadow
 * color RecyclerView, and a DiscreteSeekBar and TextView for each of the radius and XY rows. bind
 * is reached through inflate with R.layout.layout_shadow, or from LayoutTextBinding.bind on the
 * view under R.id.layoutShadow. It casts the root, checks seven child ids in a fixed order and
 * throws with the resource name of the first one absent. Each reference is final and set once by
 * the private constructor.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class LayoutShadowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layoutShadow;

  /**
   * Found by id inside the root, unlike layoutShadow, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutShadowRadius;

  @NonNull
  public final ConstraintLayout layoutShadowXY;

  @NonNull
  public final RecyclerView recyclerShadowColor;

  @NonNull
  public final DiscreteSeekBar sbShadowRadius;

  @NonNull
  public final DiscreteSeekBar sbShadowXY;

  @NonNull
  public final TextView txtShadowRadius;

  @NonNull
  public final TextView txtShadowXY;

  private LayoutShadowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutShadow, @NonNull ConstraintLayout layoutShadowRadius,
      @NonNull ConstraintLayout layoutShadowXY, @NonNull RecyclerView recyclerShadowColor,
      @NonNull DiscreteSeekBar sbShadowRadius, @NonNull DiscreteSeekBar sbShadowXY,
      @NonNull TextView txtShadowRadius, @NonNull TextView txtShadowXY) {
    this.rootView = rootView;
    this.layoutShadow = layoutShadow;
    this.layoutShadowRadius = layoutShadowRadius;
    this.layoutShadowXY = layoutShadowXY;
    this.recyclerShadowColor = recyclerShadowColor;
    this.sbShadowRadius = sbShadowRadius;
    this.sbShadowXY = sbShadowXY;
    this.txtShadowRadius = txtShadowRadius;
    this.txtShadowXY = txtShadowXY;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root. A true attachToParent needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShadowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout layoutShadow = (ConstraintLayout) rootView;

      // Lookup order decides which id the exception names when several views are missing. With
      // both seek bars absent, for example, it reports sbShadowRadius, because that lookup runs
      // before sbShadowXY.
      id = R.id.layoutShadowRadius;
      ConstraintLayout layoutShadowRadius = rootView.findViewById(id);
      if (layoutShadowRadius == null) {
        break missingId;
      }

      id = R.id.layoutShadowXY;
      ConstraintLayout layoutShadowXY = rootView.findViewById(id);
      if (layoutShadowXY == null) {
        break missingId;
      }

      id = R.id.recyclerShadowColor;
      RecyclerView recyclerShadowColor = rootView.findViewById(id);
      if (recyclerShadowColor == null) {
        break missingId;
      }

      id = R.id.sbShadowRadius;
      DiscreteSeekBar sbShadowRadius = rootView.findViewById(id);
      if (sbShadowRadius == null) {
        break missingId;
      }

      id = R.id.sbShadowXY;
      DiscreteSeekBar sbShadowXY = rootView.findViewById(id);
      if (sbShadowXY == null) {
        break missingId;
      }

      id = R.id.txtShadowRadius;
      TextView txtShadowRadius = rootView.findViewById(id);
      if (txtShadowRadius == null) {
        break missingId;
      }

      id = R.id.txtShadowXY;
      TextView txtShadowXY = rootView.findViewById(id);
      if (txtShadowXY == null) {
        break missingId;
      }

      // Built only after all seven lookups succeeded, so no field is null.
      return new LayoutShadowBinding((ConstraintLayout) rootView, layoutShadow,
          layoutShadowRadius, layoutShadowXY, recyclerShadowColor, sbShadowRadius, sbShadowXY,
          txtShadowRadius, txtShadowXY);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view even if
    // more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
