/*
 * Binds the activity_create_logo layout to typed view references. inflate builds the view tree and
 * hands its root to bind. bind looks up fourteen required views by ID, wraps the include and
 * main_layout subtrees in their own AdLayoutBinding and LayoutMainBinding, and passes everything
 * to the private constructor. A binding can only be obtained through these static factories. All
 * fields are final, so each binding stays tied to the one view tree it was built from.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;
import com.dorratra.logomakerplus.sticker.StickerView;

/**
 * Each public field holds a view found under rootView. For include and mainLayout, the field holds
 * a nested binding of that subtree instead of a plain view.
 */
public final class ActivityCreateLogoBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to ConstraintLayout in bind and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageEffect;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgHeader;

  /**
   * Nested binding built over the view with ID include, so the included layout's own views are
   * reached through it rather than through rootView.
   */
  @NonNull
  public final AdLayoutBinding include;

  @NonNull
  public final LayoutMainBinding mainLayout;

  @NonNull
  public final ConstraintLayout stickerMainLayout;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView txtTitle;

  private ActivityCreateLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout headerLayout,
      @NonNull ImageView imageBackground, @NonNull ImageView imageEffect,
      @NonNull ImageView imageEmpty, @NonNull ImageView imageView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull ImageView imgHeader, @NonNull AdLayoutBinding include,
      @NonNull LayoutMainBinding mainLayout, @NonNull ConstraintLayout stickerMainLayout,
      @NonNull StickerView stickerView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.headerLayout = headerLayout;
    this.imageBackground = imageBackground;
    this.imageEffect = imageEffect;
    this.imageEmpty = imageEmpty;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgHeader = imgHeader;
    this.include = include;
    this.mainLayout = mainLayout;
    this.stickerMainLayout = stickerMainLayout;
    this.stickerView = stickerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no parent from which to build
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new root when it attaches itself. Adding the root by hand keeps root
    // pointing at the inflated layout, which bind requires.
    View root = inflater.inflate(R.layout.activity_create_logo, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLogoBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: each break skips the return and jumps to the error path, with id still
    // holding the ID whose lookup failed.
    missingId: {
      id = R.id.guideline;
      // Each assignment assumes the ID names a view of that type. A different type throws
      // ClassCastException rather than the missing-view error.
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.image_effect;
      ImageView imageEffect = rootView.findViewById(id);
      if (imageEffect == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // AdLayoutBinding.bind resolves the views inside the included layout and may fail for one of
      // its own missing views.
      AdLayoutBinding binding_include = AdLayoutBinding.bind(include);

      id = R.id.main_layout;
      View mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }
      // The main_layout subtree gets the same treatment through LayoutMainBinding, after its outer
      // view is found.
      LayoutMainBinding binding_mainLayout = LayoutMainBinding.bind(mainLayout);

      id = R.id.stickerMainLayout;
      ConstraintLayout stickerMainLayout = rootView.findViewById(id);
      if (stickerMainLayout == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = rootView.findViewById(id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. This point is reached only when
      // every lookup above returned non-null.
      return new ActivityCreateLogoBinding((ConstraintLayout) rootView, guideline, headerLayout,
          imageBackground, imageEffect, imageEmpty, imageView, imgBack, imgClear, imgHeader,
          binding_include, binding_mainLayout, stickerMainLayout, stickerView, txtTitle);
    }
    // getResourceName gives package:type/entry, for example
    // com.dorratra.logomakerplus:id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
