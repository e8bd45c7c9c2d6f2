/*
 * Turns the inflated activity_saved_logos layout into typed, non-null fields: two image views, the
 * included native ad block as a child NativeAdBinding, and a RecyclerView. inflate builds the tree
 * and hands its root to bind. bind either returns a complete instance or throws naming the first
 * required ID it did not find.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

/**
 * View binding for R.layout.activity_saved_logos. Every field is non-null once an instance exists,
 * because bind throws instead of leaving a view unset.
 */
public final class ActivitySavedLogosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNoFile;

  @NonNull
  public final NativeAdBinding nativeAdView;

  /**
   * Only the view is bound here; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerSavedLogos;

  private ActivitySavedLogosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgNoFile, @NonNull NativeAdBinding nativeAdView,
      @NonNull RecyclerView recyclerSavedLogos) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgNoFile = imgNoFile;
    this.nativeAdView = nativeAdView;
    this.recyclerSavedLogos = recyclerSavedLogos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedLogosBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout_ attributes wait for
    // whatever parent it is added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_saved_logos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedLogosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgNoFile;
      ImageView imgNoFile = rootView.findViewById(id);
      if (imgNoFile == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      // nativeAdView is an <include>: its root is taken as a plain View and wrapped by
      // NativeAdBinding.bind, which checks its own views.
      View nativeAdView = rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }
      // NativeAdBinding.bind runs before recyclerSavedLogos is looked up, so a failure inside the
      // ad include surfaces before the RecyclerView is checked.
      NativeAdBinding binding_nativeAdView = NativeAdBinding.bind(nativeAdView);

      id = R.id.recyclerSavedLogos;
      RecyclerView recyclerSavedLogos = rootView.findViewById(id);
      if (recyclerSavedLogos == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeeded. The root cast throws
      // ClassCastException if the layout root is of another type.
      return new ActivitySavedLogosBinding((ConstraintLayout) rootView, imgBack, imgNoFile,
          binding_nativeAdView, recyclerSavedLogos);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this String are both named missingId, which Java allows because labels have
    // their own namespace. A missing imgNoFile gives "Missing required view with ID:
    // com.dorratra.logomakerplus:id/imgNoFile".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
