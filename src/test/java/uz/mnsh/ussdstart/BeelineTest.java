/*
 * Checks the Beeline screens end to end through their Uzbek labels: the operator menu, balance
 * dialog, tariffs, minute and SMS cards, useful codes, news and internet tabs. Each test starts a
 * fresh screen and asserts the exact call or link intent that a click produces.
 */
package uz.mnsh.ussdstart;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import uz.mnsh.ussdstart.Activity.Be_Internet_Activity;
import uz.mnsh.ussdstart.Activity.Be_Minut_Sms_Activity;
import uz.mnsh.ussdstart.Activity.Be_News;
import uz.mnsh.ussdstart.Activity.Be_Tarif_Activity;
import uz.mnsh.ussdstart.Activity.Be_Useful_Activity;
import uz.mnsh.ussdstart.Activity.Beeline_Activity;

public class BeelineTest extends AppTest {

    @Test
    public void menuOpensEveryScreenAndUpCloses() {
        assertOperatorMenu(start(Beeline_Activity.class), "Beeline", Be_Tarif_Activity.class,
                Be_Minut_Sms_Activity.class, Be_Useful_Activity.class, Be_News.class, Be_Internet_Activity.class);
    }

    @Test
    public void balanceDialogRowsDial() {
        // The first view containing "Balans" opens the balance dialog; its rows are then looked up
        // in that dialog's window.
        withText(start(Beeline_Activity.class), "Balans").performClick();
        Dialog balance = dialog();
        assertDials("*102#", withText(balance.getWindow().getDecorView(), "Balansni tekshirish"));
        assertDials("*103#", balance.findViewById(R.id.be_remaintraffic));
        assertDials("*148#", balance.findViewById(R.id.be_number));
        assertDials("*303#", balance.findViewById(R.id.numbers));
    }

    @Test
    public void tariffsDialAndLinkToTheUzbekPages() {
        Be_Tarif_Activity screen = start(Be_Tarif_Activity.class);
        assertDials("*110*36#", screen.findViewById(R.id.zor_2));
        assertOpens("https://beeline.uz/uz/products/tariffs/pobeda.html", withText(screen, "G'alaba"));
    }

    @Test
    public void minutesAndSmsCardsDial() {
        Be_Minut_Sms_Activity screen = start(Be_Minut_Sms_Activity.class);
        assertDials("*106#", withText(screen, "Qolgan daqiqalar"));
        assertDials("*105#", withText(screen, "Qolgan SMS"));
        assertDials("*110*500#", screen.findViewById(R.id.be_min_one));
        assertDials("*110*151#", screen.findViewById(R.id.be_sms_four));
    }

    @Test
    public void usefulRowsDialCodesAndShortNumbers() {
        Be_Useful_Activity screen = start(Be_Useful_Activity.class);
        assertDials("*110*051#", screen.findViewById(R.id.xabardor));
        // Short numbers dial as they are, with no '#', so the data is "tel:1062".
        assertDials("1062", screen.findViewById(R.id.be_thirty_two));
    }

    @Test
    public void newsRowsShowTheirItemsAndLinks() {
        RecyclerView list = start(Be_News.class).findViewById(R.id.news_recyclerView);
        // Exactly three news items are expected.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        withText(first, "Amediateka, 23.01.2021");
        String link = "https://beeline.uz/uz/events/news/amediateka_23_01_2021.html";
        // The link text is both what the row shows and what the opened intent carries.
        assertOpens(link, withText(first, link));
    }

    @Test
    public void internetTabsConfirmThenDial() {
        Be_Internet_Activity screen = start(Be_Internet_Activity.class);
        // Titles are checked in page order, so the tab indexes below follow the same order.
        assertTabs(screen, "Kunlik", "Haftalik", "Oylik", "Yangi oylik", "4G");
        // Tab 0, row 1 and tab 4, row 0 each need Cancel and then Apply before their code dials.
        assertConfirmsThenDials("*110*1*14#", row(tab(screen, 0), 1));
        assertConfirmsThenDials("*120#", row(tab(screen, 4), 0));
        // Runs last, after the tab checks, on the same screen.
        assertBackHidesTheDetailFirst(screen);
    }
}
