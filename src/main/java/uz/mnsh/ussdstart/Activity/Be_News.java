/*
 * Shows three fixed news items in a RecyclerView. load fills data before the adapter is created.
 * The activity registers itself as the item-click listener through a static setter on Be_News_List
 * and clears that listener in onDestroy.
 */
package uz.mnsh.ussdstart.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.ussdstart.Adapter.Be_News_List;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;
import uz.mnsh.ussdstart.models.Be_News_Data;

public class Be_News extends AppCompatActivity implements Be_News_List.OnItemClickListener{

    RecyclerView list;
    Be_News_List adapter;

    /**
     * Holds three entries, each built from two string resources and a web address string.
     */
    ArrayList<Be_News_Data> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.be_news);

        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.news));

        // Must run before the adapter is created, because the adapter receives the data reference.
        load();

        list = findViewById(R.id.news_recyclerView);
        adapter = new Be_News_List(this, data);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The setter is called on the class rather than the adapter instance, so the listener is
        // held statically and shared. That is why onDestroy resets it.
        Be_News_List.setOnItemClickListener(this);
    }

    private void load() {
        data = new ArrayList<>();
        data.add(new Be_News_Data(getString(R.string.beeline_asosiy_yangilik_text),
                getString(R.string.beeline_asosiy_yangilik),
                "https://beeline.uz/uz/events/news/amediateka_23_01_2021.html"));

        data.add(new Be_News_Data(getString(R.string.beeline_rouming_text),
                getString(R.string.beeline_rouming),
                "https://beeline.uz/uz/events/news/roaming-11.01.2021_news.html"));

        data.add(new Be_News_Data(getString(R.string.beeline_xabardor_bol_text),
                getString(R.string.beeline_xabardor_bol),
                "https://beeline.uz/uz/events/news/bvk-04_01_2021.html"));

    }
    @Override
    protected void onDestroy() {
        // The static listener would otherwise keep this screen after it closes.
        Be_News_List.setOnItemClickListener((Be_News_List.OnItemClickListener) null);
        // The listener is cleared before super.onDestroy, so it is gone by the time the activity
        // finishes tearing down.
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }
    @Override
    public void onItemClick(Be_News_Data data) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the strings read in load come from the "uz" context.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
