/*
 * Turns the inflated activity_save_successful layout into typed, non-null fields. inflate creates
 * the view tree and passes its root to bind. bind looks up each required ID in a fixed order and
 * wraps the included native ad block in its own NativeAdBinding. It then either builds the
 * instance or throws with the name of the first ID it could not find. Callers reach the four image
 * views through the public fields and place getRoot on screen.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

/**
 * View binding for R.layout.activity_save_successful. Every field is non-null once an instance
 * exists, because bind throws instead of leaving a view unset.
 */
public final class ActivitySaveSuccessfulBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShareWhatsapp;

  @NonNull
  public final NativeAdBinding nativeAdView;

  /**
   * Private, so every instance comes from bind after all its lookups succeeded.
   */
  private ActivitySaveSuccessfulBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imgBack, @NonNull ImageView imgShare,
      @NonNull ImageView imgShareWhatsapp, @NonNull NativeAdBinding nativeAdView) {
    this.rootView = rootView;
    this.image = image;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.imgShareWhatsapp = imgShareWhatsapp;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params; the
    // parent it is later added to supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_save_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveSuccessfulBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.image;
      // Lookups run in field order, so when several views are missing the exception names the
      // first one, here image.
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgShareWhatsapp;
      ImageView imgShareWhatsapp = rootView.findViewById(id);
      if (imgShareWhatsapp == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // nativeAdView is an <include>: its root is taken as a plain View and wrapped by
      // NativeAdBinding.bind, which checks its own views.
      View nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }
      NativeAdBinding binding_nativeAdView = NativeAdBinding.bind(nativeAdView);

      // The cast throws ClassCastException, not the missing-view exception, if the layout root is
      // not a ConstraintLayout.
      return new ActivitySaveSuccessfulBinding((ConstraintLayout) rootView, image, imgBack,
          imgShare, imgShareWhatsapp, binding_nativeAdView);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns package:type/entry, so a missing imgShare gives "Missing required
    // view with ID: com.dorratra.logomakerplus:id/imgShare".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
