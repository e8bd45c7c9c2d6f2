/*
 * Binds the gradient panel, whose root is a ScrollView rather than a ConstraintLayout. Two
 * recyclers, a seek bar and three text views are looked up by id and kept with the root in one
 * holder. inflate builds the tree from R.layout.layout_graphic_gradient before binding, and
 * LayoutGraphicBinding calls bind on the included gradient panel. getRoot returns a ScrollView,
 * unlike the other panel bindings.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class LayoutGraphicGradientBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView layoutGraphicGradient;

  @NonNull
  public final RecyclerView recyclerGraphicsGradientColor1;

  @NonNull
  public final RecyclerView recyclerGraphicsGradientColor2;

  @NonNull
  public final DiscreteSeekBar sbBgGradient;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtOpacity;

  private LayoutGraphicGradientBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView layoutGraphicGradient,
      @NonNull RecyclerView recyclerGraphicsGradientColor1,
      @NonNull RecyclerView recyclerGraphicsGradientColor2,
      @NonNull DiscreteSeekBar sbBgGradient,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView txtOpacity) {
    this.rootView = rootView;
    this.layoutGraphicGradient = layoutGraphicGradient;
    this.recyclerGraphicsGradientColor1 = recyclerGraphicsGradientColor1;
    this.recyclerGraphicsGradientColor2 = recyclerGraphicsGradientColor2;
    this.sbBgGradient = sbBgGradient;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtOpacity = txtOpacity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphicGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphicGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only lends layout params. addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_graphic_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphicGradientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast to ScrollView and reused as layoutGraphicGradient, so both fields hold
      // the same view. Any other root type throws ClassCastException here, before the lookups.
      ScrollView layoutGraphicGradient = (ScrollView) rootView;
      id = R.id.recyclerGraphicsGradientColor1;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth below the ScrollView's single child.
      RecyclerView recyclerGraphicsGradientColor1 = rootView.findViewById(id);
      if (recyclerGraphicsGradientColor1 == null) {
        break missingId;
      }

      id = R.id.recyclerGraphicsGradientColor2;
      RecyclerView recyclerGraphicsGradientColor2 = rootView.findViewById(id);
      if (recyclerGraphicsGradientColor2 == null) {
        break missingId;
      }

      id = R.id.sbBgGradient;
      DiscreteSeekBar sbBgGradient = rootView.findViewById(id);
      if (sbBgGradient == null) {
        break missingId;
      }

      // textView1 and textView2 are required like the rest. A layout that drops either label makes
      // bind fail even when both recyclers and the seek bar are present.
      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = rootView.findViewById(id);
      if (txtOpacity == null) {
        break missingId;
      }

      return new LayoutGraphicGradientBinding((ScrollView) rootView, layoutGraphicGradient,
          recyclerGraphicsGradientColor1, recyclerGraphicsGradientColor2, sbBgGradient, textView1,
          textView2, txtOpacity);
    }
    // The message names the first id, in lookup order, whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
