// Stand-in for in.arjsna.passcodeview.PassCodeView of the passcodeview library (not served by
// any registry here). A row of four dots for a 4-digit PIN: a dot shows the filled drawable for
// each digit typed and the empty drawable otherwise. Digits come from the soft keyboard (an
// InputConnection) or from key events (KEYCODE_0..9, KEYCODE_DEL), as a user types them; every
// change is reported to the TextChangeListener. setError(true) tints the dots red and clears the
// code for a new try; the next key clears the error look.
package in.arjsna.passcodeview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

public class PassCodeView extends View {

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    private static final int DIGIT_LENGTH = 4;

    private final StringBuilder passCodeText = new StringBuilder();
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private boolean error;
    private TextChangeListener textChangeListener;

    public PassCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setEmptyDrawable(int resId) {
        emptyDrawable = getContext().getDrawable(resId).mutate();
        requestLayout();
        invalidate();
    }

    public void setFilledDrawable(int resId) {
        filledDrawable = getContext().getDrawable(resId).mutate();
        requestLayout();
        invalidate();
    }

    public String getPassCodeText() {
        return passCodeText.toString();
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }

    /** Shows (true) or clears (false) the wrong-code look; showing it also clears the code. */
    public void setError(boolean error) {
        this.error = error;
        if (error && passCodeText.length() > 0) {
            passCodeText.setLength(0);
            notifyTextChanged();
        }
        invalidate();
    }

    private void appendDigit(char digit) {
        error = false;
        if (passCodeText.length() < DIGIT_LENGTH) {
            passCodeText.append(digit);
            notifyTextChanged();
        }
        invalidate();
    }

    private void deleteDigit() {
        error = false;
        if (passCodeText.length() > 0) {
            passCodeText.setLength(passCodeText.length() - 1);
            notifyTextChanged();
        }
        invalidate();
    }

    private void notifyTextChanged() {
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(passCodeText.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            appendDigit((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            deleteDigit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                for (int i = 0; i < text.length(); i++) {
                    if (Character.isDigit(text.charAt(i))) {
                        appendDigit(text.charAt(i));
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                for (int i = 0; i < beforeLength; i++) {
                    deleteDigit();
                }
                return true;
            }
        };
    }

    private int dotSize() {
        int size = 0;
        if (emptyDrawable != null) {
            size = Math.max(size, Math.max(emptyDrawable.getIntrinsicWidth(),
                    emptyDrawable.getIntrinsicHeight()));
        }
        if (filledDrawable != null) {
            size = Math.max(size, Math.max(filledDrawable.getIntrinsicWidth(),
                    filledDrawable.getIntrinsicHeight()));
        }
        return size > 0 ? size : (int) (16 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = dotSize();
        int width = getPaddingLeft() + getPaddingRight() + DIGIT_LENGTH * dot + (DIGIT_LENGTH - 1) * dot;
        int height = getPaddingTop() + getPaddingBottom() + dot;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int dot = dotSize();
        int rowWidth = DIGIT_LENGTH * dot + (DIGIT_LENGTH - 1) * dot;
        int left = getPaddingLeft()
                + Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2);
        int top = getPaddingTop()
                + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - dot) / 2);
        for (int i = 0; i < DIGIT_LENGTH; i++) {
            Drawable drawable = i < passCodeText.length() ? filledDrawable : emptyDrawable;
            if (drawable == null) {
                continue;
            }
            int x = left + i * 2 * dot;
            drawable.setBounds(x, top, x + dot, top + dot);
            drawable.setTintList(error ? ColorStateList.valueOf(Color.RED) : null);
            drawable.draw(canvas);
        }
    }
}
