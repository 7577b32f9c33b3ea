/*
 * Holds the views of an alert layout whose root is a CardView, and exposes its image, title and
 * container children as non-null fields. Both inflate overloads end in bind, which can also wrap a
 * view that is already inflated. bind finds the children in a fixed order and throws on the first
 * one that is absent, so a built instance always holds every view.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;

public final class AppAlertLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageToast;

  @NonNull
  public final TextView titleToast;

  @NonNull
  public final RelativeLayout toastContainer;

  private AppAlertLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageToast,
      @NonNull TextView titleToast, @NonNull RelativeLayout toastContainer) {
    this.rootView = rootView;
    this.imageToast = imageToast;
    this.titleToast = titleToast;
    this.toastContainer = toastContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from that container while attaching stays manual. If attachToParent is true and parent is
    // null, the call fails at addView.
    View root = inflater.inflate(R.layout.app_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id on the view that was missing. For
    // example, an absent titleToast reaches the throw with id equal to R.id.titleToast.
    missingId: {
      id = R.id.imageToast;
      ImageView imageToast = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageToast == null) {
        break missingId;
      }

      id = R.id.titleToast;
      TextView titleToast = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleToast == null) {
        break missingId;
      }

      id = R.id.toast_container;
      RelativeLayout toastContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toastContainer == null) {
        break missingId;
      }

      return new AppAlertLayoutBinding((CardView) rootView, imageToast, titleToast, toastContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
