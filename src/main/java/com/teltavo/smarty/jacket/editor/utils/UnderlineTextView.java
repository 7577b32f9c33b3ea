package com.teltavo.smarty.jacket.editor.utils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that underlines its whole text again after every text change.
 */
public class UnderlineTextView extends AppCompatTextView {

    /**
     * Set while underlineText calls setText. That call fires afterTextChanged again, and without
     * this flag the listener would keep recursing.
     */
    private boolean m_modifyingText = false;

    public UnderlineTextView(Context paramContext,
                                AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        init();
    }

    public UnderlineTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        init();
    }

    public UnderlineTextView(Context paramContext) {
        super(paramContext);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable paramEditable) {
                if (m_modifyingText)
                    return;

                underlineText();
            }

            public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1,
                                          int paramInt2, int paramInt3) {
            }

            public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
                                      int paramInt2, int paramInt3) {
            }
        });
        // The super constructor can set text from XML attributes before this listener exists, so
        // that initial text is underlined here.
        underlineText();
    }

    private void underlineText() {
        if (m_modifyingText)
            return;
        m_modifyingText = true;

        SpannableString localSpannableString = new SpannableString(getText());
        localSpannableString.setSpan(new UnderlineSpan(), 0, localSpannableString.length(), 0);
        setText(localSpannableString);
        m_modifyingText = false;
    }

}
