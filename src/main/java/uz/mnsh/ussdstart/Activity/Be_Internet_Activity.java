/*
 * Builds five lists of mobile-internet package entries from string resources and hands them to a
 * ViewPager adapter. onCreate calls load_Data, which first calls load_Lists to fill the five list
 * fields, then wraps each list in a Be_List_Data_Internet in a fixed order. Every list starts with
 * one Be_Button_Data_Internet entry, followed by Be_My_Data_Internet entries. A scroll view and
 * two text views are looked up after the adapter is set. Back press hides the scroll view when it
 * is visible, before leaving the screen.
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

import uz.mnsh.ussdstart.Adapter.Be_Pager_Adapter_Internet;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;
import uz.mnsh.ussdstart.models.Be_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Be_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Be_List_Data_Internet;
import uz.mnsh.ussdstart.models.Be_My_Data_Internet;

public class Be_Internet_Activity extends AppCompatActivity {

    /**
     * Filled by load_Data with five entries in the order day, week, month, yangi_oy, internet_4G,
     * and passed to the adapter as given, so index 0 is the day list and index 4 is internet_4G.
     */
    private ArrayList<Be_List_Data_Internet> data;
    /**
     * Built in load_Lists. The element type is Be_Base_Data_Internet, so both the button entry and
     * the package entries can sit in one list.
     */
    private ArrayList<Be_Base_Data_Internet> be_day_internet, be_week_internet, be_month_internet,
            yangi_oy, internet_4G;

    /**
     * Set in onCreate. onBackPressed reads its visibility to choose between hiding it and leaving
     * the activity.
     */
    ScrollView scrollView;
    TextView textName, textDescription;

    @Override
    public void onBackPressed() {
        // While the scroll view is visible, back only hides it and the activity stays open. Only
        // when it is GONE does the default back handling run.
        if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.setVisibility(View.GONE);
        } else if (scrollView.getVisibility() == View.GONE) {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.be_activity_internet);

        ActionBar actionBar = getSupportActionBar();
        // The assert relies on the theme supplying an action bar. With assertions off, which is
        // the Java default, a missing bar fails on the next line instead.
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.internet_packets));

        // Must run before the adapter is built, because the adapter receives the data reference;
        // building the adapter first would pass null.
        load_Data();
        ViewPager viewPager = findViewById(R.id.pager_internet);
        Be_Pager_Adapter_Internet adapterInternet = new Be_Pager_Adapter_Internet(getSupportFragmentManager(),
                data, this);
        viewPager.setAdapter(adapterInternet);
        // Looked up after setAdapter. Within this class, only onBackPressed reads scrollView.
        scrollView = findViewById(R.id.scroll_internet);
        textName = findViewById(R.id.text_internet_name);
        textDescription = findViewById(R.id.text_internet_des);

    }

    /**
     * Calls load_Lists first so that none of the five fields is null when wrapped. Each add
     * creates one Be_List_Data_Internet per list, giving data exactly five entries.
     */
    private void load_Data() {
        load_Lists();
        data = new ArrayList<>();
        data.add(new Be_List_Data_Internet(be_day_internet));
        data.add(new Be_List_Data_Internet(be_week_internet));
        data.add(new Be_List_Data_Internet(be_month_internet));
        data.add(new Be_List_Data_Internet(yangi_oy));
        data.add(new Be_List_Data_Internet(internet_4G));
    }

    /**
     * Each package entry takes a name string, a price string, a code, a period string
     * (package_day_1, package_day_7 or package_day_30) and the same code with "#" appended. For
     * example, "*110*1*14" is paired with "*110*1*14#".
     */
    private void load_Lists() {

        be_day_internet = new ArrayList<>();
        // The button entry is added first, so it sits at position 0 of each list ahead of the
        // packages. Its label comes from be_RemainTrafBtn.
        be_day_internet.add(new Be_Button_Data_Internet(getResources().getString(R.string.be_RemainTrafBtn), "*103"));
        // The day list holds four packages after the button, all using package_day_1. The first
        // two codes start "*110*1*" and the last two start "*110*0*".
        be_day_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_day_10),
                getResources().getString(R.string.be_day_10_price), "*110*1*14",
                getResources().getString(R.string.package_day_1),
                "*110*1*14#"

                ));
        be_day_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_day_20),
                getResources().getString(R.string.be_day_20_price), "*110*1*15",
                getResources().getString(R.string.package_day_1), "*110*1*15#"));
        be_day_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_day_30),
                getResources().getString(R.string.be_day_30_price), "*110*0*16",
                getResources().getString(R.string.package_day_1), "*110*0*16#"));
        be_day_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_day_150),
                getResources().getString(R.string.be_day_150_price), "*110*0*17",
                getResources().getString(R.string.package_day_1), "*110*0*17#"));

        // The week list holds two packages, both with package_day_7 and codes "*110*0*18" and
        // "*110*0*19".
        be_week_internet = new ArrayList<>();
        be_week_internet.add(new Be_Button_Data_Internet(getResources().getString(R.string.be_RemainTrafBtn), "*103"));
        be_week_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_week_100),
                getResources().getString(R.string.be_week_100_price), "*110*0*18",
                getResources().getString(R.string.package_day_7), "*110*0*18#"));
        be_week_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_week_400),
                getResources().getString(R.string.be_week_400_price), "*110*0*19",
                getResources().getString(R.string.package_day_7), "*110*0*19#"));

        // The month list holds seven packages, all with package_day_30. The codes share the form
        // "*1*NN*7004", where only the middle number changes, e.g. "*1*05*7004".
        be_month_internet = new ArrayList<>();
        be_month_internet.add(new Be_Button_Data_Internet(getResources().getString(R.string.be_RemainTrafBtn), "*103"));
        be_month_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_month_1GB),
                getResources().getString(R.string.be_month_1GB_price), "*1*01*7004",
                getResources().getString(R.string.package_day_30), "*1*01*7004#"));
        be_month_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_month_5GB),
                getResources().getString(R.string.be_month_5GB_price), "*1*05*7004",
                getResources().getString(R.string.package_day_30), "*1*05*7004#"));
        be_month_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_month_10GB),
                getResources().getString(R.string.be_month_10GB_price), "*1*10*7004",
                getResources().getString(R.string.package_day_30), "*1*10*7004#"));
        be_month_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_month_20GB),
                getResources().getString(R.string.be_month_20GB_price), "*1*20*7004",
                getResources().getString(R.string.package_day_30), "*1*20*7004#"));
        be_month_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_month_30GB),
                getResources().getString(R.string.be_month_30G_price), "*1*30*7004",
                getResources().getString(R.string.package_day_30), "*1*30*7004#"));
        be_month_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_month_50GB),
                getResources().getString(R.string.be_month_50GB_price), "*1*50*7004",
                getResources().getString(R.string.package_day_30), "*1*50*7004#"));
        be_month_internet.add(new Be_My_Data_Internet(getResources().getString(R.string.be_month_75GB),
                getResources().getString(R.string.be_month_75GB_price), "*1*75*7004",
                getResources().getString(R.string.package_day_30), "*1*75*7004#"));

        // yangi_oy holds seven packages with package_day_30 and consecutive codes from "*110*0*20"
        // to "*110*0*26".
        yangi_oy = new ArrayList<>();
        yangi_oy.add(new Be_Button_Data_Internet(getResources().getString(R.string.be_RemainTrafBtn), "*103"));
        yangi_oy.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_800),
                getResources().getString(R.string.be_newmonth_800_price), "*110*0*20",
                getResources().getString(R.string.package_day_30), "*110*0*20#"));
        yangi_oy.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_1500),
                getResources().getString(R.string.be_newmonth_1500_price), "*110*0*21",
                getResources().getString(R.string.package_day_30), "*110*0*21#"));
        yangi_oy.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_2100),
                getResources().getString(R.string.be_newmonth_2100_price), "*110*0*22",
                getResources().getString(R.string.package_day_30), "*110*0*22#"));
        yangi_oy.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_4000),
                getResources().getString(R.string.be_newmonth_4000_price), "*110*0*23",
                getResources().getString(R.string.package_day_30), "*110*0*23#"));
        yangi_oy.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_6000),
                getResources().getString(R.string.be_newmonth_6000_price), "*110*0*24",
                getResources().getString(R.string.package_day_30), "*110*0*24#"));
        yangi_oy.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_8500),
                getResources().getString(R.string.be_newmonth_8500_price), "*110*0*25",
                getResources().getString(R.string.package_day_30), "*110*0*25#"));
        yangi_oy.add(new Be_My_Data_Internet(getResources().getString(R.string.be_newmonth_13000),
                getResources().getString(R.string.be_newmonth_13000_price), "*110*0*26",
                getResources().getString(R.string.package_day_30), "*110*0*26#"));


        // The internet_4G button uses "*120", while the other four lists use "*103". Its two
        // packages use package_day_1 and package_day_30.
        internet_4G = new ArrayList<>();
        internet_4G.add(new Be_Button_Data_Internet(getResources().getString(R.string.be_RemainTrafBtn), "*120"));
        internet_4G.add(new Be_My_Data_Internet(getResources().getString(R.string.be_4g), getResources().getString(R.string.be_4g_price),
                "*110*58",
                getResources().getString(R.string.package_day_1), "*110*58#"));
        internet_4G.add(new Be_My_Data_Internet(getResources().getString(R.string.be_4g_oy),
                getResources().getString(R.string.be_4g_oy_price),
                "*110*59",
                getResources().getString(R.string.package_day_30), "*110*59#"));
    }
    /**
     * Finishes the activity directly instead of navigating to a declared parent, and returns true
     * to mark the up action as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so every getResources().getString call in
        // load_Lists reads from the context that LocaleHelper.onAttach returns for "uz".
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
