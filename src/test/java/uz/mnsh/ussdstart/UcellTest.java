/*
 * Exercises the Ucell section: menu screens, the balance dialog, tariffs with dial codes and Uzbek
 * links, the minutes check, useful numbers, news and the internet tabs. Each check taps a view and
 * compares the code dialled or the address opened, and internet package rows ask for confirmation
 * first.
 */
package uz.mnsh.ussdstart;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import uz.mnsh.ussdstart.Activity.Uc_Internet_Activity;
import uz.mnsh.ussdstart.Activity.Uc_Minut_Sms_Activity;
import uz.mnsh.ussdstart.Activity.Uc_News;
import uz.mnsh.ussdstart.Activity.Uc_Tarif_Activity;
import uz.mnsh.ussdstart.Activity.Uc_Useful_Activity;
import uz.mnsh.ussdstart.Activity.Ucell_Activity;

public class UcellTest extends AppTest {

    @Test
    public void menuOpensEveryScreenAndUpCloses() {
        // The same menu check as for the other operators, with Ucell's own five screens.
        assertOperatorMenu(start(Ucell_Activity.class), "Ucell", Uc_Tarif_Activity.class,
                Uc_Minut_Sms_Activity.class, Uc_Useful_Activity.class, Uc_News.class, Uc_Internet_Activity.class);
    }

    @Test
    public void balanceDialogRowsDial() {
        withText(start(Ucell_Activity.class), "Balans").performClick();
        Dialog balance = dialog();
        assertDials("*100#", withText(balance.getWindow().getDecorView(), "Balansni tekshirish"));
        assertDials("*107#", balance.findViewById(R.id.uc_remaintraffic));
        assertDials("*450#", balance.findViewById(R.id.uc_number));
        assertDials("*140#", balance.findViewById(R.id.xabardor));
    }

    @Test
    public void tariffsDialAndLinkToTheUzbekPages() {
        Uc_Tarif_Activity screen = start(Uc_Tarif_Activity.class);
        assertDials("*717#", screen.findViewById(R.id.diyorim));
        // Some tariffs have no code and open their page on the operator's site instead. The /uz/
        // path is expected while the app is in Uzbek.
        assertOpens("https://ucell.uz/uz/subscribers/tariffs/special_tariff_line", withText(screen, "Special 35"));
        assertOpens("https://ucell.uz/uz/subscribers/tariffs/easy_week_tariff_plan", withText(screen, "Yengil"));
    }

    @Test
    public void minutesAndSmsCheckDials() {
        assertDials("*100#", withText(start(Uc_Minut_Sms_Activity.class), "Qolgan daqiqa va SMS"));
    }

    @Test
    public void usefulRowsDialCodesAndShortNumbers() {
        Uc_Useful_Activity screen = start(Uc_Useful_Activity.class);
        assertDials("*977*1*1#", screen.findViewById(R.id.uc_xabardor));
        // Useful rows can dial a short number as well as a USSD code.
        assertDials("1062", screen.findViewById(R.id.uc_thirty_two));
    }

    @Test
    public void newsRowsShowTheirItemsAndLinks() {
        RecyclerView list = start(Uc_News.class).findViewById(R.id.news_recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The news text and its link are separate views in the same row.
        withText(first, "Ucell'da eko-hashar");
        String link = "https://www.ucell.uz/en/myucell/press_srv/Eco_hashar_at_Ucell";
        assertOpens(link, withText(first, link));
    }

    @Test
    public void internetTabsConfirmThenDial() {
        Uc_Internet_Activity screen = start(Uc_Internet_Activity.class);
        assertTabs(screen, "Kunlik", "Haftalik", "Oylik", "Trafik", "Tungi");
        RecyclerView month = tab(screen, 2);
        // The monthly tab, index 2, holds 11 items. Its row 1 shows the price 9 000 so'm and dials
        // *555*3*1*1# after confirmation.
        assertEquals(11, month.getAdapter().getItemCount());
        withText(row(month, 1), "9 000 so'm");
        assertConfirmsThenDials("*555*3*1*1#", row(month, 1));
        RecyclerView day = tab(screen, 0);
        // The daily tab has a single item, a balance check that also goes through the
        // confirmation.
        assertEquals(1, day.getAdapter().getItemCount());
        assertConfirmsThenDials("*107#", row(day, 0));
        assertBackHidesTheDetailFirst(screen);
    }
}
