/*
 * Gives typed access to the rate-us dialog's views: the rating bar, the message text and the two
 * text buttons. The inflate overloads inflate the layout and hand its root to bind. bind resolves
 * the four children in a fixed order and either builds an unchanging binding or throws for the
 * first child missing.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

/**
 * View binding for R.layout.rate_us_dialog: the star bar, its message, and the submit and close
 * buttons.
 */
public final class RateUsDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so any other root
   * type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView finishBtn;

  @NonNull
  public final TextView rate;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView txtMsg;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private RateUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView finishBtn,
      @NonNull TextView rate, @NonNull RatingBar ratingBar, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.rate = rate;
    this.ratingBar = ratingBar;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parent, so the root's layout_ attributes give no layout params. Callers can set
   * them when they add the view.
   */
  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind(). A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Checks run finishBtn, rate, ratingBar, txtMsg. If rate and txtMsg are both absent, only rate
    // is reported, because the block is left at the first null.
    missingId: {
      id = R.id.finishBtn;
      TextView finishBtn = rootView.findViewById(id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = rootView.findViewById(id);
      if (txtMsg == null) {
        break missingId;
      }

      return new RateUsDialogBinding((ConstraintLayout) rootView, finishBtn, rate, ratingBar, txtMsg);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
