/*
 * Checks the live-session path: with runtime's repl flag set, running a second Screen1 adds its
 * components at once to the form already showing, not to a screen of its own.
 */
package valvadex.ai_serguei_slash_kireev.TM_Radio_App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Label;
import com.google.youngandroid.runtime;

import java.util.concurrent.atomic.AtomicReference;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class LiveSessionTest {
    @Test
    public void runBuildsTheScreenAtOnceOnTheCurrentForm() {
        AtomicReference<ShadowMediaPlayer> player = Launcher.playAnySource();
        Screen1 form = Robolectric.buildActivity(Screen1.class).setup().get();
        // The flag is static, so it is reset in finally to keep other tests on the built-app path.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            new Screen1().run();
        } finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }

        Label label = (Label) form.lookupInFormEnvironment(misc.string$To$Symbol("Label1"));
        // The bound Label1 is a new view, yet it sits in the original column, so that column now
        // holds both.
        assertNotSame(form.Label1, label);
        assertSame(form.Label1.getParent(), label.getParent());
        assertEquals("Now On Air: ", label.getText().toString());
        ((Button) form.lookupInFormEnvironment(misc.string$To$Symbol("BTN_Play"))).performClick();
        assertEquals(ButtonsTest.STREAM, player.get().getDataSource());
        assertEquals(State.STARTED, player.get().getState());
    }
}
