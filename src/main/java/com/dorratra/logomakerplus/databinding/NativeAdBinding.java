/*
 * Gives typed access to the native ad layout: the frame an AdMob ad view goes into and the
 * Facebook NativeAdLayout. Both inflate overloads end in bind. It looks up each required child by
 * ID once and builds a binding whose fields never change, or throws naming the first child it
 * could not find.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.NativeAdLayout;
import com.dorratra.logomakerplus.R;

/**
 * Binding for R.layout.native_ad: the frame an AdMob native ad is put in and the Facebook native
 * ad layout. Screens include it under R.id.nativeAdView.
 */
public final class NativeAdBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFrameLarge;

  @NonNull
  public final NativeAdLayout nativeAdLayoutFb;

  /**
   * Private, so bind is the only way in and every field has passed its null check.
   */
  private NativeAdBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adFrameLarge,
      @NonNull NativeAdLayout nativeAdLayoutFb) {
    this.rootView = rootView;
    this.adFrameLarge = adFrameLarge;
    this.nativeAdLayoutFb = nativeAdLayoutFb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no layout params from the root's layout_ attributes, so
   * pass a parent when those matter.
   */
  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.adFrameLarge;
      FrameLayout adFrameLarge = rootView.findViewById(id);
      if (adFrameLarge == null) {
        break missingId;
      }

      id = R.id.nativeAdLayoutFb;
      NativeAdLayout nativeAdLayoutFb = rootView.findViewById(id);
      if (nativeAdLayoutFb == null) {
        break missingId;
      }

      return new NativeAdBinding((ConstraintLayout) rootView, adFrameLarge, nativeAdLayoutFb);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so a missing frame gives a message
    // ending in id/adFrameLarge.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
