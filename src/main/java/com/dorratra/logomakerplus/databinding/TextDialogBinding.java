/*
 * Gives typed access to the text dialog's views: the edit field, the limit counter and the close
 * and done text buttons. inflate builds the layout and passes the root to bind. bind resolves all
 * four children by ID in order and constructs a binding only when each one exists; otherwise it
 * throws naming the first absent ID.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

/**
 * View binding for R.layout.text_dialog: the text field, its counter, and the close and done
 * buttons.
 */
public final class TextDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires a ConstraintLayout root and casts to it, throwing
   * ClassCastException for other types.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so if the ID belongs to a view of another type, bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final EditText edtText;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtLimit;

  /**
   * Only bind constructs this, after all four lookups.
   */
  private TextDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtText,
      @NonNull TextView txtClose, @NonNull TextView txtDone, @NonNull TextView txtLimit) {
    this.rootView = rootView;
    this.edtText = edtText;
    this.txtClose = txtClose;
    this.txtDone = txtDone;
    this.txtLimit = txtLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from its layout_ attributes until it is
   * added to a parent.
   */
  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.edtText;
      EditText edtText = rootView.findViewById(id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = rootView.findViewById(id);
      if (txtDone == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor proves all four IDs were found under
      // the root.
      id = R.id.txtLimit;
      TextView txtLimit = rootView.findViewById(id);
      if (txtLimit == null) {
        break missingId;
      }

      return new TextDialogBinding((ConstraintLayout) rootView, edtText, txtClose, txtDone, txtLimit);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
