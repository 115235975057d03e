/*
 * Holds rules shared by all operators. The first test denies CALL_PHONE and then taps dialling
 * views on several screens, including the confirm button of an internet package dialog, and
 * expects no intent from any of them. The second test gives each operator's internet adapter one
 * item of each of four model kinds. It checks that each position gets the layout and text of its
 * kind, and that a bonus row still confirms before dialling.
 */
package uz.mnsh.ussdstart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import uz.mnsh.ussdstart.Activity.Be_Tarif_Activity;
import uz.mnsh.ussdstart.Activity.Mo_Minut_Sms_Activity;
import uz.mnsh.ussdstart.Activity.Uc_Internet_Activity;
import uz.mnsh.ussdstart.Activity.Uz_Useful_Activity;
import uz.mnsh.ussdstart.Activity.Uzmobile_Activity;
import uz.mnsh.ussdstart.Adapter.Be_Recycler_View_Adapter_Internet;
import uz.mnsh.ussdstart.Adapter.Mo_Recycler_View_Adapter_Internet;
import uz.mnsh.ussdstart.Adapter.Uc_Recycler_View_Adapter_Internet;
import uz.mnsh.ussdstart.Adapter.Uz_Recycler_View_Adapter_Internet;
import uz.mnsh.ussdstart.models.Be_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Be_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Be_My_Data_Bonus_Internet;
import uz.mnsh.ussdstart.models.Be_My_Data_Internet;
import uz.mnsh.ussdstart.models.Be_String_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_My_Data_Bonus_Internet;
import uz.mnsh.ussdstart.models.Mo_My_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_String_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_My_Data_Bonus_Internet;
import uz.mnsh.ussdstart.models.Uc_My_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_String_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_My_Data_Bonus_Internet;
import uz.mnsh.ussdstart.models.Uz_My_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_String_Data_Internet;

public class RulesTest extends AppTest {

    @Test
    public void withoutCallPhoneATapDialsNothing() {
        // The permission is denied once on the application, so it stays denied for every screen
        // started later in this test.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        press(withText(start(MainActivity.class), "Call-markaz"));
        // A null result from press means the tap started no call intent.
        assertNull(press(dialog().findViewById(R.id.uzmobile_call)));
        press(withText(start(Uzmobile_Activity.class), "Balans"));
        assertNull(press(dialog().findViewById(R.id.balance_fragment)));
        assertNull(press(start(Be_Tarif_Activity.class).findViewById(R.id.zor_2)));
        assertNull(press(start(Mo_Minut_Sms_Activity.class).findViewById(R.id.min_one)));
        Uz_Useful_Activity useful = start(Uz_Useful_Activity.class);
        assertNull(press(useful.findViewById(R.id.uz_one)));
        assertNull(press(useful.findViewById(R.id.uz_twelve)));
        // This package row opens a confirmation in which only the positive button would dial, so
        // that button is clicked and the looper idled before the result is checked.
        press(row(tab(start(Uc_Internet_Activity.class), 2), 1));
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // A null from started() shows that confirming dialled nothing either.
        assertNull(started());
    }

    /** Bonus packet, packet, text and button rows, each in its own layout with its own texts. */
    @Test
    public void internetAdaptersGiveEachItemTypeItsRow() {
        // A FrameLayout built on a MainActivity context gives the inflater a themed parent for the
        // rows.
        ViewGroup parent = new FrameLayout(start(MainActivity.class));
        // Each list holds bonus, packet, text and button items at positions 0 to 3, the order
        // assertRows expects. Short tokens as arguments make each shown text traceable: +1 from
        // the bonus item, *2# from the packet, S from the text and T from the button.
        assertRows(parent, new Uz_Recycler_View_Adapter_Internet(new ArrayList<Uz_Base_Data_Internet>(Arrays.asList(
                new Uz_My_Data_Bonus_Internet("B", "1", "+1", "*1"), new Uz_My_Data_Internet("P", "2", "*2", "30", "*2#"),
                new Uz_String_Data_Internet("S"), new Uz_Button_Data_Internet("T", "*3")))));
        assertRows(parent, new Mo_Recycler_View_Adapter_Internet(new ArrayList<Mo_Base_Data_Internet>(Arrays.asList(
                new Mo_My_Data_Bonus_Internet("B", "1", "+1", "*1"), new Mo_My_Data_Internet("P", "2", "*2", "30", "*2#"),
                new Mo_String_Data_Internet("S"), new Mo_Button_Data_Internet("T", "*3")))));
        assertRows(parent, new Be_Recycler_View_Adapter_Internet(new ArrayList<Be_Base_Data_Internet>(Arrays.asList(
                new Be_My_Data_Bonus_Internet("B", "1", "+1", "*1"), new Be_My_Data_Internet("P", "2", "*2", "30", "*2#"),
                new Be_String_Data_Internet("S"), new Be_Button_Data_Internet("T", "*3")))));
        assertRows(parent, new Uc_Recycler_View_Adapter_Internet(new ArrayList<Uc_Base_Data_Internet>(Arrays.asList(
                new Uc_My_Data_Bonus_Internet("B", "1", "+1", "*1"), new Uc_My_Data_Internet("P", "2", "*2", "30", "*2#"),
                new Uc_String_Data_Internet("S"), new Uc_Button_Data_Internet("T", "*3")))));
    }

    /**
     * Creates and binds a holder for each of positions 0 to 3 with the adapter's own view type, so
     * a wrong type or layout fails either the id lookup or the text check. For example, position 1
     * is the packet item, and its view type must give a layout whose R.id.packet_code shows *2#.
     * Last, the bonus row at position 0 must confirm and then dial *1#, its *1 code with a closing
     * #.
     */
    private static void assertRows(ViewGroup parent, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        int[] views = {R.id.packet_bonus, R.id.packet_code, R.id.packet_string, R.id.packet_button};
        String[] shown = {"+1", "*2#", "S", "T"};
        RecyclerView.ViewHolder[] rows = new RecyclerView.ViewHolder[views.length];
        for (int i = 0; i < views.length; i++) {
            // The adapter is driven directly through createViewHolder and bindViewHolder, outside
            // any RecyclerView.
            rows[i] = adapter.createViewHolder(parent, adapter.getItemViewType(i));
            adapter.bindViewHolder(rows[i], i);
            assertEquals(shown[i], ((TextView) rows[i].itemView.findViewById(views[i])).getText().toString());
        }
        // Only the bonus row is tapped; the other rows are checked for their texts alone.
        assertConfirmsThenDials("*1#", rows[0].itemView);
    }
}
