/*
 * Exercises the Uzmobile section in the same way as the other operator tests: menu navigation, the
 * balance dialog, tariffs with dial codes and Uzbek links, minutes and SMS cards, useful numbers,
 * news and the internet tabs. The tab order here starts with Oylik, so index 0 is the monthly
 * list, unlike the other operators.
 */
package uz.mnsh.ussdstart;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import uz.mnsh.ussdstart.Activity.Uz_Internet_Activity;
import uz.mnsh.ussdstart.Activity.Uz_Minut_Sms_Activity;
import uz.mnsh.ussdstart.Activity.Uz_News;
import uz.mnsh.ussdstart.Activity.Uz_Tarif_Activity;
import uz.mnsh.ussdstart.Activity.Uz_Useful_Activity;
import uz.mnsh.ussdstart.Activity.Uzmobile_Activity;

public class UzmobileTest extends AppTest {

    @Test
    public void menuOpensEveryScreenAndUpCloses() {
        assertOperatorMenu(start(Uzmobile_Activity.class), "Uzmobile", Uz_Tarif_Activity.class,
                Uz_Minut_Sms_Activity.class, Uz_Useful_Activity.class, Uz_News.class, Uz_Internet_Activity.class);
    }

    @Test
    public void balanceDialogRowsDial() {
        withText(start(Uzmobile_Activity.class), "Balans").performClick();
        Dialog balance = dialog();
        assertDials("*107#", withText(balance.getWindow().getDecorView(), "Balansni tekshirish"));
        // The balance rows here use *100* sub-codes, while the check row dials *107#.
        assertDials("*100*4#", balance.findViewById(R.id.number_fragment));
        assertDials("*100*5#", balance.findViewById(R.id.allnumber_fragment));
        assertDials("*111*2*4*4#", balance.findViewById(R.id.checkactive_fragment));
    }

    @Test
    public void tariffsDialAndLinkToTheUzbekPages() {
        Uz_Tarif_Activity screen = start(Uz_Tarif_Activity.class);
        assertDials("*111*1*11*1*1#", screen.findViewById(R.id.street));
        // Tariff links are found by text or by id, and both lead to the Uzbek path.
        assertOpens("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/talim", withText(screen, "Ta'lim"));
        assertOpens("https://uztelecom.uz/uz/jismoniy-shaxslarga/mobil-aloqa/gsm-2/tariflar/maktab-7", screen.findViewById(R.id.maktab));
    }

    @Test
    public void minutesAndSmsCardsDial() {
        Uz_Minut_Sms_Activity screen = start(Uz_Minut_Sms_Activity.class);
        assertDials("*107#", screen.findViewById(R.id.uz_remain_minute_sms));
        assertDials("*111*1*3*1#", screen.findViewById(R.id.uz_min_one));
        assertDials("*111*1*1*4#", screen.findViewById(R.id.uz_sms_four));
    }

    @Test
    public void usefulRowsDialCodesAndShortNumbers() {
        Uz_Useful_Activity screen = start(Uz_Useful_Activity.class);
        // The leading double asterisk is part of the expected code.
        assertDials("**100*2#", screen.findViewById(R.id.uz_four));
        assertDials("1062", screen.findViewById(R.id.uz_twenty_six));
    }

    @Test
    public void newsRowsShowTheirItemsAndLinks() {
        RecyclerView list = start(Uz_News.class).findViewById(R.id.news_recyclerView);
        // The news list holds three items, and only the first row is checked.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        String link = "https://uztelecom.uz/uz/yangiliklar/yangiliklar/uztelecomgifts-tanlovining-birinchi-bosqich-sarhisobi";
        withText(first, "Uztelecomgifts tanlovining birinchi bosqich sarhisobi");
        assertOpens(link, withText(first, link));
    }

    @Test
    public void internetTabsConfirmThenDial() {
        Uz_Internet_Activity screen = start(Uz_Internet_Activity.class);
        // Seven tabs in this order. Index 0 is Oylik and index 2 is Tungi for the rows below.
        assertTabs(screen, "Oylik", "Kunlik", "Tungi", "Oylik Nonstop", "TAS-IX", "Konstruktor", "CDMA");
        RecyclerView month = tab(screen, 0);
        // Row 1 of the monthly list shows the same code that it dials, so the shown text and the
        // dialled code have to stay identical.
        withText(row(month, 1), "*147*10072*66533#");
        assertConfirmsThenDials("*147*10072*66533#", row(month, 1));
        // Row 0 of the Tungi tab dials the balance check *107#, also behind the confirmation.
        assertConfirmsThenDials("*107#", row(tab(screen, 2), 0));
        assertBackHidesTheDetailFirst(screen);
    }
}
