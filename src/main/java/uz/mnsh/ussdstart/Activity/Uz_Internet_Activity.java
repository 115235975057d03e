/*
 * Builds the internet-package screen: a ViewPager fed by seven hard-coded package categories, plus
 * a scrollable area that the back button hides before it lets the screen close. onCreate calls
 * loadData. loadData first calls loadLists to fill the seven category lists from string resources,
 * then wraps each list in a Uz_List_Data_Internet. The finished list goes to
 * Uz_Pager_Adapter_Internet together with this activity, so it must exist before the adapter is
 * constructed. Because attachBaseContext runs before onCreate, every resource lookup here goes
 * through the context that LocaleHelper returns for "uz".
 */
package uz.mnsh.ussdstart.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Objects;

import uz.mnsh.ussdstart.Adapter.Uz_Pager_Adapter_Internet;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;
import uz.mnsh.ussdstart.models.Uz_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_List_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_My_Data_Internet;

/**
 * The view fields are assigned only in onCreate, after the pager is set up, so onBackPressed
 * relies on onCreate having completed.
 */
public class Uz_Internet_Activity extends AppCompatActivity {

    /**
     * Package-private, so other classes in this package can reach them through the activity
     * instance; within this class they are only looked up in onCreate.
     */
    TextView textName,textDescription;
    /**
     * Its visibility is the screen's one piece of back-navigation state: VISIBLE means back hides
     * it, GONE means back leaves the activity.
     */
    ScrollView scrollView;

    @Override
    public void onBackPressed() {
        // Close the detail view first; leave the screen only when it is already hidden
        if (scrollView.getVisibility() == View.VISIBLE)
            scrollView.setVisibility(View.GONE);
        else if (scrollView.getVisibility() ==View.GONE)
            super.onBackPressed();
    }

    /**
     * Outer list handed to the pager adapter: one Uz_List_Data_Internet per category, seven in
     * all, in the order loadData adds them.
     */
    private ArrayList<Uz_List_Data_Internet> data;

    /**
     * Category lists; each one starts with a Uz_Button_Data_Internet and then holds
     * Uz_My_Data_Internet tariffs, so their element type is the shared Uz_Base_Data_Internet.
     */
    private ArrayList<Uz_Base_Data_Internet> month;
    private ArrayList<Uz_Base_Data_Internet> day;
    private ArrayList<Uz_Base_Data_Internet> night;
    private ArrayList<Uz_Base_Data_Internet> month_nonstop;
    private ArrayList<Uz_Base_Data_Internet> tasix_90;
    private ArrayList<Uz_Base_Data_Internet> constructor;
    private ArrayList<Uz_Base_Data_Internet> cmda;

    /**
     * Order matters here: setContentView must come before any findViewById, and loadData must come
     * before the adapter is built because the adapter receives data directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uz_activity_internet);

        // requireNonNull turns a theme without an action bar into an immediate
        // NullPointerException at this line.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.internet_packets));

        loadData();
        ViewPager viewPager = findViewById(R.id.pager_internet);
        // The adapter receives the fragment manager, the prepared category list and this activity.
        Uz_Pager_Adapter_Internet adapter = new Uz_Pager_Adapter_Internet(getSupportFragmentManager(), data, this);
        viewPager.setAdapter(adapter);

        // Looked up after the adapter is attached; scrollView is non-null only once this line has
        // run, which onBackPressed depends on.
        scrollView = findViewById(R.id.scroll_internet);
        textName = findViewById(R.id.text_internet_name);
        textDescription = findViewById(R.id.text_internet_des);

    }

    /**
     * loadLists must run first, otherwise every wrapper would receive a null list. Calling this
     * again replaces both the category lists and data with fresh instances.
     */
    private void loadData() {
        loadLists();
        data = new ArrayList<>();
        // Add order fixes the order of data: month, day, night, month_nonstop, tasix_90,
        // constructor, cmda.
        data.add(new Uz_List_Data_Internet(month));
        data.add(new Uz_List_Data_Internet(day));
        data.add(new Uz_List_Data_Internet(night));
        data.add(new Uz_List_Data_Internet(month_nonstop));
        data.add(new Uz_List_Data_Internet(tasix_90));
        data.add(new Uz_List_Data_Internet(constructor));
        data.add(new Uz_List_Data_Internet(cmda));
    }

    /**
     * Each tariff row takes five arguments: the name and price strings, the code without its
     * closing '#', a validity string, and the same code with '#' appended. For example, the first
     * month row pairs "*147*10072*66533" with "*147*10072*66533#". Nothing here derives one code
     * from the other, so when editing a row, both must be changed together. The button row takes
     * only a label and a code without '#'.
     */
    private void loadLists() {
        month = new ArrayList<>();
        // The same button row (uz_RemainTrafBtn label, "*107") heads all seven lists.
        month.add(new Uz_Button_Data_Internet( getResources().getString(R.string.uz_RemainTrafBtn),"*107"));

        // Monthly tariffs: eleven rows after the button, all using package_day_30 as the validity
        // string.
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_500), getResources().getString(R.string.uz_month_500_price), "*147*10072*66533", getResources().getString(R.string.package_day_30),"*147*10072*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_1500), getResources().getString(R.string.uz_month_1500_price), "*147*10073*66533", getResources().getString(R.string.package_day_30),"*147*10073*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_3000),getResources().getString(R.string.uz_month_3000_price), "*147*10074*66533", getResources().getString(R.string.package_day_30),"*147*10074*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_5000), getResources().getString(R.string.uz_month_5000_price), "*147*10075*66533", getResources().getString(R.string.package_day_30),"*147*10075*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_8000), getResources().getString(R.string.uz_month_8000_price), "*147*10076*66533", getResources().getString(R.string.package_day_30),"*147*10076*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_12000), getResources().getString(R.string.uz_month_12000_price), "*147*10077*66533", getResources().getString(R.string.package_day_30),"*147*10077*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_20000), getResources().getString(R.string.uz_month_20000_price), "*147*10267*66533", getResources().getString(R.string.package_day_30),"*147*10267*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_30000), getResources().getString(R.string.uz_month_30000_price), "*147*10078*66533", getResources().getString(R.string.package_day_30),"*147*10078*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_50000), getResources().getString(R.string.uz_month_50000_price), "*147*10079*66533", getResources().getString(R.string.package_day_30),"*147*10079*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_75000), getResources().getString(R.string.uz_month_75000_price), "*147*10180*66533", getResources().getString(R.string.package_day_30),"*147*10180*66533#"));
        month.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_110000), getResources().getString(R.string.uz_month_110000_price), "*147*10180*66533", getResources().getString(R.string.package_day_30),"*147*10180*66533#"));

        // Daily tariffs: three rows, each with package_day_1.
        day = new ArrayList<>();
        day.add(new Uz_Button_Data_Internet( getResources().getString(R.string.uz_RemainTrafBtn),"*107"));
        day.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_day_100), getResources().getString(R.string.uz_day_100_price), "*147*10043*66533", getResources().getString(R.string.package_day_1),"*147*10043*66533#"));
        day.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_day_300), getResources().getString(R.string.uz_day_300_price), "*147*10050*66533", getResources().getString(R.string.package_day_1),"*147*10050*66533#"));
        day.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_day_600), getResources().getString(R.string.uz_day_600_price), "*147*10051*66533", getResources().getString(R.string.package_day_1),"*147*10051*66533#"));

        // Night rows mix validity strings (package_day_1, package_day_7, package_day_30), and
        // their codes use a *111 prefix instead of the *147 pattern seen elsewhere.
        night = new ArrayList<>();
        night.add(new Uz_Button_Data_Internet( getResources().getString(R.string.uz_RemainTrafBtn),"*107"));
        night.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_night_1), getResources().getString(R.string.uz_night__1_price), "*111*2*18*1", getResources().getString(R.string.package_day_1),"*111*2*18*1#"));
        night.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_night_7), getResources().getString(R.string.uz_night_7_price), "*111*2*18*3", getResources().getString(R.string.package_day_7),"*111*2*18*3#"));
        night.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_night_30), getResources().getString(R.string.uz_night_30_price), "*111*2*18*2", getResources().getString(R.string.package_day_30),"*111*2*18*2#"));

        // Seven 30-day rows; the uz_month_nonstop_20000 row uses a *111 code while the others use
        // *147.
        month_nonstop = new ArrayList<>();
        month_nonstop.add(new Uz_Button_Data_Internet( getResources().getString(R.string.uz_RemainTrafBtn),"*107"));
        month_nonstop.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_nonstop_3000), getResources().getString(R.string.uz_month_nonstop_3000_price), "*147*10055*66533", getResources().getString(R.string.package_day_30),"*147*10055*66533#"));
        month_nonstop.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_nonstop_5000), getResources().getString(R.string.uz_month_nonstop_5000_price), "*147*10056*66533", getResources().getString(R.string.package_day_30),"*147*10056*66533#"));
        month_nonstop.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_nonstop_8000), getResources().getString(R.string.uz_month_nonstop_8000_price), "*147*10057*66533", getResources().getString(R.string.package_day_30),"*147*10057*66533#"));
        month_nonstop.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_nonstop_12000), getResources().getString(R.string.uz_month_nonstop_12000_price), "*147*10151*66533", getResources().getString(R.string.package_day_30),"*147*10151*66533#"));
        month_nonstop.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_nonstop_20000), getResources().getString(R.string.uz_month_nonstop_20000_price), "*111*1*14*9*1", getResources().getString(R.string.package_day_30),"*111*1*14*9*1#"));
        month_nonstop.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_nonstop_30000), getResources().getString(R.string.uz_month_nonstop_30000_price), "*147*10152*66533", getResources().getString(R.string.package_day_30),"*147*10152*66533#"));
        month_nonstop.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_month_nonstop_50000), getResources().getString(R.string.uz_month_nonstop_50000_price), "*147*10153*66533", getResources().getString(R.string.package_day_30),"*147*10153*66533#"));

        // Three rows, each with the package_day_90 validity string.
        tasix_90 = new ArrayList<>();
        tasix_90.add(new Uz_Button_Data_Internet( getResources().getString(R.string.uz_RemainTrafBtn),"*107"));
        tasix_90.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_day_90_2), getResources().getString(R.string.uz_day_90__2_price), "*147*10068*66533", getResources().getString(R.string.package_day_90),"*147*10068*66533#"));
        tasix_90.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_day_90_10), getResources().getString(R.string.uz_day_90_10_price), "*147*10069*66533", getResources().getString(R.string.package_day_90),"*147*10069*66533#"));
        tasix_90.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_day_90_15), getResources().getString(R.string.uz_day_90_15_price), "*147*10070*66533", getResources().getString(R.string.package_day_90),"*147*10070*66533#"));

        // Five rows, all with package_day_30.
        constructor = new ArrayList<>();
        constructor.add(new Uz_Button_Data_Internet( getResources().getString(R.string.uz_RemainTrafBtn),"*107"));
        constructor.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_constructor_100), getResources().getString(R.string.uz_constructor_100_price), "*147*10129*66533", getResources().getString(R.string.package_day_30),"*147*10129*66533#"));
        constructor.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_constructor_500), getResources().getString(R.string.uz_constructor_500_price), "*147*10133*66533", getResources().getString(R.string.package_day_30),"*147*10133*66533#"));
        constructor.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_constructor_1000), getResources().getString(R.string.uz_constructor_1000_price), "*147*10132*66533", getResources().getString(R.string.package_day_30),"*147*10132*66533#"));
        constructor.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_constructor_2000), getResources().getString(R.string.uz_constructor_2000_price), "*147*10131*66533", getResources().getString(R.string.package_day_30),"*147*10131*66533#"));
        constructor.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_constructor_4000), getResources().getString(R.string.uz_constructor_4000_price), "*147*10130*66533", getResources().getString(R.string.package_day_30),"*147*10130*66533#"));

        // Nine rows, all with package_day_30; this is the last list that loadData wraps.
        cmda = new ArrayList<>();
        cmda.add(new Uz_Button_Data_Internet( getResources().getString(R.string.uz_RemainTrafBtn),"*107"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_150), getResources().getString(R.string.uz_cmda_150_price), "*147*10134*66533", getResources().getString(R.string.package_day_30),"*147*10134*66533#"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_350), getResources().getString(R.string.uz_cmda_350_price), "*147*10135*66533", getResources().getString(R.string.package_day_30),"*147*10135*66533#"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_700), getResources().getString(R.string.uz_cmda_700_price), "*147*10136*66533", getResources().getString(R.string.package_day_30),"*147*10136*66533#"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_1400), getResources().getString(R.string.uz_cmda_1400_price), "*147*10137*66533", getResources().getString(R.string.package_day_30),"*147*10137*66533#"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_2600), getResources().getString(R.string.uz_cmda_2600_price), "*147*10138*66533", getResources().getString(R.string.package_day_30),"*147*10138*66533#"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_3800), getResources().getString(R.string.uz_cmda_3800_price), "*147*10139*66533", getResources().getString(R.string.package_day_30),"*147*10139*66533#"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_5000), getResources().getString(R.string.uz_cmda_5000_price), "*147*10140*66533", getResources().getString(R.string.package_day_30),"*147*10140*66533#"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_6500), getResources().getString(R.string.uz_cmda_6500_price), "*147*10141*66533", getResources().getString(R.string.package_day_30),"*147*10141*66533#"));
        cmda.add(new Uz_My_Data_Internet( getResources().getString(R.string.uz_cmda_13000), getResources().getString(R.string.uz_cmda_13000_price), "*147*10142*66533", getResources().getString(R.string.package_day_30),"*147*10142*66533#"));

    }

    /**
     * The up arrow finishes the activity directly, without going through onBackPressed, so an open
     * scrollView is not hidden first. Returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    /**
     * Runs before onCreate, so setTitle and every getString in loadLists use the context that
     * LocaleHelper returns for "uz", not the raw base context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }

}
