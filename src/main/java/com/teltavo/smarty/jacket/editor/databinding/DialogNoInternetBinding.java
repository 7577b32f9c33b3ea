/*
 * Holds the views of the dialog_no_internet layout, a LinearLayout root with one Button and two
 * TextViews. inflate creates the tree and passes its root to bind. bind finds btnTryAgain,
 * disc_text and header_text in that order and throws a NullPointerException naming the first
 * absent id.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final TextView discText;

  @NonNull
  public final TextView headerText;

  private DialogNoInternetBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgain,
      @NonNull TextView discText, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.discText = discText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it while attaching
    // stays manual, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break exits with the one that failed. If all
    // three are found, the constructor returns and the throw is never reached.
    missingId: {
      id = R.id.btnTryAgain;
      Button btnTryAgain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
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

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogNoInternetBinding((LinearLayout) rootView, btnTryAgain, discText,
          headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
