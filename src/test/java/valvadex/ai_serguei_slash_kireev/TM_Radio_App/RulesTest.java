/*
 * Exercises Screen1's error path and the Scheme-visible procedures it exposes. A handler that
 * throws leaves a "Runtime Error" alert whose button ends the screen. Dispatch runs a handler only
 * for the component bound to the name, the lookup procedure takes symbols only, and symbolAppend
 * joins symbols into one interned symbol.
 */
package valvadex.ai_serguei_slash_kireev.TM_Radio_App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Procedure;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import kawa.lib.misc;
import kawa.standard.Scheme;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private AtomicReference<ShadowMediaPlayer> player;
    private Screen1 screen;

    @Before
    public void open() {
        player = Launcher.playAnySource();
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    @Test
    public void failingHandlerShowsRuntimeErrorAlertThatEndsTheScreen() {
        // Makes the player throw this IOException when the stream is set as its source; Player
        // lets it leave the Click handler.
        ShadowMediaPlayer.addException(ButtonsTest.STREAM, new IOException("stream unreachable"));
        screen.BTN_Play.performClick();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
        assertEquals("stream unreachable", shadowOf(alert).getMessage().toString());
        // The alert alone does not end the screen; only its button's listener calls finish.
        assertFalse(screen.isFinishing());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's listener runs from a message on the main looper, so it needs this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void processExceptionWrapperTakesAnException() throws Throwable {
        screen.process$Mnexception.apply1(new IOException("stream unreachable"));
        assertEquals("stream unreachable", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void dispatchDeclinesOtherComponentsAndUnregistersUnboundNames() throws Throwable {
        // BTN_Stop is not the component bound to BTN_Play, so dispatch declines and the player
        // stays IDLE.
        assertFalse(screen.dispatchEvent(screen.BTN_Stop, "BTN_Play", "Click", new Object[0]));
        assertEquals(State.IDLE, player.get().getState());
        // The same call through the Scheme-visible procedure handles the event and starts the
        // stream.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.BTN_Play, "BTN_Play", "Click", new Object[0]));
        assertEquals(State.STARTED, player.get().getState());

        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Tick");
        // Ghost is unbound, so this fails. The false after binding Ghost and its handler below
        // shows that this dispatch also removed the registration.
        assertFalse(EventDispatcher.dispatchEvent(screen.BTN_Play, "Tick"));
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.BTN_Play);
        // Bound under the name makeFullEventName gives for Ghost and Tick.
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Tick"), new Procedure("Ghost$Tick") {
            @Override
            public Object applyN(Object[] args) {
                return null;
            }
        });
        assertFalse(EventDispatcher.dispatchEvent(screen.BTN_Play, "Tick"));
    }

    @Test
    public void lookupWrapperTakesSymbolsAndItsMatchRefusesOthers() throws Throwable {
        assertSame(screen.Label1, Scheme.applyToArgs.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, misc.string$To$Symbol("Label1")));
        // A string rather than a symbol is refused.
        assertThrows(IllegalArgumentException.class,
                () -> Scheme.applyToArgs.apply2(screen.lookup$Mnin$Mnform$Mnenvironment, "Label1"));
    }

    @Test
    public void symbolAppendGivesTheInternedJoinedSymbol() throws Throwable {
        // assertSame shows the result is the very symbol string->symbol interns for the joined
        // name.
        assertSame(misc.string$To$Symbol("Web1GotText"),
                Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("Web1"), misc.string$To$Symbol("GotText")}));
    }
}
