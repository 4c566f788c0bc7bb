// Stand-in for App Inventor's component runtime: what holds components, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * The Form or a HorizontalArrangement: each component's constructor puts its view here.
 */
public interface ComponentContainer {
    /**
     * The form whose screen the container is on.
     */
    Form form();

    void addView(View child);
}
