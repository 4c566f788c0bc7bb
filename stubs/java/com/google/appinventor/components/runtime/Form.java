// Stand-in for App Inventor's component runtime: Form, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

/**
 * A screen: an activity whose content is a vertical column of its top-level components. onCreate
 * makes it the active form, calls $define() to build it, then raises its Initialize event.
 */
public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout column;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        setContentView(column);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    public Form form() {
        return this;
    }

    @Override
    public void addView(View child) {
        column.addView(child);
    }

    /**
     * Builds the screen; a screen overrides it.
     */
    public void $define() {
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        return false;
    }

    /**
     * 1 left, 2 right, 3 centre.
     */
    public void AlignHorizontal(int alignment) {
        column.setGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    /**
     * A device shows the name from the manifest's label; nothing changes while the app runs.
     */
    public void AppName(String name) {
    }

    public void BackgroundColor(int argb) {
        column.setBackgroundColor(argb);
    }

    public void BackgroundImage(String asset) throws IOException {
        column.setBackground(drawable(this, asset));
    }

    /**
     * A device shows the launcher icon from the installed package; nothing changes while the app
     * runs.
     */
    public void Icon(String asset) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    /**
     * Calls the component's public Initialize() where it has one.
     */
    public void callInitialize(Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        } catch (NoSuchMethodException none) {
            // Nothing to initialize.
        } catch (InvocationTargetException failure) {
            throw failure.getCause();
        }
    }

    static Drawable drawable(Context context, String asset) throws IOException {
        try (InputStream image = context.getAssets().open(asset)) {
            return Drawable.createFromStream(image, asset);
        }
    }
}
