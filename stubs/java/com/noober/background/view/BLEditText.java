// Stand-in for BackgroundLibrary's (com.noober.background) BLEditText: a AppCompatEditText whose background comes from
// its bl_ attributes (see BLBackground).
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context) {
        this(context, null);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLBackground.apply(this, context, attrs);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BLBackground.apply(this, context, attrs);
    }
}
