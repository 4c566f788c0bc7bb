/*
 * Launches the app as a device would and turns what it shows into text. playAnySource must run
 * before launch, since only media players built after it are captured. awaitReply then pumps the
 * main looper until the first reply lands, and describe walks the content view depth first into an
 * indented tree. alert() gives "" while no dialog shows, and both the wait and the printed lines
 * rely on that.
 */
package valvadex.ai_serguei_slash_kireev.TM_Radio_App;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsServer;

import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import station.StationServer;

/**
 * The README's start, run with mvn -q test -Dtest=Launcher [-Dtaps=BTN_Play,BTN_Stop,...]. It does a
 * device's part under Robolectric: starts the station's stand-in on stubs/station/sample, lets the
 * media player play any source, launches the app's launcher activity, waits for the screen to
 * settle and prints it, then taps each named button and prints what followed. Its name keeps it
 * out of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        // Stopped in finally, so a failed launch, wait or tap still frees it; stop(0) waits for no
        // open exchange.
        HttpsServer station = StationServer.start(Path.of("stubs/station/sample"));
        try {
            AtomicReference<ShadowMediaPlayer> player = playAnySource();
            Screen1 screen = (Screen1) launch();
            awaitReply(screen);
            System.out.print(describe(screen));
            // The default "" splits into one empty name, which is skipped below like the empty
            // piece in "BTN_Play,,BTN_Stop"; the other names are tapped in order.
            for (String name : System.getProperty("taps", "").split(",")) {
                if (!name.isEmpty()) {
                    ((View) screen.getClass().getField(name).get(screen)).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    System.out.println("tap " + name + ": player " + player.get().getState() + " " + source(player.get())
                            + ", finishing: " + screen.isFinishing() + alert());
                }
            }
        } finally {
            station.stop(0);
        }
    }

    /**
     * Starts the activity that the app's manifest names as its launcher.
     */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        // With no launcher activity in the manifest the intent is null, and the next line throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity from create through resume, so $define and the Initialize
        // event have run on return.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * As a device that reaches the stream would: every source can be played. Holds the media
     * player made last.
     */
    static AtomicReference<ShadowMediaPlayer> playAnySource() {
        AtomicReference<ShadowMediaPlayer> player = new AtomicReference<>();
        // A default MediaInfo for every source lets the player accept any address or asset;
        // sources given an exception with addException still fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player.set(shadow));
        return player;
    }

    /**
     * Runs the main thread's work until the now-playing reply has arrived (Label1 changed, or an
     * alert says why not), ten seconds at most.
     */
    static void awaitReply(Screen1 screen) throws InterruptedException {
        // Stops once Label1 leaves "Now On Air: " or an alert shows, or else after 100 rounds of
        // 100 ms; a timeout returns quietly and the caller sees the unchanged text.
        for (int i = 0; i < 100 && "Now On Air: ".equals(screen.Label1.getText().toString()) && alert().isEmpty(); i++) {
            Thread.sleep(100);
            // Web posts its reply to the main looper from another thread, so only this idle runs
            // it.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String describe(Activity screen) {
        StringBuilder out = new StringBuilder("Title: " + screen.getTitle() + "\n");
        describe(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0), "", out);
        // alert() starts with "; ", which substring(2) drops.
        return out.append(alert().isEmpty() ? "" : alert().substring(2) + "\n").toString();
    }

    /**
     * A line a view: its class, its text as shown with any link, or the asset it is tagged with.
     */
    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            CharSequence text = ((TextView) view).getText();
            // Lines after a break are indented under the view, two spaces deeper than its class
            // name.
            out.append(": ").append(text.toString().replace("\n", "\n" + indent + "  "));
            if (text instanceof Spanned) {
                for (URLSpan link : ((Spanned) text).getSpans(0, text.length(), URLSpan.class)) {
                    out.append(" (link to ").append(link.getURL()).append(")");
                }
            }
        }
        out.append(view.getTag() == null ? "" : " [" + view.getTag() + "]").append("\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    private static String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // A dismissed or absent dialog gives "", which callers read as no alert.
        return alert == null || !alert.isShowing() ? ""
                : "; alert \"" + shadowOf(alert).getTitle() + "\": " + shadowOf(alert).getMessage();
    }

    private static String source(ShadowMediaPlayer player) throws ReflectiveOperationException {
        if (player.getDataSource() == null) {
            return "(no source)";
        }
        Field address = DataSource.class.getDeclaredField("dataSource");
        address.setAccessible(true);
        return String.valueOf(address.get(player.getDataSource()));
    }
}
