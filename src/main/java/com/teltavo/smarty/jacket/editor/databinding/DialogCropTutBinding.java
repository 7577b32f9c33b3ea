/*
 * Holds the views of the dialog_crop_tut layout: a ConstraintLayout root with a Button, an
 * ImageView named close, a nested ConstraintLayout, a header TextView and a RadioButton. Callers
 * get an instance from inflate or bind. bind checks the five children in field order and throws on
 * the first missing one, so every public field of an instance is non-null.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCropTutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout headerCont;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RadioButton showCropGif;

  private DialogCropTutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull ImageView close, @NonNull ConstraintLayout headerCont, @NonNull TextView headerText,
      @NonNull RadioButton showCropGif) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.close = close;
    this.headerCont = headerCont;
    this.headerText = headerText;
    this.showCropGif = showCropGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves like the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static DialogCropTutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropTutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand rather than by the inflater. An attaching inflate returns
    // the parent, and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.dialog_crop_tut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCropTutBinding bind(@NonNull View rootView) {
    int id;
    // A missing view makes the break skip the constructor and leaves id on the failed lookup. For
    // example, a layout without showCropGif passes the first four checks and then reports
    // R.id.showCropGif by name.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headerCont;
      ConstraintLayout headerCont = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerCont == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.showCropGif;
      RadioButton showCropGif = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (showCropGif == null) {
        break missingId;
      }

      // headerCont is a ConstraintLayout child looked up by id and is separate from the root. The
      // root is cast on its own and must also be a ConstraintLayout.
      return new DialogCropTutBinding((ConstraintLayout) rootView, btnNo, close, headerCont,
          headerText, showCropGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
