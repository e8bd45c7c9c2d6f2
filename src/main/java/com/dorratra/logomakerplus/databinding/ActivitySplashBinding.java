/*
 * Turns the inflated activity_splash layout into typed, non-null fields: a Button, a ProgressBar,
 * and the included native ad block wrapped as a NativeAdBinding. inflate builds the tree and
 * passes its root to bind. bind checks each required ID in turn and throws with the name of the
 * first one missing, instead of returning a partial binding.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

/**
 * View binding for R.layout.activity_splash. Every field is non-null once an instance exists,
 * because bind throws instead of leaving a view unset.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so a view of another type under btnStart makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final NativeAdBinding nativeAdView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull NativeAdBinding nativeAdView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without its XML layout params until a parent adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnStart;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // nativeAdView is an <include>: its root is taken as a plain View and wrapped by
      // NativeAdBinding.bind, which checks its own views.
      View nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }
      // The included block is bound before progressBar is checked, so a failure inside it comes
      // first.
      NativeAdBinding binding_nativeAdView = NativeAdBinding.bind(nativeAdView);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnStart, binding_nativeAdView,
          progressBar);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing progressBar gives "Missing required view with ID:
    // com.dorratra.logomakerplus:id/progressBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
