/*
 * Binds the activity_index layout to typed fields. inflate builds the view tree and passes its
 * root to bind. bind resolves thirteen required views by ID, wrapping the nativeAdView subtree in
 * its own NativeAdBinding, and the private constructor stores them. getRoot returns the inflated
 * root, so callers can use it as the screen's content view.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

/**
 * Holds final references into one inflated activity_index tree. The fields stay valid for as long
 * as that tree is in use.
 */
public final class ActivityIndexBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to ConstraintLayout in bind and returned only by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView createLogo;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgCreateLogo;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgPremium;

  @NonNull
  public final ImageView imgSavedLogo;

  /**
   * A nested binding rather than a View. Its root and inner views come from NativeAdBinding.bind
   * over the view with ID nativeAdView.
   */
  @NonNull
  public final NativeAdBinding nativeAdView;

  @NonNull
  public final CardView savedLogo;

  @NonNull
  public final TextView txtCreateLogo;

  @NonNull
  public final TextView txtSaveLogo;

  @NonNull
  public final TextView txtTitle;

  private ActivityIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView createLogo,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView imageView3,
      @NonNull ImageView imgCreateLogo, @NonNull ImageView imgLike, @NonNull ImageView imgPremium,
      @NonNull ImageView imgSavedLogo, @NonNull NativeAdBinding nativeAdView,
      @NonNull CardView savedLogo, @NonNull TextView txtCreateLogo, @NonNull TextView txtSaveLogo,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.createLogo = createLogo;
    this.headerLayout = headerLayout;
    this.imageView3 = imageView3;
    this.imgCreateLogo = imgCreateLogo;
    this.imgLike = imgLike;
    this.imgPremium = imgPremium;
    this.imgSavedLogo = imgSavedLogo;
    this.nativeAdView = nativeAdView;
    this.savedLogo = savedLogo;
    this.txtCreateLogo = txtCreateLogo;
    this.txtSaveLogo = txtSaveLogo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here because inflating with attachment returns the parent, not
    // the layout root that bind needs. Attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_index, parent, false);
    // parent must be non-null when attaching, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block early and falls through to the exception, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.constraintLayout;
      // Each assignment trusts the layout's view type. A mismatch throws ClassCastException
      // instead of the missing-view message.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.createLogo;
      CardView createLogo = rootView.findViewById(id);
      if (createLogo == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgCreateLogo;
      ImageView imgCreateLogo = rootView.findViewById(id);
      if (imgCreateLogo == null) {
        break missingId;
      }

      id = R.id.imgLike;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgPremium;
      ImageView imgPremium = rootView.findViewById(id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.imgSavedLogo;
      ImageView imgSavedLogo = rootView.findViewById(id);
      if (imgSavedLogo == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      View nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The native-ad subtree is bound before the remaining lookups, so an error inside
      // NativeAdBinding surfaces before any later missing view in this layout.
      NativeAdBinding binding_nativeAdView = NativeAdBinding.bind(nativeAdView);

      id = R.id.savedLogo;
      CardView savedLogo = rootView.findViewById(id);
      if (savedLogo == null) {
        break missingId;
      }

      id = R.id.txtCreateLogo;
      TextView txtCreateLogo = rootView.findViewById(id);
      if (txtCreateLogo == null) {
        break missingId;
      }

      id = R.id.txtSaveLogo;
      TextView txtSaveLogo = rootView.findViewById(id);
      if (txtSaveLogo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout.
      return new ActivityIndexBinding((ConstraintLayout) rootView, constraintLayout, createLogo,
          headerLayout, imageView3, imgCreateLogo, imgLike, imgPremium, imgSavedLogo,
          binding_nativeAdView, savedLogo, txtCreateLogo, txtSaveLogo, txtTitle);
    }
    // For example, a missing txtTitle puts com.dorratra.logomakerplus:id/txtTitle in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast with the resource name stops a caller from getting a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
