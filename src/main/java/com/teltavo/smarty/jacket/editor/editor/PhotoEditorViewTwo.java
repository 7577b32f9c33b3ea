package com.teltavo.smarty.jacket.editor.editor;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ja.burhanrashid52.photoeditor.OnSaveBitmap;

/**
 * The app's copy of the PhotoEditor library's view: a RelativeLayout whose first child is the
 * source image; layers are added over it.
 */
public class PhotoEditorViewTwo extends RelativeLayout {
    private final ImageView source;

    public PhotoEditorViewTwo(Context context) {
        this(context, null);
    }

    public PhotoEditorViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    /**
     * Hands the source image's bitmap (null when it shows none) to the callback.
     */
    public void saveFilter(OnSaveBitmap onSaveBitmap) {
        Drawable drawable = source.getDrawable();
        onSaveBitmap.onBitmapReady(drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null);
    }
}
