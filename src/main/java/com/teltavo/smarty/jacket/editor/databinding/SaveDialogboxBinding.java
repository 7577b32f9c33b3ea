/*
 * Binds the save_dialogbox layout to its RelativeLayout root, three buttons and a message
 * TextView, so dialog code can set text and click listeners through fields. Inflate builds the
 * layout and calls bind; bind looks up the four ids and the private constructor stores them. The
 * references are fixed for the life of the binding. Any absent id makes bind throw and name that
 * id.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavo.smarty.jacket.editor.R;

public final class SaveDialogboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button changeDialogDiscard;

  @NonNull
  public final Button changeDialogNo;

  @NonNull
  public final Button changeDialogYes;

  @NonNull
  public final TextView message;

  /**
   * Private; only bind creates instances, after each of the four lookups has returned a view.
   */
  private SaveDialogboxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button changeDialogDiscard, @NonNull Button changeDialogNo,
      @NonNull Button changeDialogYes, @NonNull TextView message) {
    this.rootView = rootView;
    this.changeDialogDiscard = changeDialogDiscard;
    this.changeDialogNo = changeDialogNo;
    this.changeDialogYes = changeDialogYes;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams for that parent; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.save_dialogbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveDialogboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the lookup in progress, so a null result breaks out with the id to report.
    // Checks run in the order discard, no, yes, message, and the first missing one is named.
    missingId: {
      id = R.id.change_dialog_discard;
      Button changeDialogDiscard = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeDialogDiscard == null) {
        break missingId;
      }

      id = R.id.change_dialog_no;
      Button changeDialogNo = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeDialogNo == null) {
        break missingId;
      }

      id = R.id.change_dialog_yes;
      Button changeDialogYes = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changeDialogYes == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new SaveDialogboxBinding((RelativeLayout) rootView, changeDialogDiscard, changeDialogNo,
          changeDialogYes, message);
    }
    // The id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
