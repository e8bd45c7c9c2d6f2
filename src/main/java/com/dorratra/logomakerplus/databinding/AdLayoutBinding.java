/*
 * Turns the inflated ad_layout into a binding with the banner container and the slot frame, which
 * is the layout root itself. Only adViewContainer is looked up, so that ID is the only one a
 * missing-view failure can name. The root is cast to ConstraintLayout for both rootView and
 * constraintAd.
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

import com.dorratra.logomakerplus.R;

/**
 * Binding for R.layout.ad_layout, the banner slot. constraintAd is the root itself, so an
 * <include> that gives the root another ID still binds.
 */
public final class AdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * Same object as rootView, so hiding it, as showBanner does on failure or purchase, hides the
   * whole slot.
   */
  @NonNull
  public final ConstraintLayout constraintAd;

  private AdLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull ConstraintLayout constraintAd) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.constraintAd = constraintAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.adViewContainer;
      FrameLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      // The root doubles as constraintAd, so it is cast rather than looked up.
      ConstraintLayout constraintAd = (ConstraintLayout) rootView;

      return new AdLayoutBinding((ConstraintLayout) rootView, adViewContainer, constraintAd);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The only possible message is "Missing required view with ID:
    // com.dorratra.logomakerplus:id/adViewContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
