/*
 * Launches the app through its manifest's launcher intent and checks the Screen1 that $define
 * built. It checks the title, the column order, the link in Label2, the image, the button row, and
 * Label1's initial text, centring and 18 sp size.
 */
package valvadex.ai_serguei_slash_kireev.TM_Radio_App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    @Test
    public void launcherIntentOpensTheScreenThatDefineBuilt() throws Exception {
        Screen1 screen = (Screen1) Launcher.launch();

        assertEquals("Station App", screen.getTitle().toString());
        // Each component's constructor adds its view to its container, so children appear in
        // construction order.
        assertEquals(List.of(screen.Label2, screen.Image1, screen.HorizontalArrangement1, screen.Label1),
                children((ViewGroup) screen.Label2.getParent()));
        Spanned link = (Spanned) screen.Label2.getText();
        assertEquals("www.station.example", link.toString());
        // The shown text and the link target differ: the span carries the https address.
        assertEquals("https://www.station.example", link.getSpans(0, link.length(), URLSpan.class)[0].getURL());
        assertNotNull(screen.Image1.getDrawable());
        assertEquals(List.of(screen.BTN_Play, screen.BTN_Stop, screen.BTN_Exit), children(screen.HorizontalArrangement1));
        assertEquals("Now On Air: ", screen.Label1.getText().toString());
        // Masks off the vertical gravity bits before comparing.
        assertEquals(Gravity.CENTER_HORIZONTAL, screen.Label1.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // getTextSize is in pixels, so 18 sp is converted with the screen's display metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, screen.getResources().getDisplayMetrics()),
                screen.Label1.getTextSize(), 0.01f);
    }

    private static List<View> children(ViewGroup group) {
        View[] children = new View[group.getChildCount()];
        for (int i = 0; i < children.length; i++) {
            children[i] = group.getChildAt(i);
        }
        return List.of(children);
    }
}
