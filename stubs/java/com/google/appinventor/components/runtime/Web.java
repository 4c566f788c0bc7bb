// Stand-in for App Inventor's component runtime: Web, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Not visible: fetches Url.
 */
public class Web implements Component {
    private final Form form;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private String url;

    public Web(ComponentContainer container) {
        form = container.form();
    }

    public void Url(String url) {
        this.url = url;
    }

    /**
     * Requests Url off the main thread, then on the main thread raises GotText with (url, response
     * code, Content-Type, body as text). Where no response came, an alert shows why.
     */
    public void Get() {
        String requested = url;
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(requested).openConnection();
                int code = connection.getResponseCode();
                String type = connection.getContentType();
                String body;
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    body = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                mainThread.post(() -> EventDispatcher.dispatchEvent(this, "GotText", requested, code, type, body));
            } catch (IOException noResponse) {
                // This stub shows an alert whose button ends the screen; App Inventor's Web
                // instead reports a failed Get through the form's ErrorOccurred event.
                mainThread.post(() -> RuntimeErrorAlert.alert(form, noResponse.toString(), "Network Error", "End Application"));
            }
        }).start();
    }
}
