/*
 * Builds the internet-package screen from data fixed in this class. During onCreate, load_Lists
 * fills six offer lists from string resources and literal dial codes, and load_Data wraps each
 * list in a Mo_List_Data_Internet. The six wrappers go to a Mo_Pager_Adapter_Internet set on the
 * ViewPager. Every list starts with one Mo_Button_Data_Internet entry, followed by
 * Mo_My_Data_Internet offers. A scroll panel from the layout is closed by the back key before the
 * activity is left. The base context passes through LocaleHelper with "uz" before any resource is
 * read.
 */
package uz.mnsh.ussdstart.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import uz.mnsh.ussdstart.Adapter.Mo_Pager_Adapter_Internet;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;
import uz.mnsh.ussdstart.models.Mo_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_List_Data_Internet;
import uz.mnsh.ussdstart.models.Mo_My_Data_Internet;

/**
 * The list fields are filled in two steps inside onCreate, so they hold data only after load_Data
 * has run; before that every one of them is null.
 */
public class Mo_Internet_Activity extends AppCompatActivity {


    /**
     * Holds six wrappers in the order day, week, month, onnet, night_vip, night_month, so their
     * indexes run 0 to 5 in that order.
     */
    private ArrayList<Mo_List_Data_Internet> data;
    /**
     * Each category list is typed with the base class so that it can hold both the leading
     * Mo_Button_Data_Internet entry and the Mo_My_Data_Internet offers. Both types must therefore
     * be subtypes of Mo_Base_Data_Internet.
     */
    private ArrayList<Mo_Base_Data_Internet> day_internet;
    private ArrayList<Mo_Base_Data_Internet> week_internet;
    private ArrayList<Mo_Base_Data_Internet> month_internet;
    private ArrayList<Mo_Base_Data_Internet> onnet_internet;
    private ArrayList<Mo_Base_Data_Internet> night_vip_internet;
    private ArrayList<Mo_Base_Data_Internet> night_month_internet;
    /**
     * These three views are looked up only after the adapter is set, so they stay null until
     * onCreate reaches its last lines. The panel's visibility decides what the back key does.
     */
    ScrollView scrollView;
    TextView textName, textDescription;

    @Override
    public void onBackPressed() {
        // Back first hides a visible panel and keeps the screen open; only a GONE panel lets the
        // default handling finish the activity. If the panel is INVISIBLE, neither branch runs and
        // the back key does nothing.
        if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.setVisibility(View.GONE);
        } else if (scrollView.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mo_activity_internet);

        ActionBar actionBar = getSupportActionBar();
        // Java assertions are off unless they are enabled, so this line does not stop a null
        // action bar; the next call would then throw NullPointerException.
        assert actionBar != null;
        // This shows the up arrow, whose tap is handled by onSupportNavigateUp further down.
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.internet_packets));
        // This call must come before the adapter is built, because the adapter is given the data
        // field that this call assigns; with the order swapped it would receive null.
        load_Data();
        ViewPager viewPager = findViewById(R.id.pager_internet);
        // The adapter gets the six wrappers, the fragment manager and this activity as its
        // arguments.
        viewPager.setAdapter(new Mo_Pager_Adapter_Internet(getSupportFragmentManager(), data, this));
        scrollView = findViewById(R.id.scroll_internet);
        textName = findViewById(R.id.text_internet_name);
        textDescription = findViewById(R.id.text_internet_des);

    }

// Loading Pager Data
    private void load_Data() {
        // load_Lists must run first, because the wrappers below read the six list fields it
        // assigns. Without it, each wrapper would be built around null.
        load_Lists();
        // A new list is made on each call, so running load_Data again replaces the pages rather
        // than adding six more.
        data = new ArrayList<>();
        data.add(new Mo_List_Data_Internet(day_internet));
        data.add(new Mo_List_Data_Internet(week_internet));
        data.add(new Mo_List_Data_Internet(month_internet));
        data.add(new Mo_List_Data_Internet(onnet_internet));
        data.add(new Mo_List_Data_Internet(night_vip_internet));
        data.add(new Mo_List_Data_Internet(night_month_internet));

    }
// Loading Lists
    private void load_Lists() {
        // Each offer takes five values: two resource strings, a code without the final #, a
        // package_day resource, and the same code with # appended. The two code forms must be
        // edited together; for example, the first day offer pairs *171*204*200*011300342 with
        // *171*204*200*011300342#.
        day_internet = new ArrayList<>();
        // Each of the six lists opens with one button entry holding a resource label and a short
        // code with no #. So index 0 of every list is a Mo_Button_Data_Internet and the offers
        // start at index 1.
        day_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*102"));
        // The day codes' third field runs 200, 300, 500, 1000, 2000, 3000, 5000, 10000, while the
        // label resources run mo_day_50 to mo_day_3000. A code can't be worked out from its label
        // name, so each one must be copied exactly.
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_50), getResources().getString(R.string.mo_day_50_price), "*171*204*200*011300342", getResources().getString(R.string.package_day_1), "*171*204*200*011300342#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_100), getResources().getString(R.string.mo_day_100_price), "*171*204*300*011300342", getResources().getString(R.string.package_day_1), "*171*204*300*011300342#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_200), getResources().getString(R.string.mo_day_200_price), "*171*204*500*011300342", getResources().getString(R.string.package_day_1), "*171*204*500*011300342#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_300), getResources().getString(R.string.mo_day_300_price), "*171*204*1000*011300342", getResources().getString(R.string.package_day_1), "*171*204*1000*011300342#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_500), getResources().getString(R.string.mo_day_500_price), "*171*204*2000*011300342", getResources().getString(R.string.package_day_1), "*171*204*2000*011300342#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_1000), getResources().getString(R.string.mo_day_1000_price), "*171*204*3000*011300342", getResources().getString(R.string.package_day_1), "*171*204*3000*011300342#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_2000), getResources().getString(R.string.mo_day_2000_price), "*171*204*5000*011300342", getResources().getString(R.string.package_day_1), "*171*204*5000*011300342#"));
        day_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_day_3000), getResources().getString(R.string.mo_day_3000_price), "*171*204*10000*011300342", getResources().getString(R.string.package_day_1), "*171*204*10000*011300342#"));
        // Every week offer takes package_day_7. Day offers take package_day_1, while month, onnet
        // and night_month offers take package_day_30.
        week_internet = new ArrayList<>();
        week_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*102"));
        week_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_week_100), getResources().getString(R.string.mo_week_100_price), "*171*105*100*011300342", getResources().getString(R.string.package_day_7), "*171*105*100*011300342#"));
        week_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_week_200), getResources().getString(R.string.mo_week_200_price), "*171*105*200*011300342", getResources().getString(R.string.package_day_7), "*171*105*200*011300342#"));
        week_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_week_300), getResources().getString(R.string.mo_week_300_price), "*171*105*300*011300342", getResources().getString(R.string.package_day_7), "*171*105*300*011300342#"));
        month_internet = new ArrayList<>();
        month_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*102"));
        // The third field of the month codes is not in label order: 1, 7, 2, 5, 3, 4, 6, 8, 9, 10
        // for mo_month_300 through mo_month_50000. New entries therefore can't be numbered by
        // their position.
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_300), getResources().getString(R.string.mo_month_300_price), "*171*019*1*011300342", getResources().getString(R.string.package_day_30), "*171*019*1*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_500), getResources().getString(R.string.mo_month_500_price), "*171*019*7*011300342", getResources().getString(R.string.package_day_30), "*171*019*7*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_1000), getResources().getString(R.string.mo_month_1000_price), "*171*019*2*011300342", getResources().getString(R.string.package_day_30), "*171*019*2*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_2000), getResources().getString(R.string.mo_month_2000_price), "*171*019*5*011300342", getResources().getString(R.string.package_day_30), "*171*019*5*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_3000), getResources().getString(R.string.mo_month_3000_price), "*171*019*3*011300342", getResources().getString(R.string.package_day_30), "*171*019*3*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_5000), getResources().getString(R.string.mo_month_5000_price), "*171*019*4*011300342", getResources().getString(R.string.package_day_30), "*171*019*4*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_10000), getResources().getString(R.string.mo_month_10000_price), "*171*019*6*011300342", getResources().getString(R.string.package_day_30), "*171*019*6*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_20000), getResources().getString(R.string.mo_month_20000_price), "*171*019*8*011300342", getResources().getString(R.string.package_day_30), "*171*019*8*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_30000), getResources().getString(R.string.mo_month_30000_price), "*171*019*9*011300342", getResources().getString(R.string.package_day_30), "*171*019*9*011300342#"));
        month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_month_50000), getResources().getString(R.string.mo_month_50000_price), "*171*019*10*011300342", getResources().getString(R.string.package_day_30), "*171*019*10*011300342#"));
        onnet_internet = new ArrayList<>();
        // The onnet button uses *202 where the day, week and month buttons use *102.
        onnet_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*202"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_300), getResources().getString(R.string.mo_onnet_300_price), "*171*202*300*011300342", getResources().getString(R.string.package_day_30), "*171*202*300*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_500), getResources().getString(R.string.mo_onnet_500_price), "*171*202*500*011300342", getResources().getString(R.string.package_day_30), "*171*202*500*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_1000), getResources().getString(R.string.mo_onnet_1000_price), "*171*202*1000*011300342", getResources().getString(R.string.package_day_30), "*171*202*1000*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_2000), getResources().getString(R.string.mo_onnet_2000_price), "*171*202*2000*011300342", getResources().getString(R.string.package_day_30), "*171*202*2000*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_3000), getResources().getString(R.string.mo_onnet_3000_price), "*171*202*3000*011300342", getResources().getString(R.string.package_day_30), "*171*202*3000*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_5000), getResources().getString(R.string.mo_onnet_5000_price), "*171*202*5000*011300342", getResources().getString(R.string.package_day_30), "*171*202*5000*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_10000), getResources().getString(R.string.mo_onnet_10000_price), "*171*202*10000*011300342", getResources().getString(R.string.package_day_30), "*171*202*10000*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_20000), getResources().getString(R.string.mo_onnet_20000_price), "*171*202*20000*011300342", getResources().getString(R.string.package_day_30), "*171*202*20000*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_30000), getResources().getString(R.string.mo_onnet_30000_price), "*171*202*30000*011300342", getResources().getString(R.string.package_day_30), "*171*202*30000*011300342#"));
        onnet_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_onnet_50000), getResources().getString(R.string.mo_onnet_50000_price), "*171*202*50000*011300342", getResources().getString(R.string.package_day_30), "*171*202*50000*011300342#"));
        night_vip_internet = new ArrayList<>();
        // The night_vip button code has two fields, *200*1, unlike the single-field button codes
        // of the other lists.
        night_vip_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*200*1"));
        // This is the only list whose offers mix periods: package_day_1, package_day_7 and
        // package_day_30 in turn.
        night_vip_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_1), getResources().getString(R.string.mo_night__1_price), "*171*200*1*011300342", getResources().getString(R.string.package_day_1), "*171*200*1*011300342#"));
        night_vip_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_7), getResources().getString(R.string.mo_night_7_price), "*171*200*7*011300342", getResources().getString(R.string.package_day_7), "*171*200*7*011300342#"));
        night_vip_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_30), getResources().getString(R.string.mo_night_30_price), "*171*200*30*011300342", getResources().getString(R.string.package_day_30), "*171*200*30*011300342#"));
        night_month_internet = new ArrayList<>();
        // The night_month button uses *203.
        night_month_internet.add(new Mo_Button_Data_Internet(getResources().getString(R.string.mo_RemainTrafBtn), "*203"));
        // Every night_month code carries one more field, *1, after 011300342, in both the plain
        // form and the # form; no other list has it.
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_1000), getResources().getString(R.string.mo_night_month_1000_price), "*171*203*1000*011300342*1", getResources().getString(R.string.package_day_30), "*171*203*1000*011300342*1#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_2000), getResources().getString(R.string.mo_night_month_2000_price), "*171*203*2000*011300342*1", getResources().getString(R.string.package_day_30), "*171*203*2000*011300342*1#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_3000), getResources().getString(R.string.mo_night_month_3000_price), "*171*203*3000*011300342*1", getResources().getString(R.string.package_day_30), "*171*203*3000*011300342*1#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_5000), getResources().getString(R.string.mo_night_month_5000_price), "*171*203*5000*011300342*1", getResources().getString(R.string.package_day_30), "*171*203*5000*011300342*1#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_10000), getResources().getString(R.string.mo_night_month_10000_price), "*171*203*10000*011300342*1", getResources().getString(R.string.package_day_30), "*171*203*10000*011300342*1#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_20000), getResources().getString(R.string.mo_night_month_20000_price), "*171*203*20000*011300342*1", getResources().getString(R.string.package_day_30), "*171*203*20000*011300342*1#"));
        night_month_internet.add(new Mo_My_Data_Internet(getResources().getString(R.string.mo_night_month_50000), getResources().getString(R.string.mo_night_month_50000_price), "*171*203*50000*011300342*1", getResources().getString(R.string.package_day_30), "*171*203*50000*011300342*1#"));

    }

    /**
     * The up arrow closes this activity instead of moving to a parent screen, and returning true
     * marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }


    /**
     * This runs before onCreate, so every getResources call there reads through the context that
     * LocaleHelper.onAttach returns for "uz".
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base, "uz"));
    }
}
