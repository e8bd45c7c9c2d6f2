/*
 * Holds typed references to the views of the main layout, including four nested bindings for its
 * included sections. Both inflate overloads load R.layout.layout_main and pass the root to bind.
 * bind looks up each required view by id and builds each nested binding from the root of its
 * included section. It throws with the resource name of the first id it cannot find. The
 * constructor is private, so instances come only from inflate or bind, and every field is final
 * once binding succeeds.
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

public final class LayoutMainBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout only after every lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomMenu;

  @NonNull
  public final ConstraintLayout graphic;

  @NonNull
  public final ImageView imgGraphics;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgText;

  /**
   * Built by LayoutGraphicBinding.bind from the view found under R.id.layout_graphic, so it covers
   * only that subtree.
   */
  @NonNull
  public final LayoutGraphicBinding layoutGraphic;

  @NonNull
  public final LayoutLogoBinding layoutLogo;

  /**
   * Built by LayoutSettingBinding.bind, which casts the included root to ConstraintLayout and
   * requires recyclerColor, sbSettingColor and textView inside it.
   */
  @NonNull
  public final LayoutSettingBinding layoutSetting;

  /**
   * Built by LayoutTextBinding.bind, which in turn binds the shadow, spacing and stroke sections
   * inside the text section.
   */
  @NonNull
  public final LayoutTextBinding layoutText;

  @NonNull
  public final ConstraintLayout logo;

  @NonNull
  public final ConstraintLayout save;

  @NonNull
  public final ConstraintLayout setting;

  @NonNull
  public final ConstraintLayout text;

  @NonNull
  public final TextView txtGraphic;

  @NonNull
  public final TextView txtLogo;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSetting;

  @NonNull
  public final TextView txtText;

  private LayoutMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomMenu,
      @NonNull ConstraintLayout graphic, @NonNull ImageView imgGraphics,
      @NonNull ImageView imgLogo, @NonNull ImageView imgSave, @NonNull ImageView imgSetting,
      @NonNull ImageView imgText, @NonNull LayoutGraphicBinding layoutGraphic,
      @NonNull LayoutLogoBinding layoutLogo, @NonNull LayoutSettingBinding layoutSetting,
      @NonNull LayoutTextBinding layoutText, @NonNull ConstraintLayout logo,
      @NonNull ConstraintLayout save, @NonNull ConstraintLayout setting,
      @NonNull ConstraintLayout text, @NonNull TextView txtGraphic, @NonNull TextView txtLogo,
      @NonNull TextView txtSave, @NonNull TextView txtSetting, @NonNull TextView txtText) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.graphic = graphic;
    this.imgGraphics = imgGraphics;
    this.imgLogo = imgLogo;
    this.imgSave = imgSave;
    this.imgSetting = imgSetting;
    this.imgText = imgText;
    this.layoutGraphic = layoutGraphic;
    this.layoutLogo = layoutLogo;
    this.layoutSetting = layoutSetting;
    this.layoutText = layoutText;
    this.logo = logo;
    this.save = save;
    this.setting = setting;
    this.text = text;
    this.txtGraphic = txtGraphic;
    this.txtLogo = txtLogo;
    this.txtSave = txtSave;
    this.txtSetting = txtSetting;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by bind, not a new view.
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build the root's LayoutParams from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent. A non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    // parent.addView is called directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so an attached root is already in the parent's hierarchy while its
    // views are looked up.
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A successful pass returns from inside the block. The two statements after it run only when a
    // break leaves the block.
    missingId: {
      id = R.id.bottomMenu;
      // findViewById on a View checks the view itself and then, for a ViewGroup, its descendants,
      // so the search covers the included sections too.
      ConstraintLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.graphic;
      ConstraintLayout graphic = rootView.findViewById(id);
      if (graphic == null) {
        break missingId;
      }

      id = R.id.img_graphics;
      ImageView imgGraphics = rootView.findViewById(id);
      if (imgGraphics == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_text;
      ImageView imgText = rootView.findViewById(id);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.layout_graphic;
      // Taken as a plain View because only its subtree is handed to LayoutGraphicBinding.bind,
      // which runs its own required-view checks.
      View layoutGraphic = rootView.findViewById(id);
      if (layoutGraphic == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the graphic section fails
      // there before any later id here is checked.
      LayoutGraphicBinding binding_layoutGraphic = LayoutGraphicBinding.bind(layoutGraphic);

      id = R.id.layout_logo;
      View layoutLogo = rootView.findViewById(id);
      if (layoutLogo == null) {
        break missingId;
      }
      LayoutLogoBinding binding_layoutLogo = LayoutLogoBinding.bind(layoutLogo);

      id = R.id.layout_setting;
      View layoutSetting = rootView.findViewById(id);
      if (layoutSetting == null) {
        break missingId;
      }
      LayoutSettingBinding binding_layoutSetting = LayoutSettingBinding.bind(layoutSetting);

      id = R.id.layout_text;
      View layoutText = rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }
      // A view missing in the text section's shadow or spacing sub-sections raises from this call,
      // with the name of that inner id.
      LayoutTextBinding binding_layoutText = LayoutTextBinding.bind(layoutText);

      id = R.id.logo;
      ConstraintLayout logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.save;
      ConstraintLayout save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.setting;
      ConstraintLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.text;
      ConstraintLayout text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.txtGraphic;
      TextView txtGraphic = rootView.findViewById(id);
      if (txtGraphic == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView txtLogo = rootView.findViewById(id);
      if (txtLogo == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = rootView.findViewById(id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = rootView.findViewById(id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all lookups have passed.
      return new LayoutMainBinding((ConstraintLayout) rootView, bottomMenu, graphic, imgGraphics,
          imgLogo, imgSave, imgSetting, imgText, binding_layoutGraphic, binding_layoutLogo,
          binding_layoutSetting, binding_layoutText, logo, save, setting, text, txtGraphic, txtLogo,
          txtSave, txtSetting, txtText);
    }
    // getResourceName gives the package:type/entry form; a missing R.id.txtSave, for example,
    // yields a name ending in id/txtSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, for a layout lacking a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
