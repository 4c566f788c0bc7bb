// Stand-in for App Inventor's component runtime: Player, written from this app's calls.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Not visible: plays through android.media.MediaPlayer, whose errors propagate.
 */
public class Player implements Component {
    private final Form form;
    private final MediaPlayer player = new MediaPlayer();

    public Player(ComponentContainer container) {
        form = container.form();
    }

    /**
     * Readies the player to play that address or asset.
     */
    public void Source(String source) throws IOException {
        // Any failure from here on leaves as an IOException; App Inventor's Player instead reports
        // a source it cannot load through the form's ErrorOccurred event.
        player.reset();
        if (source.contains("://")) {
            player.setDataSource(source);
        } else {
            try (AssetFileDescriptor asset = form.getAssets().openFd(source)) {
                player.setDataSource(asset);
            }
        }
        player.prepare();
    }

    public void Start() {
        player.start();
    }

    public void Pause() {
        player.pause();
    }
}
