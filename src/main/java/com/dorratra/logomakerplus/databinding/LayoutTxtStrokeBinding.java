/*
 * Turns a layout_txt_stroke view into a binding, with the root as layoutStroke and the
 * DiscreteSeekBar under sbTextStroke. bind casts the root first and then looks up the seek bar,
 * the only view it can report missing. Because the root is not looked up by ID, the same bind
 * works on the standalone layout and on a copy included under another ID.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * Binding for R.layout.layout_txt_stroke, also built as a child of LayoutTextBinding from the view
 * under R.id.layoutStroke. layoutStroke is the root itself.
 */
public final class LayoutTxtStrokeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changing its visibility hides the seek bar with it.
   */
  @NonNull
  public final ConstraintLayout layoutStroke;

  @NonNull
  public final DiscreteSeekBar sbTextStroke;

  private LayoutTxtStrokeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutStroke, @NonNull DiscreteSeekBar sbTextStroke) {
    this.rootView = rootView;
    this.layoutStroke = layoutStroke;
    this.sbTextStroke = sbTextStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTxtStrokeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTxtStrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_txt_stroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTxtStrokeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root doubles as layoutStroke, so it is cast rather than looked up.
      ConstraintLayout layoutStroke = (ConstraintLayout) rootView;

      id = R.id.sbTextStroke;
      DiscreteSeekBar sbTextStroke = rootView.findViewById(id);
      if (sbTextStroke == null) {
        break missingId;
      }

      return new LayoutTxtStrokeBinding((ConstraintLayout) rootView, layoutStroke, sbTextStroke);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The only possible message is "Missing required view with ID:
    // com.dorratra.logomakerplus:id/sbTextStroke".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
