/*
 * Holds typed references to the views of the dialog_premium layout, whose root must be a
 * LinearLayout. The inflate methods build the view tree from that layout and hand it to bind. bind
 * looks up each required child by id in the order the fields are declared, and either returns a
 * binding holding all six references or throws naming the first id it did not find. Callers then
 * reach the buttons, the two texts and the nativeAdd container through the public final fields,
 * and use getRoot() as the dialog's content.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPremium;

  @NonNull
  public final Button btnWatchad;

  @NonNull
  public final TextView discText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final View lineee;

  @NonNull
  public final FrameLayout nativeAdd;

  private DialogPremiumBinding(@NonNull LinearLayout rootView, @NonNull Button btnPremium,
      @NonNull Button btnWatchad, @NonNull TextView discText, @NonNull TextView headerText,
      @NonNull View lineee, @NonNull FrameLayout nativeAdd) {
    this.rootView = rootView;
    this.btnPremium = btnPremium;
    this.btnWatchad = btnWatchad;
    this.discText = discText;
    this.headerText = headerText;
    this.lineee = lineee;
    this.nativeAdd = nativeAdd;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the root itself, not the parent, comes back and
    // can be passed to bind. When attachToParent is true the view is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break out of this labeled block leaves
    // id holding the first absent child. For example, if only btn_watchad is missing, btn_premium
    // passes and id stays at R.id.btn_watchad.
    missingId: {
      id = R.id.btn_premium;
      Button btnPremium = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_watchad;
      Button btnWatchad = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchad == null) {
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

      id = R.id.nativeAdd;
      FrameLayout nativeAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new DialogPremiumBinding((LinearLayout) rootView, btnPremium, btnWatchad, discText,
          headerText, lineee, nativeAdd);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
