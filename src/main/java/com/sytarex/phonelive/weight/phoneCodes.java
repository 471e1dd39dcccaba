/*
 * Builds a code entry from a row of equal TextView boxes with a transparent number EditText laid
 * over it. The user types into the invisible field, and its TextWatcher copies each character into
 * the box at the same index. The listener set through setOnInputListener hears onSuccess once the
 * text reaches SIZE characters and onInput on every other change. showSoftInput and hideSoftInput
 * open and close the keyboard for that hidden field.
 */
package com.sytarex.phonelive.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6-box code entry (another size through the subclass constructor): one hidden number field over six boxes that show its digits. Each edit reports
 * onInput; a full code reports onSuccess with the six digits.
 */
public class phoneCodes extends FrameLayout {
    /**
     * Fixed at construction; it sizes the box array, the length filter and the success check
     * alike.
     */
    private final int SIZE;

    public interface OnInputListener {
        void onSuccess(String code);

        void onInput();
    }

    private final EditText input;
    private final TextView[] boxes;
    private OnInputListener onInputListener;

    public phoneCodes(Context context) {
        this(context, null);
    }

    public phoneCodes(Context context, AttributeSet attrs) {
        this(context, attrs, 6);
    }

    /** An entry of size boxes (phoneCodeFour: 4). */
    protected phoneCodes(Context context, AttributeSet attrs, int size) {
        super(context, attrs);
        SIZE = size;
        boxes = new TextView[SIZE];
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < SIZE; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            // Zero width with weight 1 gives each box an equal share of the row.
            row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            boxes[i] = box;
        }
        // The row is added before the field, so the field lies on top and receives the taps.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typing or pasting past SIZE characters is cut off, so the text never outgrows the boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SIZE)});
        // Transparent text, no background and no cursor leave only the boxes visible.
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is rewritten on each change, so a deleted digit clears its box.
                for (int i = 0; i < SIZE; i++) {
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                // The boxes are updated even when no listener is set.
                if (onInputListener == null) {
                    return;
                }
                // With SIZE 6, "12345" reports onInput, and typing one more digit reports
                // onSuccess("123456"). Deleting a digit then reports onInput again.
                if (s.length() == SIZE) {
                    onInputListener.onSuccess(s.toString());
                } else {
                    onInputListener.onInput();
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    public void showSoftInput() {
        // Focus comes first so that the keyboard attaches to the hidden field.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
