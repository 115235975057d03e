/*
 * Lists three news items in a RecyclerView. load builds the items from string resources and link
 * strings. onCreate then hands them to Uz_News_List and registers this activity as the click
 * listener through a static setter, which onDestroy clears again. Up navigation finishes the
 * activity, and resource lookups use the context that LocaleHelper returns for "uz".
 */
package uz.mnsh.ussdstart.Activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import uz.mnsh.ussdstart.Adapter.Uz_News_List;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;
import uz.mnsh.ussdstart.models.Uz_News_Data;

public class Uz_News extends AppCompatActivity implements Uz_News_List.OnItemClickListener {

    RecyclerView list;
    Uz_News_List adapter;
    ArrayList<Uz_News_Data> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uz_new);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.news));

        // Must run before the adapter is built, because data is passed straight to its
        // constructor.
        load();

        list = findViewById(R.id.news_recyclerView);
        adapter = new Uz_News_List(this, data);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Registered through a static method on the adapter class rather than on this adapter
        // instance; onDestroy undoes it.
        Uz_News_List.setOnItemClickListener(this);

    }

    /**
     * Each Uz_News_Data receives the body text resource first, then the title resource, then a
     * link string.
     */
    void load() {
        data = new ArrayList<>();
        data.add(new Uz_News_Data(getString(R.string.bolajon_text_news),getString(R.string.bolajon_title_news),"https://uztelecom.uz/uz/yangiliklar/yangiliklar/uztelecomgifts-tanlovining-birinchi-bosqich-sarhisobi"));
        data.add(new Uz_News_Data(getString(R.string.abanent_text_news),getString(R.string.abanent_title_news),"https://uztelecom.uz/uz/yangiliklar/yangiliklar/o-zbektelekom-ak-an-anaviy-o-quv-kurslarini-o-tkazmoqda"));
        data.add(new Uz_News_Data(getString(R.string.xizmat_text_news),getString(R.string.xizmat_title_news),"https://uztelecom.uz/ru/novosti/novosti/pozdravlyaem-s-dnem-zashchitnikov-rodiny-1"));
    }

    @Override
    public void onItemClick(Uz_News_Data data) {

    }

    @Override
    protected void onDestroy() {
        // The static listener would otherwise keep this screen after it closes.
        Uz_News_List.setOnItemClickListener(null);
        super.onDestroy();
    }

    /**
     * Closes the screen and reports the up navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    /**
     * Runs before onCreate, so setTitle and the getString calls in load use the context that
     * LocaleHelper returns for "uz".
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }
}
