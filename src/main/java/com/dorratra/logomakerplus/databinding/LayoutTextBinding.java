/*
 * Binds the text section, which nests three further bindings for its shadow, spacing and stroke
 * sub-sections. It also holds color and font RecyclerViews, a HorizontalScrollView and five
 * selector TextViews. inflate loads R.layout.layout_text and passes its root to bind, and
 * LayoutMainBinding.bind calls bind on its included text section. bind finds each sub-section root
 * by id and passes it to that section's own bind, so a view missing further down raises from the
 * nested call. Otherwise bind throws naming the first of its own ids it cannot find.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

public final class LayoutTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named constraint, but bind looks it up under R.id.constraint_.
   */
  @NonNull
  public final HorizontalScrollView constraint;

  /**
   * Bound from the view under R.id.layoutShadow; LayoutShadowBinding.bind requires seven child
   * views inside that subtree.
   */
  @NonNull
  public final LayoutShadowBinding layoutShadow;

  /**
   * Bound from the view under R.id.layoutSpacing; LayoutTxtSpacingBinding.bind requires
   * sbTextSpacing and txtSpacing inside it.
   */
  @NonNull
  public final LayoutTxtSpacingBinding layoutSpacing;

  @NonNull
  public final LayoutTxtStrokeBinding layoutStroke;

  /**
   * The same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final RecyclerView recyclerTextColor;

  @NonNull
  public final RecyclerView recyclerTextFont;

  @NonNull
  public final TextView txtSelectColor;

  @NonNull
  public final TextView txtSelectFont;

  @NonNull
  public final TextView txtSelectShadow;

  @NonNull
  public final TextView txtSelectSpacing;

  @NonNull
  public final TextView txtSelectStroke;

  private LayoutTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView constraint, @NonNull LayoutShadowBinding layoutShadow,
      @NonNull LayoutTxtSpacingBinding layoutSpacing, @NonNull LayoutTxtStrokeBinding layoutStroke,
      @NonNull ConstraintLayout layoutText, @NonNull RecyclerView recyclerTextColor,
      @NonNull RecyclerView recyclerTextFont, @NonNull TextView txtSelectColor,
      @NonNull TextView txtSelectFont, @NonNull TextView txtSelectShadow,
      @NonNull TextView txtSelectSpacing, @NonNull TextView txtSelectStroke) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.layoutShadow = layoutShadow;
    this.layoutSpacing = layoutSpacing;
    this.layoutStroke = layoutStroke;
    this.layoutText = layoutText;
    this.recyclerTextColor = recyclerTextColor;
    this.recyclerTextFont = recyclerTextFont;
    this.txtSelectColor = txtSelectColor;
    this.txtSelectFont = txtSelectFont;
    this.txtSelectShadow = txtSelectShadow;
    this.txtSelectSpacing = txtSelectSpacing;
    this.txtSelectStroke = txtSelectStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout root. A true attachToParent requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.constraint_;
      HorizontalScrollView constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.layoutShadow;
      // Only the included root is found here. Its children are checked by
      // LayoutShadowBinding.bind, which also casts this view to ConstraintLayout.
      View layoutShadow = rootView.findViewById(id);
      if (layoutShadow == null) {
        break missingId;
      }
      // A failure inside the shadow section is reported before the spacing, stroke and later ids
      // here are checked.
      LayoutShadowBinding binding_layoutShadow = LayoutShadowBinding.bind(layoutShadow);

      id = R.id.layoutSpacing;
      View layoutSpacing = rootView.findViewById(id);
      if (layoutSpacing == null) {
        break missingId;
      }
      // LayoutTxtSpacingBinding.bind throws with the name of sbTextSpacing or txtSpacing if either
      // is missing from this subtree.
      LayoutTxtSpacingBinding binding_layoutSpacing = LayoutTxtSpacingBinding.bind(layoutSpacing);

      id = R.id.layoutStroke;
      View layoutStroke = rootView.findViewById(id);
      if (layoutStroke == null) {
        break missingId;
      }
      LayoutTxtStrokeBinding binding_layoutStroke = LayoutTxtStrokeBinding.bind(layoutStroke);

      // The cast comes after the three nested binds, so a missing sub-section view is reported
      // before a wrong root type would be.
      ConstraintLayout layoutText = (ConstraintLayout) rootView;

      id = R.id.recycler_text_color;
      // findViewById searches the root and all its descendants, including the three nested
      // sections, and returns the first match.
      RecyclerView recyclerTextColor = rootView.findViewById(id);
      if (recyclerTextColor == null) {
        break missingId;
      }

      id = R.id.recycler_text_font;
      RecyclerView recyclerTextFont = rootView.findViewById(id);
      if (recyclerTextFont == null) {
        break missingId;
      }

      id = R.id.txtSelectColor;
      TextView txtSelectColor = rootView.findViewById(id);
      if (txtSelectColor == null) {
        break missingId;
      }

      id = R.id.txtSelectFont;
      TextView txtSelectFont = rootView.findViewById(id);
      if (txtSelectFont == null) {
        break missingId;
      }

      id = R.id.txtSelectShadow;
      TextView txtSelectShadow = rootView.findViewById(id);
      if (txtSelectShadow == null) {
        break missingId;
      }

      id = R.id.txtSelectSpacing;
      TextView txtSelectSpacing = rootView.findViewById(id);
      if (txtSelectSpacing == null) {
        break missingId;
      }

      id = R.id.txtSelectStroke;
      TextView txtSelectStroke = rootView.findViewById(id);
      if (txtSelectStroke == null) {
        break missingId;
      }

      // Reached only after every lookup and nested bind succeeded, so every field, including the
      // three nested bindings, is non-null.
      return new LayoutTextBinding((ConstraintLayout) rootView, constraint, binding_layoutShadow,
          binding_layoutSpacing, binding_layoutStroke, layoutText, recyclerTextColor,
          recyclerTextFont, txtSelectColor, txtSelectFont, txtSelectShadow, txtSelectSpacing,
          txtSelectStroke);
    }
    // id holds the failed lookup, e.g. R.id.txtSelectStroke when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
