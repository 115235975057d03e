/*
 * Acts as a hub screen whose View-taking methods, the signature android:onClick handlers need,
 * open the tariff, minutes/SMS, useful, news and internet screens. Other handlers show a balance
 * dialog filled from string resources or open the app's store page. The options menu inflates
 * lang_menu, and language shows a LanguageChoiceList dialog. Resources come from the context
 * LocaleHelper returns in attachBaseContext.
 */
package uz.mnsh.ussdstart.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import uz.mnsh.ussdstart.Dialogs.Uc_Dialog_Balance;
import uz.mnsh.ussdstart.LanguageChoiceList;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Ucell_Activity extends AppCompatActivity {

    /**
     * Ucell xizmatlariga o`tish tugmalari
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucell);

        /**
         * ActionBarning orqaga qaytish va sarlavhasi uchun qator.
         */
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.name_ucell));
    }

    /**
     * Orqaga ketish
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes the activity rather than navigating to a declared parent.
        finish();
        return true;
    }

    /**
     * Tilni haqiqiylikka tekshirish
     */
    @Override
    protected void attachBaseContext(Context newBase){
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }

    public void tarif_uzmobiuz(View view) {startActivity(new Intent(this, Uc_Tarif_Activity.class));}

    public void balance_uzmobiuz(View view) {
        // A new dialog is built on each tap and given four localized strings before show is
        // called.
        Uc_Dialog_Balance dialogBalanceUc = new Uc_Dialog_Balance(this);
        dialogBalanceUc.setBalance(getResources().getString(R.string.uc_balance_check));
        dialogBalanceUc.setNumber(getResources().getString(R.string.uc_number));
        dialogBalanceUc.setRemainTrafBtn(getResources().getString(R.string.uc_RemainTrafBtn));
        dialogBalanceUc.setCheckActServ(getResources().getString(R.string.uc_numbers));
        dialogBalanceUc.show();
    }

    public void minut_sms_uzmobiuz(View view) {startActivity(new Intent(this, Uc_Minut_Sms_Activity.class));}

    public void useful_uzmobiuz(View view) {startActivity(new Intent(this, Uc_Useful_Activity.class));}

    public void news_uzmobiuz(View view) {startActivity(new Intent(this, Uc_News.class));}

    public void internet_uzmobiuz(View view) {startActivity(new Intent(this, Uc_Internet_Activity.class));}

    /**
     * The two literals join into uz.mnsh.ussdstart, this app's own package, so the link points at
     * the app's own store listing.
     */
    public void rating_uzmobiuz(View view) {startActivity(new Intent(Intent.ACTION_VIEW)
            .setData(Uri.parse("https://play.google.com/store/apps/details?id=uz.mnsh" +
                    ".ussdstart"))); }

    /**
     * Language menusi uchun.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning the superclass result leaves the decision on whether the menu is shown to the
        // default behaviour.
        getMenuInflater().inflate(R.menu.lang_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    public void language(MenuItem item) {
        // A new dialog fragment is created on each call and shown through the support fragment
        // manager under the tag "dialog".
        LanguageChoiceList languageChoiceList = new LanguageChoiceList();
        languageChoiceList.show(getSupportFragmentManager(), "dialog");
    }

}
