/*
 * Stand-in for the MaterialSearchBar library (not served by a registry): a text field whose focus
 * and search key are reported to the OnSearchActionListener.
 */
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MaterialSearchBar extends LinearLayout {

    public static final int BUTTON_SPEECH = 1;
    public static final int BUTTON_NAVIGATION = 2;
    public static final int BUTTON_BACK = 3;

    private final EditText mSearchEdit;
    private OnSearchActionListener mListener;

    /**
     * No navigation or speech button is built here, so onButtonClicked is never called, while the
     * MaterialSearchBar library reports those button presses through it.
     */
    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSearchEdit = new EditText(context);
        mSearchEdit.setSingleLine(true);
        mSearchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchEdit.setHint(android.R.string.search_go);
        addView(mSearchEdit, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mSearchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (mListener != null) {
                mListener.onSearchStateChanged(hasFocus);
            }
        });
        mSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (mListener != null) {
                mListener.onSearchConfirmed(mSearchEdit.getText());
            }
            return true;
        });
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        mListener = listener;
    }

    public String getText() {
        return mSearchEdit.getText().toString();
    }

    public void setText(String text) {
        mSearchEdit.setText(text);
    }

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }
}
