/*
 * Checks the language switch on the home screen and the operator screens. Choosing an item in the
 * language dialog and confirming restarts MainActivity, and its operator label and link targets
 * then follow the chosen language. restartedAfterChoosing works on a dialog that an earlier press
 * or menu action left open, so each call needs a language dialog showing first. The last test sets
 * the locale through LocaleHelper before starting activities, and checks that this setting, not
 * the device qualifier, decides the texts.
 */
package uz.mnsh.ussdstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uz.mnsh.ussdstart.Activity.Beeline_Activity;
import uz.mnsh.ussdstart.Activity.Mobiuz_Activity;
import uz.mnsh.ussdstart.Activity.Uc_Tarif_Activity;
import uz.mnsh.ussdstart.Activity.Ucell_Activity;
import uz.mnsh.ussdstart.Activity.Uz_Tarif_Activity;
import uz.mnsh.ussdstart.Activity.Uzmobile_Activity;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class LanguageTest extends AppTest {

    @Test
    public void homeButtonSwitchesToRussianAndBack() {
        MainActivity home = start(MainActivity.class);
        press(withText(home, "Til"));
        // Item 1 is Russian, as the list order checked in the next test shows. The returned
        // activity is built from the restart intent, so its label is in the new language.
        MainActivity russian = restartedAfterChoosing(1);
        assertEquals("Оператор", operatorLabel(russian));
        // Once Russian is chosen, the tariff link leads to the Russian page, so link targets
        // follow the language too.
        assertOpens("https://uztelecom.uz/ru/chastnym-litsam/mobilnaya-svyaz-1/gsm/tarify/talim1",
                withText(start(Uz_Tarif_Activity.class), "Ta'lim"));

        press(withText(russian, "Язык"));
        // The dialog marks the current language: after the switch to Russian, position 1 is
        // checked.
        assertEquals(1, ((AlertDialog) dialog()).getListView().getCheckedItemPosition());
        // Choosing item 0 returns to Uzbek, shown by the Latin label and the /uz/ path of the
        // Ucell link.
        assertEquals("Operator", operatorLabel(restartedAfterChoosing(0)));
        assertOpens("https://ucell.uz/uz/subscribers/tariffs/drive", withText(start(Uc_Tarif_Activity.class), "Drive"));
    }

    @Test
    public void everyOperatorMenuOffersTheLanguages() {
        start(MainActivity.class);
        for (Class<? extends Activity> operator : new Class[]{Uzmobile_Activity.class, Mobiuz_Activity.class,
                Beeline_Activity.class, Ucell_Activity.class}) {
            Activity screen = start(operator);
            // The options menu is inflated into a standalone MenuBuilder, so the language item can
            // be triggered without a toolbar. True from performIdentifierAction means the item was
            // handled.
            MenuBuilder menu = new MenuBuilder(screen);
            screen.onCreateOptionsMenu(menu);
            assertTrue(menu.performIdentifierAction(R.id.language, 0));
            // Runs pending work so that the dialog opened by the menu action exists before
            // dialog() reads it.
            idle();
            ListView items = ((AlertDialog) dialog()).getListView();
            assertEquals("O'zbek", items.getAdapter().getItem(0));
            assertEquals("Русский", items.getAdapter().getItem(1));
        }
        // The dialog opened from the last operator in the loop is still showing, so choosing
        // Russian there restarts the home screen in Russian.
        assertEquals("Оператор", operatorLabel(restartedAfterChoosing(1)));
    }

    @Test
    public void chosenLanguageStaysForANewStartAndUzbekIsTheDefault() {
        // With only the device qualifier set to Russian the label stays Uzbek, so Uzbek is the
        // default whatever the system locale is.
        RuntimeEnvironment.setQualifiers("ru");
        assertEquals("Operator", operatorLabel(start(MainActivity.class)));
        // Once the locale is set through LocaleHelper, each newly started activity shows Russian,
        // a sub-screen's title included.
        LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "ru");
        assertEquals("Оператор", operatorLabel(start(MainActivity.class)));
        assertEquals("Тарифы", start(Uz_Tarif_Activity.class).getTitle().toString());
    }

    /** Chooses the item in the language dialog, presses OK and builds the MainActivity it starts. */
    private static MainActivity restartedAfterChoosing(int item) {
        AlertDialog languages = (AlertDialog) dialog();
        ListView items = languages.getListView();
        // The row view comes from the adapter, so the click acts on a real child and marks that
        // position as chosen in the ListView.
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        // The positive button applies the choice. idle lets the resulting activity start go
        // through before started() reads it.
        languages.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent restart = started();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Both flags must match exactly: the restart clears the stack above MainActivity in a new
        // task, and any extra flag fails the equality.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags());
        return Robolectric.buildActivity(MainActivity.class, restart).setup().get();
    }

    private static String operatorLabel(Activity home) {
        return ((TextView) home.findViewById(R.id.operator)).getText().toString();
    }
}
