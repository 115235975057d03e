/*
 * Supplies a five-page tab pager for internet packet lists. Each page is a list fragment built
 * from the matching entry of data, and each tab title is a localized string read once in the
 * constructor.
 */
package uz.mnsh.ussdstart.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.fragments.Be_List_Fragment_Internet;
import uz.mnsh.ussdstart.models.Be_List_Data_Internet;

public class Be_Pager_Adapter_Internet extends FragmentPagerAdapter {

    private ArrayList<Be_List_Data_Internet> data;

    private String[] titles={"","","","",""};

    private int currentPage;

    public Be_Pager_Adapter_Internet(FragmentManager fm, ArrayList<Be_List_Data_Internet> data, Context context) {
        super(fm);
        this.data = data;
        // Titles are read from resources here, so they follow the context's locale at construction
        // time. Position indexes both this array and data, so their orders must line up.
        titles=new String[]{context.getResources().getString(R.string.be_day_internet)
                ,context.getResources().getString(R.string.be_week_internet)
                ,context.getResources().getString(R.string.be_month_internet)
                ,context.getResources().getString(R.string.yangi_oy)
                ,context.getResources().getString(R.string.internet_4G)};
    }

    @Override
    public Fragment getItem(int position) {
        // data must hold at least five entries, one per page, or get throws for the missing
        // positions.
        return Be_List_Fragment_Internet.getInstance(data.get(position).getData());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 5;
    }
}
