/*
 * Turns the inflated info_dialog layout into typed, non-null fields for one image view and four
 * text views. inflate builds the tree and hands its root to bind. bind checks each required ID in
 * alphabetical field order and throws with the name of the first one not found, so a caller never
 * receives a binding with an unset view.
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
 * View binding for R.layout.info_dialog: the four file detail texts and the close icon.
 */
public final class InfoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCross;

  /**
   * The four text fields only hold the views; their text is set by whoever shows the dialog.
   */
  @NonNull
  public final TextView txtFileDate;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFilePath;

  @NonNull
  public final TextView txtFileSize;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private InfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCross,
      @NonNull TextView txtFileDate, @NonNull TextView txtFileName, @NonNull TextView txtFilePath,
      @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.imgCross = imgCross;
    this.txtFileDate = txtFileDate;
    this.txtFileName = txtFileName;
    this.txtFilePath = txtFilePath;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's XML layout params unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // imgCross is checked first; if both it and txtFileSize are missing, only imgCross is named.
      id = R.id.imgCross;
      ImageView imgCross = rootView.findViewById(id);
      if (imgCross == null) {
        break missingId;
      }

      id = R.id.txtFileDate;
      TextView txtFileDate = rootView.findViewById(id);
      if (txtFileDate == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = rootView.findViewById(id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFilePath;
      TextView txtFilePath = rootView.findViewById(id);
      if (txtFilePath == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = rootView.findViewById(id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new InfoDialogBinding((ConstraintLayout) rootView, imgCross, txtFileDate, txtFileName,
          txtFilePath, txtFileSize);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName supplies the package:type/entry form, so a missing txtFilePath gives
    // "Missing required view with ID: com.dorratra.logomakerplus:id/txtFilePath".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
