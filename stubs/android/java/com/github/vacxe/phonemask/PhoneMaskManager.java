// Stand-in for the phonemask library's PhoneMaskManager: keeps the bound EditText formatted with the
// mask ('#' takes one digit, any other character is written between digits, at most as many digits
// as the mask has '#') and reports each change of the number to the ValueListener.
package com.github.vacxe.phonemask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneMaskManager {
    private String mMask = "";
    private String mRegion = "";
    private ValueListener mValueListener;

    public PhoneMaskManager withMask(String mask) {
        mMask = mask;
        return this;
    }

    public PhoneMaskManager withRegion(String region) {
        mRegion = region;
        return this;
    }

    public PhoneMaskManager withValueListener(ValueListener valueListener) {
        mValueListener = valueListener;
        return this;
    }

    public PhoneMaskManager bindTo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            private boolean mSelfChange;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSelfChange) {
                    return;
                }
                String digits = digitsOf(s.toString());
                String formatted = format(digits);
                if (!formatted.contentEquals(s)) {
                    mSelfChange = true;
                    s.replace(0, s.length(), formatted);
                    mSelfChange = false;
                    editText.setSelection(s.length());
                }
                if (mValueListener != null) {
                    mValueListener.onPhoneChanged("+" + mRegion + digits);
                }
            }
        });
        return this;
    }

    private String digitsOf(String text) {
        int slots = 0;
        for (int i = 0; i < mMask.length(); i++) {
            if (mMask.charAt(i) == '#') {
                slots++;
            }
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length() && digits.length() < slots; i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        return digits.toString();
    }

    private String format(String digits) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mMask.length() && next < digits.length(); i++) {
            char c = mMask.charAt(i);
            out.append(c == '#' ? digits.charAt(next++) : c);
        }
        return out.toString();
    }
}
