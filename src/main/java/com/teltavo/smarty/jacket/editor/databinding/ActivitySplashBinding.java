/*
 * Wraps the activity_splash layout, exposing its ConstraintLayout root twice (as rootView behind
 * getRoot and as the public main field) plus one TextView. inflate inflates without attaching,
 * attaches manually if asked, and passes the result to bind, which throws if the TextView is
 * missing.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvPrivacy;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.main = main;
    this.tvPrivacy = tvPrivacy;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated view, not the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // main is the root itself, cast directly, so it needs no lookup and cannot be missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, R.id.tvPrivacy);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, main, tvPrivacy);
    }
    // Only reached after a break; id then names tvPrivacy, which is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
