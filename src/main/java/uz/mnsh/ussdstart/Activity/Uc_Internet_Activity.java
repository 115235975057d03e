/*
 * Shows Ucell's internet packages as five ViewPager pages, with a detail pane that Back hides
 * before it leaves the screen. onCreate fills data through load_Data, which calls load_Lists
 * first. It then hands the finished lists and this activity to Uc_Pager_Adapter_Internet, so the
 * pager only ever gets fully built lists. The scroll_internet pane and its two text views are
 * looked up here but shown or filled elsewhere. Resources are resolved in the persisted language,
 * or Uzbek when none is stored.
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

import uz.mnsh.ussdstart.Adapter.Uc_Pager_Adapter_Internet;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;
import uz.mnsh.ussdstart.models.Uc_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_List_Data_Internet;
import uz.mnsh.ussdstart.models.Uc_My_Data_Internet;

/**
 * Ucell internet packages in a ViewPager, one page per package group.
 */
public class Uc_Internet_Activity extends AppCompatActivity {

    /**
     * One entry per pager page, in the order load_Data adds them; it stays null until onCreate
     * calls load_Data.
     */
    private ArrayList<Uc_List_Data_Internet> data;
    /**
     * Row lists for the five pages; each comes from its own remainTrafficList call, so adding to
     * one leaves the others alone.
     */
    private ArrayList<Uc_Base_Data_Internet> day, week, month, traffic, night;

    /**
     * Detail pane whose visibility decides what Back does.
     */
    ScrollView scrollView;
    TextView textName, textDescription;

    /**
     * Back first hides a visible detail pane and keeps the screen; only a GONE pane lets the
     * default Back finish it. An INVISIBLE pane matches neither branch, so Back then does nothing.
     */
    @Override
    public void onBackPressed() {
        if (scrollView.getVisibility() == View.VISIBLE) {
            scrollView.setVisibility(View.GONE);
        } else if (scrollView.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uc_activity_internet);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.internet_packets));

        // The lists must be built before the adapter is created, since the adapter is given data
        // as it stands at this point.
        load_Data();
        ViewPager viewPager = findViewById(R.id.pager_internet);
        viewPager.setAdapter(new Uc_Pager_Adapter_Internet(getSupportFragmentManager(), data, this));
        scrollView = findViewById(R.id.scroll_internet);
        textName = findViewById(R.id.text_internet_name);
        textDescription = findViewById(R.id.text_internet_des);
    }

    /**
     * Page order is day, week, month, traffic, then night, as Uc_Pager_Adapter_Internet titles
     * them.
     */
    private void load_Data() {
        load_Lists();
        data = new ArrayList<>();
        data.add(new Uc_List_Data_Internet(day));
        data.add(new Uc_List_Data_Internet(week));
        data.add(new Uc_List_Data_Internet(month));
        data.add(new Uc_List_Data_Internet(traffic));
        data.add(new Uc_List_Data_Internet(night));
    }

    /**
     * Each group starts with the remaining-traffic button. Only the monthly packages are known, so
     * the other groups hold the button alone.
     */
    private void load_Lists() {
        day = remainTrafficList();
        week = remainTrafficList();
        month = remainTrafficList();
        // Each package row gives the dialed tag without '#' and the shown code with it, e.g. tag
        // "*555*3*1*1" and code "*555*3*1*1#"; all ten rows use the 30-day expiry string.
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_1GB), getResources().getString(R.string.uc_month_1GB_price), "*555*3*1*1", getResources().getString(R.string.package_day_30), "*555*3*1*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_2GB), getResources().getString(R.string.uc_month_2GB_price), "*555*3*2*1", getResources().getString(R.string.package_day_30), "*555*3*2*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_5GB), getResources().getString(R.string.uc_month_5GB_price), "*555*3*3*1", getResources().getString(R.string.package_day_30), "*555*3*3*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_8GB), getResources().getString(R.string.uc_month_8GB_price), "*555*3*4*1", getResources().getString(R.string.package_day_30), "*555*3*4*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_10GB), getResources().getString(R.string.uc_month_10GB_price), "*555*3*5*1", getResources().getString(R.string.package_day_30), "*555*3*5*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_20GB), getResources().getString(R.string.uc_month_20GB_price), "*555*3*6*1", getResources().getString(R.string.package_day_30), "*555*3*6*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_30GB), getResources().getString(R.string.uc_month_30GB_price), "*555*3*7*1", getResources().getString(R.string.package_day_30), "*555*3*7*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_50GB), getResources().getString(R.string.uc_month_50GB_price), "*555*3*8*1", getResources().getString(R.string.package_day_30), "*555*3*8*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_70GB), getResources().getString(R.string.uc_month_70GB_price), "*555*3*9*1", getResources().getString(R.string.package_day_30), "*555*3*9*1#"));
        month.add(new Uc_My_Data_Internet(getResources().getString(R.string.uc_month_100GB), getResources().getString(R.string.uc_month_100GB_price), "*555*3*10*1", getResources().getString(R.string.package_day_30), "*555*3*10*1#"));
        traffic = remainTrafficList();
        night = remainTrafficList();
    }

    /**
     * Builds a fresh list whose first row is the remaining-traffic button dialing "*107". A new
     * list per call keeps the page groups from sharing one list.
     */
    private ArrayList<Uc_Base_Data_Internet> remainTrafficList() {
        ArrayList<Uc_Base_Data_Internet> list = new ArrayList<>();
        list.add(new Uc_Button_Data_Internet(getResources().getString(R.string.uc_RemainTrafBtn), "*107"));
        return list;
    }

    /**
     * Up from the action bar closes the screen without the detail-pane check that Back does.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Wraps the base context so resources use the language LocaleHelper stored, or "uz" when none
     * is stored.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
