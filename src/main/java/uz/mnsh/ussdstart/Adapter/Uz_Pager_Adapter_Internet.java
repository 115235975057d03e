/*
 * Supplies seven tabs of internet package lists to a ViewPager. Each page is built from the
 * matching entry in data and titled from string resources in the same order.
 */
package uz.mnsh.ussdstart.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.fragments.Uz_List_Fragment_Internet;
import uz.mnsh.ussdstart.models.Uz_List_Data_Internet;

public class Uz_Pager_Adapter_Internet extends FragmentPagerAdapter {
    private ArrayList<Uz_List_Data_Internet> data;
    private String[] titles;
    private int currentPage;
    /**
     * data must hold at least seven entries, in the same order as titles, because getItem indexes
     * it by page position.
     */
    public Uz_Pager_Adapter_Internet(FragmentManager fm, ArrayList<Uz_List_Data_Internet> data, Context context) {
        super(fm);
        this.data = data;
        this.titles = new String[]{
            context.getResources().getString(R.string.uz_month_internet),
            context.getResources().getString(R.string.uz_day_internet),
            context.getResources().getString(R.string.uz_night_internet),
            context.getResources().getString(R.string.uz_month_nonstop_internet),
            context.getResources().getString(R.string.uz_tasix_internet),
            context.getResources().getString(R.string.uz_constructor_internet),
            context.getResources().getString(R.string.uz_cdma_internet)
        };
    }








    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a page's fragment does not exist yet, so later
        // changes to data do not reach pages that were already created.
        return Uz_List_Fragment_Internet.getInstance(this.data.get(position).getData());
    }



    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public int getCount() {
        // This count matches the seven titles, so adding a tab also needs a new title and a new
        // data entry.
        return 7;
    }
}
