package com.teltavo.smarty.jacket.editor.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Placeholder-art button that draws its word (android:text in the layout) over its image itself,
 * so the word shows, hides and is drawn together with the button. No default button style: it
 * looks like the ImageView or ImageButton it replaces, with its art as the whole button.
 */
public class WordImageButton extends AppCompatImageButton {

    private final CharSequence word;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final int pad;
    private StaticLayout wordLayout;

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        word = a.getText(0);
        a.recycle();
        paint.setColor(Color.WHITE);
        pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        wordLayout = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - 2 * pad;
        if (word == null || width <= 0) return;
        if (wordLayout == null) {
            String[] parts = word.toString().split(" ");
            // the largest size from 12sp down to 5sp at which the word fits, breaking lines only between words
            for (int sp = 12; sp >= 5; sp--) {
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
                wordLayout = StaticLayout.Builder.obtain(word, 0, word.length(), paint, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
                boolean wordsFit = true;
                for (String part : parts)
                    wordsFit &= paint.measureText(part) <= width;
                if (wordsFit && wordLayout.getHeight() <= getHeight() - 2 * pad) break;
            }
        }
        canvas.save();
        canvas.translate(pad, (getHeight() - wordLayout.getHeight()) / 2f);
        wordLayout.draw(canvas);
        canvas.restore();
    }
}
