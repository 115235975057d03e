/*
 * Acts as a menu screen for one operator, from which the user opens sub-screens, a balance dialog,
 * a store page or a language picker. Each public void method that takes a View has the shape a
 * layout onClick attribute needs, and does one thing: it starts an activity, or it builds and
 * shows a dialog. The options menu comes from lang_menu, and language opens the LanguageChoiceList
 * fragment dialog. As in the other screens, the base context goes through LocaleHelper with "uz",
 * and the up arrow finishes the screen.
 */
package uz.mnsh.ussdstart.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import uz.mnsh.ussdstart.Dialogs.Mo_Dialog_Balance;
import uz.mnsh.ussdstart.LanguageChoiceList;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Mobiuz_Activity extends AppCompatActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_mobiuz);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(getResources().getString(R.string.name_mobi));


  }

  // Methods

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
  }


  public void tarif_uzmobiuz(View view)
  {
    Intent intent = new Intent(this, Mo_Tarif_Activity.class);
    startActivity(intent);
  }

  public void balance_uzmobiuz(View view)
  {
    // All four strings are set on the dialog before show, so it already has its text when it
    // appears.
    Mo_Dialog_Balance dialog = new Mo_Dialog_Balance(this);
    dialog.setBalance(getResources().getString(R.string.mo_balance_check));
    dialog.setNumber(getResources().getString(R.string.mo_number));
    dialog.setRemainTrafBtn(getResources().getString(R.string.mo_RemainTrafBtn));
    dialog.setCheckActServ(getResources().getString(R.string.mo_CheckAct));
    dialog.show();
  }

  public void minut_sms_uzmobiuz(View view)
  {
    Intent intent = new Intent(this, Mo_Minut_Sms_Activity.class);
    startActivity(intent);
  }

  public void useful_uzmobiuz(View view)
  {
    Intent intent = new Intent(this, Mo_Useful_Activity.class);
    startActivity(intent);
  }


  public void news_uzmobiuz(View view)
  {
    Intent intent = new Intent(this, Mo_News.class);
    startActivity(intent);
  }

  public void internet_uzmobiuz(View view)
  {
    Intent intent = new Intent(this, Mo_Internet_Activity.class);
    startActivity(intent);
  }

  public void rating_uzmobiuz(View view)
  {
    // Opens the app's store listing through ACTION_VIEW, handled by whichever installed app claims
    // that address.
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=uz.mnsh.ussdstart")));
  }


  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.lang_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }


  /**
   * Takes a MenuItem, the shape that a menu item's onClick attribute expects. The dialog is added
   * under the tag "dialog".
   */
  public void language(MenuItem item) {
    LanguageChoiceList languageChoiceList = new LanguageChoiceList();
    languageChoiceList.show(getSupportFragmentManager(),"dialog");
  }

  // Methods
}
