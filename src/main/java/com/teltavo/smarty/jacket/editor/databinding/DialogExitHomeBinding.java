/*
 * Holds the views of the dialog_exit_home layout: a LinearLayout root with two Buttons, three
 * TextViews, a plain View and a RelativeLayout named rlAds. getRoot returns that LinearLayout.
 * Each inflate overload ends in bind, which resolves the seven children in order and throws before
 * construction if one is absent.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class DialogExitHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView discText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View lineee;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final TextView tvAdArea;

  /**
   * Receives only views that bind has already checked, so the NonNull markers on the fields hold
   * for every instance.
   */
  private DialogExitHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull TextView discText, @NonNull TextView headerText,
      @NonNull View lineee, @NonNull RelativeLayout rlAds, @NonNull TextView tvAdArea) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.discText = discText;
    this.headerText = headerText;
    this.lineee = lineee;
    this.rlAds = rlAds;
    this.tvAdArea = tvAdArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so nothing is attached and the root gets no layout params from
   * a container.
   */
  @NonNull
  public static DialogExitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the root is added to
    // parent by hand, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_exit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitHomeBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_no, btn_yes, disc_text, header_text, lineee, rlAds, tvAdArea, with id updated
    // before each lookup. A missing rlAds, for example, exits after five successful lookups and
    // reports R.id.rlAds.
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

      id = R.id.lineee;
      View lineee = ViewBindings.findChildViewById(rootView, id);
      if (lineee == null) {
        break missingId;
      }

      id = R.id.rlAds;
      RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.tvAdArea;
      TextView tvAdArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdArea == null) {
        break missingId;
      }

      return new DialogExitHomeBinding((LinearLayout) rootView, btnNo, btnYes, discText, headerText,
          lineee, rlAds, tvAdArea);
    }
    // The message is built from the resource name of the id left by the break, so it names the
    // view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
