/*
 * Works as a menu screen: its public View methods each open another screen, a web page or a
 * balance dialog, and a menu item opens a language chooser. The activity keeps no state of its
 * own; onCreate only sets the layout, the up arrow and the title. The base context is passed
 * through LocaleHelper with "uz" before any of that runs.
 */
package uz.mnsh.ussdstart.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import uz.mnsh.ussdstart.Dialogs.Uz_Dialog_Balance;
import uz.mnsh.ussdstart.LanguageChoiceList;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Uzmobile_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uzmobile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.name_uzmobile));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base, "uz"));
    }

    public void rating_uzmobiuz(View view) {
        // Opens the app's store listing with ACTION_VIEW; the system chooses which installed app
        // handles the link.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=uz.mnsh.ussdstart")));
    }

    public void useful_uzmobiuz(View view) {
        // Each navigation handler starts one activity with an explicit intent and leaves this
        // screen on the back stack, so pressing back returns here.
        Intent intent = new Intent(Uzmobile_Activity.this, Uz_Useful_Activity.class);
        startActivity(intent);

    }

    public void minut_sms_uzmobiuz(View view) {
        Intent intent = new Intent(Uzmobile_Activity.this, Uz_Minut_Sms_Activity.class);
        startActivity(intent);
    }

    public void tarif_uzmobiuz(View view) {
        Intent intent = new Intent(Uzmobile_Activity.this, Uz_Tarif_Activity.class);
        startActivity(intent);
    }

    public void news_uzmobiuz(View view) {
        Intent intent = new Intent(Uzmobile_Activity.this, Uz_News.class);
        startActivity(intent);
    }

    public void internet_uzmobiuz(View view) {
        startActivity(new Intent(Uzmobile_Activity.this, Uz_Internet_Activity.class));
    }

    public void balance_uzmobiuz(View view) {
        // Each label is read from resources here and handed to the dialog before show is called,
        // so the dialog has all its texts when it appears.
        Uz_Dialog_Balance dialogBalance = new Uz_Dialog_Balance(this);
        dialogBalance.setBalance(getResources().getString(R.string.uz_balance_check));
        dialogBalance.setMoy_nomer(getResources().getString(R.string.uz_numbers));
        dialogBalance.RemainTrafBtn(getResources().getString(R.string.uz_RemainTrafBtn));
        dialogBalance.CheckActServ(getResources().getString(R.string.uz_CheckAct));
        dialogBalance.setVse_moi_nomer(getResources().getString(R.string.uz_all_numbers));
        dialogBalance.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.lang_menu, menu);
        // Returning the superclass result after inflating lang_menu lets the menu be displayed.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Has the signature that a menu item onClick handler needs; it calls LanguageChoiceList's show
     * method with the support fragment manager and the tag "dialog".
     */
    public void language(MenuItem menuItem) {
        LanguageChoiceList Language = new LanguageChoiceList();
        Language.show(getSupportFragmentManager(),"dialog");
    }
}
