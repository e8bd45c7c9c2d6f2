/*
 * Gives typed access to the image-source dialog's camera and gallery text views. Both inflate
 * overloads inflate the layout detached and pass the root to bind. bind finds the camera view,
 * then the gallery view, and builds a binding only when both exist; otherwise it throws with the
 * missing view's resource name.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

/**
 * View binding for R.layout.select_image_dialog, the camera and gallery choices.
 */
public final class SelectImageDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCamera;

  @NonNull
  public final TextView txtGallery;

  /**
   * Private: instances come only from bind, after both lookups succeeded.
   */
  private SelectImageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCamera,
      @NonNull TextView txtGallery) {
    this.rootView = rootView;
    this.txtCamera = txtCamera;
    this.txtGallery = txtGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater even when not attaching, so layout params for the root can
   * be built from its layout_ attributes.
   */
  @NonNull
  public static SelectImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectImageDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.txtCamera;
      TextView txtCamera = rootView.findViewById(id);
      if (txtCamera == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = rootView.findViewById(id);
      if (txtGallery == null) {
        break missingId;
      }

      return new SelectImageDialogBinding((ConstraintLayout) rootView, txtCamera, txtGallery);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a lookup returned null. A missing txtCamera is reported even if
    // txtGallery is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
