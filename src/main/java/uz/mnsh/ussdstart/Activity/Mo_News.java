package uz.mnsh.ussdstart.Activity;

import java.util.ArrayList;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.models.Uz_News_Data;

/**
 * Mobiuz news: the Uzmobile news screen with Mobiuz's items.
 */
public class Mo_News extends Uz_News {

    @Override
    void load() {
        // Builds a fresh list on each call, so this screen shows only this one item.
        data = new ArrayList<>();
        data.add(new Uz_News_Data(getString(R.string.mo_call_me_text_news), getString(R.string.mo_call_me_title_news), "https://mobi.uz/uz/uslugi/other/72745/?VOICE=Y"));
    }
}
