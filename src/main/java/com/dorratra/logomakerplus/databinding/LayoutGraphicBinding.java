/*
 * Binds the top graphic layout. It holds a constraint layout, three select texts and three
 * included panels for background, effect and gradient. bind finds the root of each included panel
 * by its include id and passes it to that panel's own bind, so this holder nests
 * LayoutGraphicBackgroundBinding, LayoutGraphicEffectBinding and LayoutGraphicGradientBinding
 * alongside its own views. inflate builds the tree from R.layout.layout_graphic and then binds it.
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

public final class LayoutGraphicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout layoutGraphic;

  @NonNull
  public final LayoutGraphicBackgroundBinding layoutGraphicBg;

  @NonNull
  public final LayoutGraphicEffectBinding layoutGraphicEffect;

  @NonNull
  public final LayoutGraphicGradientBinding layoutGraphicGradient;

  @NonNull
  public final TextView txtSelectBg;

  @NonNull
  public final TextView txtSelectEffect;

  @NonNull
  public final TextView txtSelectGradient;

  private LayoutGraphicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout layoutGraphic,
      @NonNull LayoutGraphicBackgroundBinding layoutGraphicBg,
      @NonNull LayoutGraphicEffectBinding layoutGraphicEffect,
      @NonNull LayoutGraphicGradientBinding layoutGraphicGradient, @NonNull TextView txtSelectBg,
      @NonNull TextView txtSelectEffect, @NonNull TextView txtSelectGradient) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.layoutGraphic = layoutGraphic;
    this.layoutGraphicBg = layoutGraphicBg;
    this.layoutGraphicEffect = layoutGraphicEffect;
    this.layoutGraphicGradient = layoutGraphicGradient;
    this.txtSelectBg = txtSelectBg;
    this.txtSelectEffect = txtSelectEffect;
    this.txtSelectGradient = txtSelectGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The view is added by hand below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_graphic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing id breaks out of the block with id still
    // set to it. The order therefore decides which id the error reports when several views are
    // absent.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      // The root is both rootView and layoutGraphic, so the two fields refer to one object. A root
      // that is not a ConstraintLayout fails here with ClassCastException, after the constraint
      // lookup has already passed.
      ConstraintLayout layoutGraphic = (ConstraintLayout) rootView;

      id = R.id.layout_graphic_bg;
      View layoutGraphicBg = rootView.findViewById(id);
      if (layoutGraphicBg == null) {
        break missingId;
      }
      // If a view inside the included panel is missing, the child bind throws its own
      // NullPointerException naming the child's id. If the include root itself is missing, the
      // code breaks out above and the message names layout_graphic_bg.
      LayoutGraphicBackgroundBinding binding_layoutGraphicBg = LayoutGraphicBackgroundBinding.bind(layoutGraphicBg);

      id = R.id.layout_graphic_effect;
      View layoutGraphicEffect = rootView.findViewById(id);
      if (layoutGraphicEffect == null) {
        break missingId;
      }
      // The effect panel's bind also casts its root to ConstraintLayout, so the included layout
      // must keep that root type.
      LayoutGraphicEffectBinding binding_layoutGraphicEffect = LayoutGraphicEffectBinding.bind(layoutGraphicEffect);

      id = R.id.layout_graphic_gradient;
      View layoutGraphicGradient = rootView.findViewById(id);
      if (layoutGraphicGradient == null) {
        break missingId;
      }
      // The gradient panel's bind expects a ScrollView root, unlike the other two panels.
      LayoutGraphicGradientBinding binding_layoutGraphicGradient = LayoutGraphicGradientBinding.bind(layoutGraphicGradient);

      id = R.id.txtSelectBg;
      TextView txtSelectBg = rootView.findViewById(id);
      if (txtSelectBg == null) {
        break missingId;
      }

      id = R.id.txtSelectEffect;
      TextView txtSelectEffect = rootView.findViewById(id);
      if (txtSelectEffect == null) {
        break missingId;
      }

      id = R.id.txtSelectGradient;
      TextView txtSelectGradient = rootView.findViewById(id);
      if (txtSelectGradient == null) {
        break missingId;
      }

      // layoutGraphic appears twice because it fills both the root slot and its own named field.
      return new LayoutGraphicBinding(layoutGraphic, constraint, layoutGraphic,
          binding_layoutGraphicBg, binding_layoutGraphicEffect, binding_layoutGraphicGradient,
          txtSelectBg, txtSelectEffect, txtSelectGradient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
