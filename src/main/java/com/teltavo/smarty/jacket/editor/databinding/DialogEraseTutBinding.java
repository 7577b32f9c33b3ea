/*
 * Holds the views of the dialog_erase_tut layout, a ConstraintLayout root whose close ImageView,
 * contHeader layout, header TextView, proceed Button and showEraserGif RadioButton are exposed as
 * non-null fields. inflate builds the view tree and passes its root to bind. bind resolves the
 * five children in order and refuses to build a partial binding.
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

public final class DialogEraseTutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout contHeader;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button proceed;

  @NonNull
  public final RadioButton showEraserGif;

  /**
   * The constructor is private, so an instance only comes from bind after every child was found.
   */
  private DialogEraseTutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout contHeader, @NonNull TextView headerText, @NonNull Button proceed,
      @NonNull RadioButton showEraserGif) {
    this.rootView = rootView;
    this.close = close;
    this.contHeader = contHeader;
    this.headerText = headerText;
    this.proceed = proceed;
    this.showEraserGif = showEraserGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static DialogEraseTutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEraseTutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed, the inflater builds the root's layout params from that container
    // even though attaching is deferred. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_erase_tut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEraseTutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is close, contHeader, header_text, proceed, showEraserGif. The first null
    // ends the block with id naming that view, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contHeader;
      ConstraintLayout contHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contHeader == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.proceed;
      Button proceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.showEraserGif;
      RadioButton showEraserGif = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (showEraserGif == null) {
        break missingId;
      }

      return new DialogEraseTutBinding((ConstraintLayout) rootView, close, contHeader, headerText,
          proceed, showEraserGif);
    }
    // Resolves the id to its resource name for the message; the error is thrown as a plain
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
