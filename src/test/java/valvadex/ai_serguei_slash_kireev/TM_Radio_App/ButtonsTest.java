/*
 * Checks what the three buttons of Screen1 do: Play gives the media player the station stream and
 * starts it, Stop pauses it, a second Play starts the same stream again, and Exit finishes the
 * activity. Before each test, Launcher.playAnySource installs the media-player hooks and only then
 * is a fresh screen built, so the reference holds the last media player made after the hooks went
 * in.
 */
package valvadex.ai_serguei_slash_kireev.TM_Radio_App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
    /**
     * Compared with the player's DataSource by equality; LiveSessionTest and RulesTest reuse it.
     */
    static final DataSource STREAM = DataSource.toDataSource("http://www.station.example:8000/tribalmixes");

    private AtomicReference<ShadowMediaPlayer> player;
    private Screen1 screen;

    @Before
    public void open() {
        player = Launcher.playAnySource();
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    @Test
    public void playStreamsTheStation() {
        screen.BTN_Play.performClick();
        assertEquals(STREAM, player.get().getDataSource());
        assertEquals(State.STARTED, player.get().getState());
    }

    @Test
    public void stopPausesAndPlayStartsAgain() {
        screen.BTN_Play.performClick();
        screen.BTN_Stop.performClick();
        assertEquals(State.PAUSED, player.get().getState());

        screen.BTN_Play.performClick();
        assertEquals(STREAM, player.get().getDataSource());
        assertEquals(State.STARTED, player.get().getState());
    }

    @Test
    public void exitClosesTheApp() {
        screen.BTN_Exit.performClick();
        assertTrue(screen.isFinishing());
    }
}
