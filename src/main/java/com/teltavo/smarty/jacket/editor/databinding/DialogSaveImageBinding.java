/*
 * Binds the dialog_save_image layout: the inflate overloads build its view tree, and bind resolves
 * the yes and no buttons, the checkbox, two text views and the nativeAddExitDialog frame under a
 * LinearLayout root. bind checks the children one at a time and fails on the first one it cannot
 * find, so a returned binding never holds a null field. The fields are final and set once in the
 * private constructor, so a binding always describes exactly the tree it was built from.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogSaveImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CheckBox ckCheckbox;

  @NonNull
  public final TextView discText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final FrameLayout nativeAddExitDialog;

  private DialogSaveImageBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull CheckBox ckCheckbox, @NonNull TextView discText,
      @NonNull TextView headerText, @NonNull FrameLayout nativeAddExitDialog) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ckCheckbox = ckCheckbox;
    this.discText = discText;
    this.headerText = headerText;
    this.nativeAddExitDialog = nativeAddExitDialog;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and its root has no layout
   * params derived from a parent.
   */
  @NonNull
  public static DialogSaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute the root's layout params from it, while false keeps
    // the view detached. If attachToParent is true with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.dialog_save_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six lookups a single exit: any null result breaks out with id
    // still set to the id just tried, and only full success reaches the return inside the block.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.ck_checkbox;
      // A view found under this id but of another class throws ClassCastException here instead of
      // taking the missing-id path.
      CheckBox ckCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (ckCheckbox == null) {
        break missingId;
      }

      id = R.id.disc_text;
      TextView discText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.nativeAddExitDialog;
      FrameLayout nativeAddExitDialog = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAddExitDialog == null) {
        break missingId;
      }

      return new DialogSaveImageBinding((LinearLayout) rootView, btnNo, btnYes, ckCheckbox,
          discText, headerText, nativeAddExitDialog);
    }
    // Reached only after a break, so id names the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
