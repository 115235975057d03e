/*
 * Covers the home screen: the permission request made at start, the operator and action buttons,
 * the call-centre dialog, sharing and the speed-test link. Each test starts a fresh MainActivity
 * and checks the intent or the dialog that a tap produces.
 */
package uz.mnsh.ussdstart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import uz.mnsh.ussdstart.Activity.Beeline_Activity;
import uz.mnsh.ussdstart.Activity.Mobiuz_Activity;
import uz.mnsh.ussdstart.Activity.Ucell_Activity;
import uz.mnsh.ussdstart.Activity.Uzmobile_Activity;

public class MainActivityTest extends AppTest {

    /**
     * The start, as the launcher makes it; it also writes a picture of the home screen to
     * target/home.png.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsTheOperatorsAndAsksToCall() throws Exception {
        // CALL_PHONE is denied first so that the activity asks for it at start, which the next
        // assertion checks.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        MainActivity home = start(MainActivity.class);

        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
        // The loop only looks up each label on the home screen and keeps none of the returned
        // views.
        for (String label : new String[]{"Operator", "Uzmobile", "Mobiuz", "Beeline", "Ucell"})
            withText(home, label);

        View screen = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so it covers the whole window.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must exist relative to the working directory, or opening the stream
        // throws and the test errors.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality of 100 has no effect. compress returns false if the
            // write fails.
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void operatorButtonsOpenTheirScreens() {
        MainActivity home = start(MainActivity.class);
        assertStarts(Uzmobile_Activity.class, withText(home, "Uzmobile"));
        assertStarts(Mobiuz_Activity.class, withText(home, "Mobiuz"));
        assertStarts(Beeline_Activity.class, withText(home, "Beeline"));
        assertStarts(Ucell_Activity.class, withText(home, "Ucell"));
    }

    @Test
    public void callCentreRowsDialTheirNumbers() {
        press(withText(start(MainActivity.class), "Call-markaz"));
        Dialog callCentre = dialog();
        assertDials("1099", callCentre.findViewById(R.id.uzmobile_call));
        assertDials("971300909", callCentre.findViewById(R.id.mobiuz_call));
        assertDials("0611", callCentre.findViewById(R.id.beeline_call));
        // The Ucell row is found by its text, not by an id.
        assertDials("8123", withText(callCentre.getWindow().getDecorView(), "Ucell: 8123"));
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        Intent chooser = press(withText(start(MainActivity.class), "Ulashish"));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT. Only the ending of its text is
        // checked, so any message may come before the store link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://play.google.com/store/apps/details?id=uz.mnsh.ussdstart"));
    }

    @Test
    public void speedTestOpensFastCom() {
        assertOpens("https://fast.com", withText(start(MainActivity.class), "Internet tezligi"));
    }
}
