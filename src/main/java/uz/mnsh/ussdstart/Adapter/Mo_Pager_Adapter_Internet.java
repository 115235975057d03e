/*
 * Supplies a six-page tab pager for internet packet lists. Each page is a list fragment built from
 * the matching data entry, and each tab title is a localized string read once in the constructor.
 */
package uz.mnsh.ussdstart.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.fragments.Mo_List_Fragment_Internet;
import uz.mnsh.ussdstart.models.Mo_List_Data_Internet;

public class Mo_Pager_Adapter_Internet extends FragmentPagerAdapter {

    private ArrayList<Mo_List_Data_Internet> data;

    private String[] titles={"","","","",""};

    private int currentPage;

    public Mo_Pager_Adapter_Internet(FragmentManager fm, ArrayList<Mo_List_Data_Internet> data, Context context) {
        super(fm);
        this.data = data;
        // Six titles are read here, matching getCount. Position indexes both this array and data,
        // so their orders must line up.
        titles=new String[]{context.getResources().getString(R.string.mo_day_internet)
                ,context.getResources().getString(R.string.mo_week_internet)
                ,context.getResources().getString(R.string.mo_month_internet)
                ,context.getResources().getString(R.string.mo_onnet_internet)
                ,context.getResources().getString(R.string.mo_night_vip_internet)
                ,context.getResources().getString(R.string.mo_night_month_internet)};
    }

    @Override
    public Fragment getItem(int position) {
        // data must hold at least six entries, one per page, or get throws for the missing
        // positions.
        return Mo_List_Fragment_Internet.getInstance(data.get(position).getData());
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 6;
    }
}
