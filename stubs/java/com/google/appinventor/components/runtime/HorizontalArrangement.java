// Stand-in for App Inventor's component runtime: HorizontalArrangement, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * A horizontal row; the container of its own children.
 */
public class HorizontalArrangement extends LinearLayout implements Component, ComponentContainer {
    public HorizontalArrangement(ComponentContainer container) {
        super(container.form());
        container.addView(this);
    }

    @Override
    public Form form() {
        return (Form) getContext();
    }
}
