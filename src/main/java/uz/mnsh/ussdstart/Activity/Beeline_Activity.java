/*
 * Serves as a menu screen whose buttons open further screens, show a balance dialog or open the
 * app's store page, and whose options menu opens a language picker. Each handler is a public
 * method taking a View, the form a layout onClick attribute calls, and each acts on its own with
 * no shared state. attachBaseContext sets the locale, so the title and the dialog strings are read
 * through that context.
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

import uz.mnsh.ussdstart.Dialogs.Be_Dialog_Balance;
import uz.mnsh.ussdstart.LanguageChoiceList;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Beeline_Activity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beeline);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.name_beeline));

    }
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }


    public void tarif_uzmobiuz(View view) {
        startActivity(new Intent(this, Be_Tarif_Activity.class));
    }

    /**
     * The four setters run before show(), so all the strings are in place before the dialog is
     * displayed.
     */
    public void balance_uzmobiuz(View view) {
        Be_Dialog_Balance be_dialog_balance = new Be_Dialog_Balance(this);
        be_dialog_balance.setBalance(getResources().getString(R.string.be_balance_check));
        be_dialog_balance.setNumber(getResources().getString(R.string.be_number));
        be_dialog_balance.setRemainTrafBtn(getResources().getString(R.string.be_RemainTrafBtn));
        be_dialog_balance.setNumbers(getResources().getString(R.string.be_numbers));
        be_dialog_balance.show();
    }

    public void minut_sms_uzmobiuz(View view) {
        startActivity(new Intent(this, Be_Minut_Sms_Activity.class));
    }

    public void useful_uzmobiuz(View view) {
        startActivity(new Intent(this, Be_Useful_Activity.class));
    }

    public void news_uzmobiuz(View view) {
        startActivity(new Intent(this, Be_News.class));
    }

    public void internet_uzmobiuz(View view) {
        startActivity(new Intent(this, Be_Internet_Activity.class));
    }

    /**
     * Opens the store listing for this app's own package id in whatever app handles ACTION_VIEW
     * for that URL.
     */
    public void rating_uzmobiuz(View view) {
        startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=uz.mnsh.ussdstart")));
    }


    /**
     * Inflates lang_menu, then returns the superclass result, which keeps the menu shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.lang_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Takes a MenuItem rather than a View, the signature a menu item's onClick attribute needs,
     * and shows LanguageChoiceList under the tag "dialog".
     */
    public void language(MenuItem item) {
        LanguageChoiceList choiceList = new LanguageChoiceList();
        choiceList.show(getSupportFragmentManager(),"dialog");
    }
}
