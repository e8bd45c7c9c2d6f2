/*
 * Turns the inflated activity_view_logo layout into typed, non-null fields: three image views,
 * three text views, and the included native ad block as a child NativeAdBinding. inflate builds
 * the tree and hands its root to bind. bind looks up the seven required IDs in field order and
 * either constructs the binding or throws naming the first ID that returned null. Callers reach
 * the views only through these fields, and getRoot gives the ConstraintLayout to place on screen.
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
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

/**
 * View binding for R.layout.activity_view_logo. Every field is non-null once an instance exists,
 * because bind throws instead of leaving a view unset.
 */
public final class ActivityViewLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final NativeAdBinding nativeAdView;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtShare;

  /**
   * Private, so an instance exists only once bind has found all seven views.
   */
  private ActivityViewLogoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imgBack, @NonNull ImageView imgInfo, @NonNull NativeAdBinding nativeAdView,
      @NonNull TextView txtDelete, @NonNull TextView txtEdit, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.image = image;
    this.imgBack = imgBack;
    this.imgInfo = imgInfo;
    this.nativeAdView = nativeAdView;
    this.txtDelete = txtDelete;
    this.txtEdit = txtEdit;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form drops the root's XML layout params; a caller that needs them uses the
    // three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewLogoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // With several views missing, only the first in this order is reported, so fixing one may
      // reveal the next.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // nativeAdView is an <include>: its root is taken as a plain View and wrapped by
      // NativeAdBinding.bind, which checks its own views.
      View nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The ad include is bound in the middle of the sequence, so its own failures come before
      // txtDelete, txtEdit and txtShare are checked.
      NativeAdBinding binding_nativeAdView = NativeAdBinding.bind(nativeAdView);

      id = R.id.txtDelete;
      TextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = rootView.findViewById(id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtShare;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityViewLogoBinding((ConstraintLayout) rootView, image, imgBack, imgInfo,
          binding_nativeAdView, txtDelete, txtEdit, txtShare);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing txtEdit, for example, gives "Missing required view with ID:
    // com.dorratra.logomakerplus:id/txtEdit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
