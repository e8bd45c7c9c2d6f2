/*
 * Binds the logo layout: a gallery floating action button, a category container and two recyclers,
 * one for logos and one for logo categories, kept with the root in one holder. inflate builds the
 * tree from R.layout.layout_logo and binds it. bind can also be applied to a view inflated
 * elsewhere.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorratra.logomakerplus.R;

public final class LayoutLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabGallery;

  @NonNull
  public final ConstraintLayout logoCategoryLayout;

  @NonNull
  public final ConstraintLayout logoLayout;

  @NonNull
  public final RecyclerView recyclerLogo;

  @NonNull
  public final RecyclerView recyclerLogosCategory;

  private LayoutLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabGallery,
      @NonNull ConstraintLayout logoCategoryLayout, @NonNull ConstraintLayout logoLayout,
      @NonNull RecyclerView recyclerLogo, @NonNull RecyclerView recyclerLogosCategory) {
    this.rootView = rootView;
    this.fabGallery = fabGallery;
    this.logoCategoryLayout = logoCategoryLayout;
    this.logoLayout = logoLayout;
    this.recyclerLogo = recyclerLogo;
    this.recyclerLogosCategory = recyclerLogosCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent. It is
    // attached afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLogoBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order fabGallery, logoCategoryLayout, recyclerLogo,
    // recyclerLogosCategory. The first null ends the search with its id left in id.
    missingId: {
      id = R.id.fabGallery;
      FloatingActionButton fabGallery = rootView.findViewById(id);
      if (fabGallery == null) {
        break missingId;
      }

      id = R.id.logoCategoryLayout;
      ConstraintLayout logoCategoryLayout = rootView.findViewById(id);
      if (logoCategoryLayout == null) {
        break missingId;
      }

      // Unlike the graphic panels, the root cast comes after two lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only once fabGallery and
      // logoCategoryLayout have been found. The cast root serves as both rootView and logoLayout.
      ConstraintLayout logoLayout = (ConstraintLayout) rootView;

      id = R.id.recyclerLogo;
      RecyclerView recyclerLogo = rootView.findViewById(id);
      if (recyclerLogo == null) {
        break missingId;
      }

      id = R.id.recyclerLogosCategory;
      RecyclerView recyclerLogosCategory = rootView.findViewById(id);
      if (recyclerLogosCategory == null) {
        break missingId;
      }

      // logoLayout is passed twice: once as the root that getRoot returns and once as its named
      // field.
      return new LayoutLogoBinding(logoLayout, fabGallery, logoCategoryLayout,
          logoLayout, recyclerLogo, recyclerLogosCategory);
    }
    // getResourceName expands the missing id into its package:type/entry name, so the error shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
