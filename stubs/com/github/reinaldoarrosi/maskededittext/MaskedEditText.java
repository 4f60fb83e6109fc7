// Stand-in for com.github.reinaldoarrosi.maskededittext.MaskedEditText (not served on Maven Central):
// an EditText that formats its input to a mask ('9' digit, 'A' letter, '*' letter or digit, anything
// else is a literal); the placeholder fills the empty slots of the hint.
package com.github.reinaldoarrosi.maskededittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class MaskedEditText extends EditText {
    private String mask = "";
    private char placeholder = ' ';
    private boolean formatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || mask.isEmpty()) return;
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask == null ? "" : mask;
        updateHint();
        setText(getText());
    }

    public void setPlaceholder(char placeholder) {
        this.placeholder = placeholder;
        updateHint();
    }

    private void updateHint() {
        StringBuilder hint = new StringBuilder();
        for (char m : mask.toCharArray()) hint.append(isSlot(m) ? placeholder : m);
        setHint(hint);
    }

    private static boolean isSlot(char m) {
        return m == '9' || m == 'A' || m == '*';
    }

    private static boolean fits(char m, char c) {
        return m == '9' ? Character.isDigit(c) : m == 'A' ? Character.isLetter(c) : Character.isLetterOrDigit(c);
    }

    /** Places the typed characters into the mask's slots, adding literals up to the last one filled. */
    String format(String input) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (int p = 0; p < mask.length() && i < input.length(); p++) {
            char m = mask.charAt(p);
            if (!isSlot(m)) {
                out.append(m);
                if (input.charAt(i) == m) i++;
                continue;
            }
            while (i < input.length() && !fits(m, input.charAt(i))) i++;
            if (i < input.length()) out.append(input.charAt(i++));
        }
        // Drop trailing literals not followed by input
        int end = out.length();
        while (end > 0 && end <= mask.length() && !isSlot(mask.charAt(end - 1))) end--;
        return out.substring(0, end);
    }
}
