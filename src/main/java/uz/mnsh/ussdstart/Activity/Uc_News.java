/*
 * Reuses the Uz_News screen but swaps in a one-item list with Ucell's text, title and press link.
 */
package uz.mnsh.ussdstart.Activity;

import java.util.ArrayList;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.models.Uz_News_Data;

/**
 * Ucell news: the Uzmobile news screen with Ucell's items.
 */
public class Uc_News extends Uz_News {

    /**
     * The arguments follow Uz_News_Data's order: text, title, then link.
     */
    @Override
    void load() {
        data = new ArrayList<>();
        data.add(new Uz_News_Data(getString(R.string.uc_eco_hashar_text_news), getString(R.string.uc_eco_hashar_title_news), "https://www.ucell.uz/en/myucell/press_srv/Eco_hashar_at_Ucell"));
    }
}
