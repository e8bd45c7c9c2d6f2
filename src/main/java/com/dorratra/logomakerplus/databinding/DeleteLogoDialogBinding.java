/*
 * Turns the inflated delete_logo_dialog layout into a binding with two non-null text views.
 * inflate builds the tree and passes its root to bind. bind looks up txtNo and then txtYes and
 * throws naming the first one missing. Callers attach their click handling to the two fields.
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
 * View binding for R.layout.delete_logo_dialog, the confirm and cancel buttons of the delete
 * dialog.
 */
public final class DeleteLogoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtYes;

  /**
   * Private, so only bind creates an instance, and only after both lookups succeed.
   */
  private DeleteLogoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtNo,
      @NonNull TextView txtYes) {
    this.rootView = rootView;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteLogoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not generated here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteLogoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_logo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteLogoDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // txtNo is checked first, so if both views are missing the message names txtNo.
      id = R.id.txtNo;
      TextView txtNo = rootView.findViewById(id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtYes;
      TextView txtYes = rootView.findViewById(id);
      if (txtYes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DeleteLogoDialogBinding((ConstraintLayout) rootView, txtNo, txtYes);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // When only txtYes is absent, the message is "Missing required view with ID:
    // com.dorratra.logomakerplus:id/txtYes".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
