/*
 * Collapses a caption either after a count of characters or, once the view is laid out, after a
 * count of lines, and appends a tappable "more" label. Tapping it shows the full text with a
 * "less" label, and tapping that runs the collapse again. The Builder gathers the settings and
 * build copies them into final fields, so an option holds no view state and one instance can serve
 * many TextViews. The labels are ClickableSpans, which is why every switch of text also sets
 * LinkMovementMethod.
 */
package com.bramezo.shortvdo.sdownloaderfs.utilsfs.readmoretextviewfs;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shortens a caption to a number of lines (or characters) followed by a "more" link that shows
 * the whole text, which then ends in a "less" link.
 */
public class ReadMoreOptionFs {
    /**
     * Any type other than TYPE_CHARACTER takes the line path in addReadMoreTo.
     */
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final int textLength;
    private final int textLengthType;
    private final String moreLabel;
    private final String lessLabel;
    private final int moreLabelColor;
    private final int lessLabelColor;
    private final boolean labelUnderLine;

    private ReadMoreOptionFs(Builder builder) {
        textLength = builder.textLength;
        textLengthType = builder.textLengthType;
        moreLabel = builder.moreLabel;
        lessLabel = builder.lessLabel;
        moreLabelColor = builder.moreLabelColor;
        lessLabelColor = builder.lessLabelColor;
        labelUnderLine = builder.labelUnderLine;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (textLengthType == TYPE_CHARACTER) {
            // With a limit of 100, a 150-character caption becomes its first 100 characters, then
            // "... " and the more label; a caption of 100 characters or fewer shows unchanged.
            if (text.length() <= textLength) {
                textView.setText(text);
            } else {
                showLess(textView, text, textLength);
            }
            return;
        }
        textView.setText(text);
        // Line counts exist only after layout, so the full text is set first and the check is
        // posted to run once the view is measured; if the layout is still null then, the text
        // stays in full.
        textView.post(() -> {
            Layout layout = textView.getLayout();
            if (layout == null || textView.getLineCount() <= textLength) {
                return;
            }
            // Backs off from the end of the last kept line by the label plus the four characters
            // of "... " so that the label fits on that line. For example, with 3 lines where the
            // third ends at offset 120 and the label "read more", the cut is 120 - 13 = 107; max
            // stops it from going negative.
            int end = layout.getLineEnd(textLength - 1) - (moreLabel.length() + 4);
            showLess(textView, text, Math.max(0, end));
        });
    }

    private void showLess(TextView textView, CharSequence text, int end) {
        SpannableStringBuilder s = new SpannableStringBuilder(text.subSequence(0, end)).append("... ");
        // The span covers only the label, so only its characters react to a tap.
        s.append(moreLabel, label(moreLabelColor, () -> showMore(textView, text)), 0);
        textView.setText(s);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void showMore(TextView textView, CharSequence text) {
        SpannableStringBuilder s = new SpannableStringBuilder(text).append(" ");
        // Tapping "less" passes the original text back to addReadMoreTo, which collapses it again
        // by the same rule.
        s.append(lessLabel, label(lessLabelColor, () -> addReadMoreTo(textView, text)), 0);
        textView.setText(s);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickableSpan label(final int color, final Runnable onClick) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base call applies the link colour and underline, and the next two lines
                // replace them with this option's settings.
                super.updateDrawState(ds);
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(color);
            }
        };
    }

    public static class Builder {
        private int textLength = 100;
        private int textLengthType = TYPE_CHARACTER;
        private String moreLabel = "read more";
        private String lessLabel = "read less";
        private int moreLabelColor;
        private int lessLabelColor;
        private boolean labelUnderLine = false;

        public Builder(Context context) {
            moreLabelColor = context.getResources().getColor(android.R.color.holo_blue_dark);
            // The colour is copied once here, so a later moreLabelColor call leaves the less
            // colour as it is.
            lessLabelColor = moreLabelColor;
        }

        public Builder textLength(int length, int type) {
            textLength = length;
            textLengthType = type;
            return this;
        }

        public Builder moreLabel(String label) {
            moreLabel = label;
            return this;
        }

        public Builder lessLabel(String label) {
            lessLabel = label;
            return this;
        }

        public Builder moreLabelColor(int color) {
            moreLabelColor = color;
            return this;
        }

        public Builder lessLabelColor(int color) {
            lessLabelColor = color;
            return this;
        }

        public Builder labelUnderLine(boolean underLine) {
            labelUnderLine = underLine;
            return this;
        }

        /** The text changes at once; there is no expand animation. */
        public Builder expandAnimation(boolean animate) {
            return this;
        }

        public ReadMoreOptionFs build() {
            return new ReadMoreOptionFs(this);
        }
    }
}
