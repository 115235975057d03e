/*
 * Shared Robolectric helpers for the per-operator screen tests; the class is abstract, so only its
 * subclasses run as tests. Each check follows one path: start a screen, click a view, drain the
 * main looper, then take the next intent the application recorded and compare its action and data.
 * Recorded intents are removed as they are read, so a click's intent must be read before the next
 * click, or a later check sees the earlier intent.
 */
package uz.mnsh.ussdstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Runs the app's screens in Robolectric with CALL_PHONE granted, presses their views and reads
 * the intents that they start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs before every test, so screens that check for CALL_PHONE find it held.
     */
    @Before
    public void grantCallPhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /**
     * setup() drives the activity through create, start and resume, and idle then runs the work
     * those steps posted.
     */
    static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the app started, or null. */
    static Intent started() {
        // getNextStartedActivity removes what it returns, so a second call without a new start
        // gives null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The first view under root that shows text. */
    static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching is case-insensitive containment, so "Balans" also finds "Balansni tekshirish";
        // the first view found wins.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view shows " + text, found.size() > 0);
        return found.get(0);
    }

    static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    static Intent press(View view) {
        // performClick returns false for a view with no click listener, which fails the test here.
        assertTrue(view.performClick());
        idle();
        return started();
    }

    static void assertDials(String code, View view) {
        assertDialed(code, press(view));
    }

    /** The intent is the call of code, its '#' encoded as %23. */
    static void assertDialed(String code, Intent intent) {
        assertNotNull("nothing dialed for " + code, intent);
        assertEquals(Intent.ACTION_CALL, intent.getAction());
        // Example: the code "*102#" must arrive as the data "tel:*102%23".
        assertEquals("tel:" + code.replace("#", "%23"), intent.getDataString());
    }

    static void assertOpens(String link, View view) {
        Intent intent = press(view);
        assertNotNull("nothing opened for " + link, intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    static void assertStarts(Class<? extends Activity> screen, View view) {
        // A press that starts nothing yields null and fails here with a NullPointerException.
        assertEquals(screen.getName(), press(view).getComponent().getClassName());
    }

    /** The dialog that shows last: android.app.AlertDialog or androidx's. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    static View button(int which) {
        // Casts to androidx's AlertDialog, so a platform AlertDialog fails here with a
        // ClassCastException.
        return ((AlertDialog) dialog()).getButton(which);
    }

    /** The list of the internet screen's tab. */
    static RecyclerView tab(AppCompatActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.pager_internet);
        pager.setCurrentItem(position, false);
        idle();
        // The tag follows FragmentPagerAdapter's scheme, "android:switcher:" plus the pager id and
        // position; the idle call above lets the pager attach the page first.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_internet + ":" + position);
        RecyclerView list = page.requireView().findViewById(R.id.list);
        // An exact 480 by 4000 pass lays out the rows, since findViewHolderForAdapterPosition only
        // returns holders that are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    static View row(RecyclerView list, int position) {
        // A position outside the laid-out rows gives a null holder and a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asks to confirm the row's code: Cancel dials nothing, Apply dials the code. */
    static void assertConfirmsThenDials(String code, View row) {
        row.performClick();
        idle();
        // Cancel runs first and must start nothing; the second click then opens a fresh dialog for
        // Apply.
        button(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(null, started());
        row.performClick();
        idle();
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertDialed(code, started());
    }

    /** Back hides the detail view while it shows, then leaves the screen. */
    static void assertBackHidesTheDetailFirst(Activity screen) {
        View detail = screen.findViewById(R.id.scroll_internet);
        // The pane is made visible directly, with no row tap, so only the Back logic is under
        // test.
        detail.setVisibility(View.VISIBLE);
        screen.onBackPressed();
        assertEquals(View.GONE, detail.getVisibility());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    /** The operator screen's title, the screens that its buttons open, its rating link and Up. */
    @SafeVarargs
    static void assertOperatorMenu(Activity screen, String title, Class<? extends Activity>... screens) {
        assertEquals(title, screen.getTitle().toString());
        // Labels pair with screens by index, so screens must list at least five classes in this
        // order.
        String[] labels = {"Tariflar", "Daqiqa va SMS paketlari", "Foydali", "Yangiliklar", "Internet paketlar"};
        for (int i = 0; i < labels.length; i++)
            assertStarts(screens[i], withText(screen, labels[i]));
        assertOpens("https://play.google.com/store/apps/details?id=uz.mnsh.ussdstart", withText(screen, "Ilovani baholash"));
        // Home goes through the Up handling, which finishes the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    /** The pager's tab titles, in order. */
    static void assertTabs(Activity screen, String... titles) {
        ViewPager pager = screen.findViewById(R.id.pager_internet);
        // The page count must equal the number of titles, not merely exceed it.
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
    }
}
