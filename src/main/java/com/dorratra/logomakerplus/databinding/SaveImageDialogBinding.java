/*
 * Gives typed access to the save dialog's PNG and JPG text views. inflate creates the layout and
 * passes its root to bind. bind finds both views by ID, JPG first, and either returns a binding
 * holding them or throws an exception naming the missing ID.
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
 * View binding for R.layout.save_image_dialog, the PNG and JPG choices.
 */
public final class SaveImageDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires the layout's root to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtJpg;

  @NonNull
  public final TextView txtPng;

  /**
   * Reached only from bind, so both text fields are non-null.
   */
  private SaveImageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtJpg,
      @NonNull TextView txtPng) {
    this.rootView = rootView;
    this.txtJpg = txtJpg;
    this.txtPng = txtPng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root do not become layout params until
   * it is added to a parent.
   */
  @NonNull
  public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.save_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveImageDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.txtJpg;
      TextView txtJpg = rootView.findViewById(id);
      if (txtJpg == null) {
        break missingId;
      }

      id = R.id.txtPng;
      TextView txtPng = rootView.findViewById(id);
      if (txtPng == null) {
        break missingId;
      }

      return new SaveImageDialogBinding((ConstraintLayout) rootView, txtJpg, txtPng);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // With txtJpg present and txtPng absent, id is R.id.txtPng and the message ends in id/txtPng.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
