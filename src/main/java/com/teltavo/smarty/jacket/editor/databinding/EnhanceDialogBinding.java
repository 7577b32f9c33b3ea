/*
 * Gives typed access to the eleven named views of the enhance_dialog layout. These are a
 * LinearLayout held as btnEnhance, five buttons, a before and an after ImageView, the lineee view,
 * the nativeAddExitDialog frame and the tvEnhance text. A binding comes either from inflate, which
 * then calls bind, or from bind alone on a tree that is already inflated. bind resolves the
 * children in declaration order and aborts on the first missing id with an exception that names
 * it. The fields are public and final, so callers wire listeners and images directly on them after
 * binding and cannot swap a view out later.
 */
package com.teltavo.smarty.jacket.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavo.smarty.jacket.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class EnhanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not Button, matching the class the layout must use for btn_enhance; any
   * other class makes the cast in bind fail.
   */
  @NonNull
  public final LinearLayout btnEnhance;

  @NonNull
  public final Button btnGreyScale;

  @NonNull
  public final Button btnOilPaint;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnVascoFilter;

  @NonNull
  public final Button btnVintageFilter;

  @NonNull
  public final ImageView ivAfter;

  @NonNull
  public final ImageView ivBefore;

  /**
   * Kept as a plain View, so bind does no cast for it and accepts a view of any class under that
   * id.
   */
  @NonNull
  public final View lineee;

  @NonNull
  public final FrameLayout nativeAddExitDialog;

  @NonNull
  public final TextView tvEnhance;

  /**
   * The parameter order must match the order in which bind passes its locals. Several adjacent
   * parameters share a type, so swapping two of them would still compile but bind the wrong view.
   */
  private EnhanceDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnEnhance,
      @NonNull Button btnGreyScale, @NonNull Button btnOilPaint, @NonNull Button btnSkip,
      @NonNull Button btnVascoFilter, @NonNull Button btnVintageFilter, @NonNull ImageView ivAfter,
      @NonNull ImageView ivBefore, @NonNull View lineee, @NonNull FrameLayout nativeAddExitDialog,
      @NonNull TextView tvEnhance) {
    this.rootView = rootView;
    this.btnEnhance = btnEnhance;
    this.btnGreyScale = btnGreyScale;
    this.btnOilPaint = btnOilPaint;
    this.btnSkip = btnSkip;
    this.btnVascoFilter = btnVascoFilter;
    this.btnVintageFilter = btnVintageFilter;
    this.ivAfter = ivAfter;
    this.ivBefore = ivBefore;
    this.lineee = lineee;
    this.nativeAddExitDialog = nativeAddExitDialog;
    this.tvEnhance = tvEnhance;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. Attaching happens in the next step, and
    // with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.enhance_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceDialogBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one exit, and each sets id before its check, so after a break id
    // names the lookup that returned null. For example, if every view is present except ivBefore,
    // the eighth lookup breaks with id at R.id.ivBefore, and the message names that id.
    missingId: {
      id = R.id.btn_enhance;
      LinearLayout btnEnhance = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEnhance == null) {
        break missingId;
      }

      id = R.id.btnGreyScale;
      Button btnGreyScale = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnGreyScale == null) {
        break missingId;
      }

      id = R.id.btnOilPaint;
      Button btnOilPaint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOilPaint == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnVascoFilter;
      Button btnVascoFilter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVascoFilter == null) {
        break missingId;
      }

      id = R.id.btnVintageFilter;
      Button btnVintageFilter = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnVintageFilter == null) {
        break missingId;
      }

      id = R.id.ivAfter;
      ImageView ivAfter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAfter == null) {
        break missingId;
      }

      id = R.id.ivBefore;
      ImageView ivBefore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBefore == null) {
        break missingId;
      }

      id = R.id.lineee;
      // No cast here, because the field type is View.
      View lineee = ViewBindings.findChildViewById(rootView, id);
      if (lineee == null) {
        break missingId;
      }

      id = R.id.nativeAddExitDialog;
      FrameLayout nativeAddExitDialog = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAddExitDialog == null) {
        break missingId;
      }

      id = R.id.tvEnhance;
      TextView tvEnhance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnhance == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The root is cast to LinearLayout, so
      // another root class fails here rather than at a lookup.
      return new EnhanceDialogBinding((LinearLayout) rootView, btnEnhance, btnGreyScale, btnOilPaint,
          btnSkip, btnVascoFilter, btnVintageFilter, ivAfter, ivBefore, lineee, nativeAddExitDialog,
          tvEnhance);
    }
    // Turns the failing id into its resource name so the exception shows which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
