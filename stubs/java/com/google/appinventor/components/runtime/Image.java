// Stand-in for App Inventor's component runtime: Image, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

import java.io.IOException;

public class Image extends ImageView implements Component {
    public Image(ComponentContainer container) {
        super(container.form());
        container.addView(this);
    }

    /**
     * Shows the asset; the view is tagged with its name.
     */
    public void Picture(String asset) throws IOException {
        setImageDrawable(Form.drawable(getContext(), asset));
        setTag(asset);
    }
}
