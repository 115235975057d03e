/*
 * Shows a list of tariff rows, each of which dials its own fixed USSD request when tapped.
 * onCreate binds the twelve TextViews from mo_activity_tarif and gives each one a listener that
 * passes its code to the static call method. call appends an encoded '#', builds an ACTION_CALL
 * intent and starts it only when CALL_PHONE is already granted. The base context goes through
 * LocaleHelper with "uz" before any resources are read, and the action-bar up arrow closes the
 * screen.
 */
package uz.mnsh.ussdstart.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Mo_Tarif_Activity extends AppCompatActivity
{
  TextView mobi_20;
  TextView mobi_25;
  TextView mobi_40;
  TextView mobi_50;
  TextView mobi_70;
  TextView mobi_90;
  TextView mobi_110;
  TextView mobi_150;
  TextView gap_yoq;
  TextView chilla_lite;
  TextView gap_yoq_pro;
  TextView terminal;


  String lang;
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mo_activity_tarif);

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(getResources().getString(R.string.tariffs));
    lang = getResources().getString(R.string.tariffs);

    // These lookups must come after setContentView, because before it findViewById returns null
    // and the listener setup below would throw.
    this.mobi_20 = findViewById(R.id.mobi_20);
    this.mobi_25 = findViewById(R.id.mobi_25);
    this.mobi_40 = findViewById(R.id.mobi_40);
    this.mobi_50 = findViewById(R.id.mobi_50);
    this.mobi_70 = findViewById(R.id.mobi_70);
    this.mobi_90 = findViewById(R.id.mobi_90);
    this.mobi_110 = findViewById(R.id.mobi_110);
    this.mobi_150 = findViewById(R.id.mobi_150);
    this.gap_yoq = findViewById(R.id.gap_yoq);
    this.chilla_lite = findViewById(R.id.chilla_lite);
    this.gap_yoq_pro = findViewById(R.id.gap_yoq_pro);
    this.terminal = findViewById(R.id.terminal);

    // Codes are passed without their closing '#', and call adds it, so each entry here is dialed
    // as its code plus '#'.
    this.mobi_20.setOnClickListener(view -> call("*171*120*011300342", view));
    this.mobi_25.setOnClickListener(view -> call("*171*128*011300342", view));
    this.mobi_40.setOnClickListener(view -> call("*171*122*011300342", view));
    this.mobi_50.setOnClickListener(view -> call("*171*129*011300342", view));
    this.mobi_70.setOnClickListener(view -> call("*171*131*011300342" , view));
    this.mobi_90.setOnClickListener(view -> call("*171*132*011300342", view));
    this.mobi_110.setOnClickListener(view -> call("*171*133*011300342", view));
    this.mobi_150.setOnClickListener(view -> call("*171*134*011300342", view));
    this.gap_yoq.setOnClickListener(view -> call("*171*100*011300342", view));
    this.chilla_lite.setOnClickListener(view -> call("*171*042*011300342", view));
    this.gap_yoq_pro.setOnClickListener(view -> call("*171*101*011300342", view));
    this.terminal.setOnClickListener(view -> call("*171*112*011300342", view));

  }

  // Methods

  public static void call(String ussd,View view)
  {
    // In a tel: URI a bare '#' would start a fragment and be cut off, so it is percent-encoded to
    // "%23"; for example "*100" becomes "tel:*100%23".
    String ussdCode = ussd + Uri.encode("#");
    Intent intent = new Intent(Intent.ACTION_CALL);
    intent.setData(Uri.parse("tel:" + ussdCode));
    // Without an already granted CALL_PHONE permission the tap does nothing: no prompt is shown
    // and no intent is sent.
    if(ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
    {
      return;
    }
    // The view's context is used because the method is static and has no activity of its own.
    view.getContext().startActivity(intent);
  }
  // Методы



  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Resources, including the title set in onCreate, are resolved against the context that
    // LocaleHelper.onAttach returns for "uz".
    super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
  }

}
