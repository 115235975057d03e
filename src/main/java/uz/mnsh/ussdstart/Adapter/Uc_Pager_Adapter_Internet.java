/*
 * Serves five fixed pager pages, each a list fragment built from the data of the matching entry in
 * the supplied list. Page titles come from five string resources read once in the constructor.
 */
package uz.mnsh.ussdstart.Adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.fragments.Uc_List_Fragment_Internet;
import uz.mnsh.ussdstart.models.Uc_List_Data_Internet;

public class Uc_Pager_Adapter_Internet extends FragmentPagerAdapter {
    private ArrayList<Uc_List_Data_Internet> data;
    /**
     * The empty strings are placeholders that the constructor overwrites; index i is the title of
     * page i.
     */
    private String[] titles = {"", "", "", "", ""};

    private int currentPage;

    public Uc_Pager_Adapter_Internet(FragmentManager fm, ArrayList<Uc_List_Data_Internet> list, Context context) {
        super(fm);
        this.data = list;

        titles[0] = context.getResources().getString(R.string.uc_day_internet);
        titles[1] = context.getResources().getString(R.string.uc_week_internet);
        titles[2] = context.getResources().getString(R.string.uc_month_internet);
        titles[3] = context.getResources().getString(R.string.trafik);
        titles[4] = context.getResources().getString(R.string.tungi);

    }

    @Override
    public Fragment getItem(int position) {
            // Because getCount always reports 5, the list must hold at least five entries, or
            // pages past its end throw IndexOutOfBoundsException.
            return Uc_List_Fragment_Internet.getInstance(data.get(position).getData());
        }

    @Override
    public int getCount() {
        // The count is fixed and does not follow the list size, so it must stay in step with the
        // titles array length.
        return 5;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
