package com.sytarex.phonelive.weight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 4-box code entry (the teenage-mode password): phoneCodes with four boxes. InputListener is the
 * name its callers give the listener.
 */
public class phoneCodeFour extends phoneCodes {
    public interface InputListener extends OnInputListener {
    }

    public phoneCodeFour(Context context) {
        this(context, null);
    }

    public phoneCodeFour(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }
}
