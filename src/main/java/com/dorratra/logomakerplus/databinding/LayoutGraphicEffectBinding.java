/*
 * Binds the graphic-effect panel. inflate builds the tree from R.layout.layout_graphic_effect, and
 * bind collects its recycler, seek bar and opacity text into one holder together with the root.
 * LayoutGraphicBinding calls bind on the included effect panel it finds by id, so any layout that
 * includes this panel must keep these ids and a ConstraintLayout root.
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

public final class LayoutGraphicEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutGraphicEffect;

  @NonNull
  public final RecyclerView recyclerGraphicsEffect;

  @NonNull
  public final DiscreteSeekBar sbBgEffect;

  @NonNull
  public final TextView txtOpacityEffects;

  private LayoutGraphicEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGraphicEffect, @NonNull RecyclerView recyclerGraphicsEffect,
      @NonNull DiscreteSeekBar sbBgEffect, @NonNull TextView txtOpacityEffects) {
    this.rootView = rootView;
    this.layoutGraphicEffect = layoutGraphicEffect;
    this.recyclerGraphicsEffect = recyclerGraphicsEffect;
    this.sbBgEffect = sbBgEffect;
    this.txtOpacityEffects = txtOpacityEffects;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment is done by addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_graphic_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphicEffectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root and layoutGraphicEffect are the same object. A root that is not a
      // ConstraintLayout throws ClassCastException before any lookup.
      ConstraintLayout layoutGraphicEffect = (ConstraintLayout) rootView;
      // Each id is stored before its lookup, so a null result leaves the missing id in id when the
      // block is left.
      id = R.id.recyclerGraphicsEffect;
      RecyclerView recyclerGraphicsEffect = rootView.findViewById(id);
      if (recyclerGraphicsEffect == null) {
        break missingId;
      }

      id = R.id.sbBgEffect;
      DiscreteSeekBar sbBgEffect = rootView.findViewById(id);
      if (sbBgEffect == null) {
        break missingId;
      }

      id = R.id.txtOpacityEffects;
      TextView txtOpacityEffects = rootView.findViewById(id);
      if (txtOpacityEffects == null) {
        break missingId;
      }

      return new LayoutGraphicEffectBinding((ConstraintLayout) rootView, layoutGraphicEffect,
          recyclerGraphicsEffect, sbBgEffect, txtOpacityEffects);
    }
    // getResourceName turns the id of the first missing view into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
