/*
 * Exercises the Mobiuz section: its menu screens, the balance dialog, the tariff, minutes and SMS,
 * useful and news screens, and the internet tabs. Most checks tap a view and compare the USSD code
 * or short number it dials. Internet rows go through a confirmation before dialling, and the back
 * behaviour of that screen is checked last.
 */
package uz.mnsh.ussdstart;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import uz.mnsh.ussdstart.Activity.Mo_Internet_Activity;
import uz.mnsh.ussdstart.Activity.Mo_Minut_Sms_Activity;
import uz.mnsh.ussdstart.Activity.Mo_News;
import uz.mnsh.ussdstart.Activity.Mo_Tarif_Activity;
import uz.mnsh.ussdstart.Activity.Mo_Useful_Activity;
import uz.mnsh.ussdstart.Activity.Mobiuz_Activity;

public class MobiuzTest extends AppTest {

    @Test
    public void menuOpensEveryScreenAndUpCloses() {
        // The arguments give the screen, its expected title and the five screens its menu opens,
        // in the order the helper checks them.
        assertOperatorMenu(start(Mobiuz_Activity.class), "Mobiuz", Mo_Tarif_Activity.class,
                Mo_Minut_Sms_Activity.class, Mo_Useful_Activity.class, Mo_News.class, Mo_Internet_Activity.class);
    }

    @Test
    public void balanceDialogRowsDial() {
        withText(start(Mobiuz_Activity.class), "Balans").performClick();
        Dialog balance = dialog();
        // The first row is found by its label, the other rows by id.
        assertDials("*100#", withText(balance.getWindow().getDecorView(), "Balansni tekshirish"));
        assertDials("*102#", balance.findViewById(R.id.remaintraffic));
        assertDials("*150#", balance.findViewById(R.id.number));
        assertDials("*140#", balance.findViewById(R.id.checkactiveservice));
    }

    @Test
    public void tariffsDial() {
        Mo_Tarif_Activity screen = start(Mo_Tarif_Activity.class);
        // Purchase codes on this operator's screens end in the same *011300342# suffix, which
        // comes up again in the package and internet codes below.
        assertDials("*171*120*011300342#", screen.findViewById(R.id.mobi_20));
        assertDials("*171*112*011300342#", screen.findViewById(R.id.terminal));
    }

    @Test
    public void minutesAndSmsCardsDial() {
        Mo_Minut_Sms_Activity screen = start(Mo_Minut_Sms_Activity.class);
        assertDials("*103#", withText(screen, "Qolgan daqiqalar"));
        assertDials("*104#", withText(screen, "Qolgan SMS"));
        assertDials("*171*103*1800*1*011300342#", screen.findViewById(R.id.min_seven));
        assertDials("*171*018*2*011300342#", screen.findViewById(R.id.sms_two));
    }

    @Test
    public void usefulRowsDialCodesAndShortNumbers() {
        Mo_Useful_Activity screen = start(Mo_Useful_Activity.class);
        assertDials("*1170#", screen.findViewById(R.id.one));
        // Some rows dial a plain short number rather than a USSD code.
        assertDials("101", screen.findViewById(R.id.seventeen));
    }

    @Test
    public void newsRowsShowTheirItemsAndLinks() {
        RecyclerView list = start(Mo_News.class).findViewById(R.id.news_recyclerView);
        // The news list holds exactly one item, and its first row is checked.
        assertEquals(1, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        withText(first, "*110*<raqam xalqaro formatda>#");
        String link = "https://mobi.uz/uz/uslugi/other/72745/?VOICE=Y";
        // The link text itself is the tap target, and the tap opens that same address.
        assertOpens(link, withText(first, link));
    }

    @Test
    public void internetTabsConfirmThenDial() {
        Mo_Internet_Activity screen = start(Mo_Internet_Activity.class);
        assertTabs(screen, "Kunlik", "Haftalik", "Oylik", "Onnet", "Tungi VIP", "Tungi oylik");
        // Tab indexes follow the order checked by assertTabs. Tab 0 is Kunlik, whose row 1 dials a
        // purchase code. Tab 4 is Tungi VIP, whose row 0 dials a plain code.
        assertConfirmsThenDials("*171*204*200*011300342#", row(tab(screen, 0), 1));
        assertConfirmsThenDials("*200*1#", row(tab(screen, 4), 0));
        assertBackHidesTheDetailFirst(screen);
    }
}
