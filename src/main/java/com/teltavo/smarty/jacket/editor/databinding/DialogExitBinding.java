/*
 * Holds the views of the dialog_exit layout: a LinearLayout root with a RelativeLayout named
 * adView, two Buttons, three TextViews and a plain View under R.id.lineee. The constructor is
 * private, so the static methods are the only way to get an instance. inflate builds the tree,
 * optionally adds it to a parent, then defers to bind, which checks all seven children and throws
 * with the missing id's name if any is absent.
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

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adView;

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
  public final TextView txtAd;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adView,
      @NonNull Button btnNo, @NonNull Button btnYes, @NonNull TextView discText,
      @NonNull TextView headerText, @NonNull View lineee, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.discText = discText;
    this.headerText = headerText;
    this.lineee = lineee;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent set to false.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root inflated here is what bind inspects and what getRoot later returns. Attaching it
    // afterwards keeps that root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves the failed id for the message.
    // For example, a layout lacking disc_text stops on the fourth check, and the btnNo and btnYes
    // already found are discarded.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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
      // There is no cast here: lineee is typed as View, so this check only needs some view to
      // carry that id.
      View lineee = ViewBindings.findChildViewById(rootView, id);
      if (lineee == null) {
        break missingId;
      }

      id = R.id.txtAd;
      TextView txtAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout. If the layout's root changes type, this throws
      // ClassCastException instead of the missing-id error.
      return new DialogExitBinding((LinearLayout) rootView, adView, btnNo, btnYes, discText,
          headerText, lineee, txtAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
