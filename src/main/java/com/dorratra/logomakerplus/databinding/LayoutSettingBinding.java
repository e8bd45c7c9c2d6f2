/*
 * Binds the setting section: a ConstraintLayout root, a color RecyclerView, a DiscreteSeekBar and
 * a TextView. inflate loads R.layout.layout_setting and passes its root to bind.
 * LayoutMainBinding.bind also calls bind, on the view under R.id.layout_setting. bind casts the
 * root first, then checks three child ids in order and throws naming the first one absent.
 */
package com.dorratra.logomakerplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratra.logomakerplus.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class LayoutSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout layoutSetting;

  @NonNull
  public final RecyclerView recyclerColor;

  @NonNull
  public final DiscreteSeekBar sbSettingColor;

  @NonNull
  public final TextView textView;

  private LayoutSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSetting, @NonNull RecyclerView recyclerColor,
      @NonNull DiscreteSeekBar sbSettingColor, @NonNull TextView textView) {
    this.rootView = rootView;
    this.layoutSetting = layoutSetting;
    this.recyclerColor = recyclerColor;
    this.sbSettingColor = sbSettingColor;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root, never the parent.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing-view check runs.
      ConstraintLayout layoutSetting = (ConstraintLayout) rootView;

      id = R.id.recyclerColor;
      // The search is limited to this section's subtree, because rootView is the section root.
      RecyclerView recyclerColor = rootView.findViewById(id);
      if (recyclerColor == null) {
        break missingId;
      }

      id = R.id.sbSettingColor;
      DiscreteSeekBar sbSettingColor = rootView.findViewById(id);
      if (sbSettingColor == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new LayoutSettingBinding((ConstraintLayout) rootView, layoutSetting, recyclerColor,
          sbSettingColor, textView);
    }
    // Reached only after a break. id still holds the failed lookup, e.g. R.id.sbSettingColor when
    // the seek bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
