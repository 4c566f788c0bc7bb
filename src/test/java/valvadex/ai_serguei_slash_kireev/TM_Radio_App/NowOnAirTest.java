/*
 * Checks Label1's now-playing text against a station server serving a temporary folder. With
 * footerPlayerTextUpdate.php present, the label shows its content on a line under "Now On Air:";
 * once the file is deleted, it shows the error with code 404. Each reading builds a fresh screen
 * and waits for its reply.
 */
package valvadex.ai_serguei_slash_kireev.TM_Radio_App;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpsServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import station.StationServer;

@RunWith(RobolectricTestRunner.class)
public class NowOnAirTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void labelShowsTheStationsReplyOrItsErrorCode() throws Exception {
        Path nowPlaying = folder.getRoot().toPath().resolve("footerPlayerTextUpdate.php");
        HttpsServer station = StationServer.start(folder.getRoot().toPath());
        try {
            Files.writeString(nowPlaying, "Test Beats Hour");
            assertEquals("Now On Air:\nTest Beats Hour", nowOnAir());

            // Deleted while the server runs, so the next request finds no file.
            Files.delete(nowPlaying);
            assertEquals("error loading currently playing radio show.. error code: 404", nowOnAir());
        } finally {
            station.stop(0);
        }
    }

    private static String nowOnAir() throws InterruptedException {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        Launcher.awaitReply(screen);
        return screen.Label1.getText().toString();
    }
}
