// Stand-in for App Inventor's component runtime: Label, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends TextView implements Component {
    private boolean htmlFormat;

    public Label(ComponentContainer container) {
        super(container.form());
        container.addView(this);
    }

    /**
     * With it true, Text is shown as HTML: a <br> breaks the line, an <a href> is a link.
     */
    public void HTMLFormat(boolean htmlFormat) {
        this.htmlFormat = htmlFormat;
    }

    public void Text(String text) {
        if (htmlFormat) {
            setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            setText(text);
        }
    }

    /**
     * 0 left, 1 centre, 2 right.
     */
    public void TextAlignment(int alignment) {
        setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    public void FontSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 0 default, 1 sans serif, 2 serif, 3 monospace.
     */
    public void FontTypeface(int typeface) {
        setTypeface(typeface == 1 ? Typeface.SANS_SERIF : typeface == 2 ? Typeface.SERIF
                : typeface == 3 ? Typeface.MONOSPACE : Typeface.DEFAULT);
    }
}
