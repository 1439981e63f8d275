/*
 * Extends SpannableStringBuilder with chainable appends that span only the newly added text, a
 * search that spans every occurrence of a word, and static helpers that span a whole
 * SpannableString. Instance span calls go through the private setSpan, which applies the flag
 * field, so setFlag changes only spans set afterwards.
 */
package com.syravan.fts.misc;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class Spanny extends SpannableStringBuilder {

    private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            setSpan(span, 0, length());
        }
    }

    public Spanny(CharSequence text, Object span) {
        super(text);
        setSpan(span, 0, text.length());
    }

    /**
     * The appended range is computed after appending, from length() minus the text length up to
     * length(). For example, "ab" plus "cd" spans 2 to 4.
     */
    public Spanny append(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            setSpan(span, length() - text.length(), length());
        }
        return this;
    }

    public Spanny append(CharSequence text, Object what) {
        append(text);
        setSpan(what, length() - text.length(), length());
        return this;
    }

    /**
     * A dot is prepended and the image spans only that dot, so the image draws in its place and
     * the text after it stays plain. For example, "ab" plus "x" becomes "ab.x" with the image on 2
     * to 3.
     */
    public Spanny append(CharSequence text, ImageSpan what) {
        text = "." + text;
        append(text);
        setSpan(what, length() - text.length(), length() - text.length() + 1);
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    /**
     * @deprecated use {@link #append(CharSequence)}.
     */
    @Deprecated
    public Spanny appendText(CharSequence text) {
        append(text);
        return this;
    }

    private void setSpan(Object what, int start, int end) {
        setSpan(what, start, end, flag);
    }

    /**
     * Searches the current string from lastIndex, which then moves past each match, so hits never
     * overlap: "aaaa" with "aa" spans 0-2 and 2-4. getSpan is called once per match because
     * setting the same span object again moves it instead of adding a second one.
     */
    public Spanny findAndSpan(CharSequence word, GetSpan getSpan) {
        int lastIndex = 0;
        // An empty word matches nowhere, so nothing is spanned.
        while (lastIndex != -1 && word.length() > 0) {
            lastIndex = toString().indexOf(word.toString(), lastIndex);
            if (lastIndex != -1) {
                setSpan(getSpan.getSpan(), lastIndex, lastIndex + word.length());
                lastIndex += word.length();
            }
        }
        return this;
    }

    /**
     * The static helpers always use exclusive-exclusive, since they have no instance flag to read.
     */
    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString spannableString = new SpannableString(text);
        for (Object span : spans) {
            spannableString.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString spanText(CharSequence text, Object what) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(what, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public  interface  GetSpan {
        Object getSpan();
    }

    public void  setFlag(int flag) {
        this.flag = flag;
    }
}
