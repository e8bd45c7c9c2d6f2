/*
 * Binds the views of the graphic-background layout. inflate builds the view tree from
 * R.layout.layout_graphic_background and hands it to bind. bind looks up the recycler, seek bar
 * and opacity text by id and stores them, with the root, in one holder whose fields never change.
 * bind can also be called directly on a view that is already inflated, such as an included panel
 * that a parent binding has found.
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

public final class LayoutGraphicBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutGraphicBackground;

  @NonNull
  public final RecyclerView recyclerGraphicsBg;

  @NonNull
  public final DiscreteSeekBar sbBackground;

  @NonNull
  public final TextView txtOpacityBg;

  private LayoutGraphicBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutGraphicBackground, @NonNull RecyclerView recyclerGraphicsBg,
      @NonNull DiscreteSeekBar sbBackground, @NonNull TextView txtOpacityBg) {
    this.rootView = rootView;
    this.layoutGraphicBackground = layoutGraphicBackground;
    this.recyclerGraphicsBg = recyclerGraphicsBg;
    this.sbBackground = sbBackground;
    this.txtOpacityBg = txtOpacityBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphicBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphicBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without adding
    // the view to it. The view is added below only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_graphic_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphicBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills the layout field, so rootView and layoutGraphicBackground hold the
      // same object. A root of any other type fails this cast with ClassCastException before any
      // lookup runs.
      ConstraintLayout layoutGraphicBackground = (ConstraintLayout) rootView;
      // Each lookup stores its id in id first, so a null result leaves that id behind when the
      // block is left.
      id = R.id.recycler_graphics_bg;
      RecyclerView recyclerGraphicsBg = rootView.findViewById(id);
      if (recyclerGraphicsBg == null) {
        break missingId;
      }

      id = R.id.sbBackground;
      DiscreteSeekBar sbBackground = rootView.findViewById(id);
      if (sbBackground == null) {
        break missingId;
      }

      id = R.id.txtOpacityBg;
      TextView txtOpacityBg = rootView.findViewById(id);
      if (txtOpacityBg == null) {
        break missingId;
      }

      return new LayoutGraphicBackgroundBinding((ConstraintLayout) rootView,
          layoutGraphicBackground, recyclerGraphicsBg, sbBackground, txtOpacityBg);
    }
    // id still holds the first id that was not found, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
