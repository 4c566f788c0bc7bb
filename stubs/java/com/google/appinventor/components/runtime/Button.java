// Stand-in for App Inventor's component runtime: Button, written from this app's calls.
package com.google.appinventor.components.runtime;

import java.io.IOException;

/**
 * A tap raises Click.
 */
public class Button extends android.widget.Button implements Component {
    public Button(ComponentContainer container) {
        super(container.form());
        container.addView(this);
        setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    /**
     * Makes the asset the button's face; the view is tagged with its name.
     */
    public void Image(String asset) throws IOException {
        setBackground(Form.drawable(getContext(), asset));
        setTag(asset);
    }
}
