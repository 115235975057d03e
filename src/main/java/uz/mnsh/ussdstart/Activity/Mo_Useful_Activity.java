/*
 * Shows a list of service rows, and tapping a row places a call in one of two forms. Rows one to
 * sixteen pass a USSD code to the static call method, which appends an encoded '#' and dials
 * through the tapped view's context. Rows seventeen onward pass a short number to calls, which
 * dials it unchanged through the activity. Both paths build an ACTION_CALL intent and start it
 * only if CALL_PHONE is already granted, so otherwise a tap does nothing. The base context gets
 * "uz" through LocaleHelper before resources are read, and the up arrow closes the screen.
 */
package uz.mnsh.ussdstart.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class Mo_Useful_Activity extends AppCompatActivity
{
  // Layoutlar
  LinearLayout one;
  /**
   * Each row field stays null until onCreate binds it to the view with the same id in
   * mo_activity_useful.
   */
  LinearLayout two;
  LinearLayout three;
  LinearLayout four;
  LinearLayout five;
  LinearLayout six;
  LinearLayout seven;
  LinearLayout eight;
  LinearLayout nine;
  LinearLayout ten;
  LinearLayout eleven;
  LinearLayout twelve;
  LinearLayout thirteen;
  LinearLayout fourteen;
  LinearLayout fifteen;
  LinearLayout sixteen;
  LinearLayout seventeen;
  LinearLayout eighteen;
  LinearLayout nineteen;
  LinearLayout twenty;
  LinearLayout twenty_one;
  LinearLayout twenty_two;
  LinearLayout twenty_three;
  LinearLayout twenty_four;
  LinearLayout twenty_five;
  LinearLayout twenty_six;
  LinearLayout twenty_eight;
  LinearLayout twenty_nine;
  LinearLayout thirty;
  LinearLayout thirty_one;
  LinearLayout thirty_two;

  // Layoutlar
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be set before the findViewById calls below, or each lookup returns null and
    // setting its listener throws.
    setContentView(R.layout.mo_activity_useful);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(getResources().getString(R.string.useful));

    // Initializations
    one = findViewById(R.id.one);
    two = findViewById(R.id.two);
    three = findViewById(R.id.three);
    four = findViewById(R.id.four);
    five = findViewById(R.id.five);
    six = findViewById(R.id.six);
    seven = findViewById(R.id.seven);
    eight = findViewById(R.id.eight);
    nine = findViewById(R.id.nine);
    ten = findViewById(R.id.ten);
    eleven = findViewById(R.id.eleven);
    twelve = findViewById(R.id.twelve);
    thirteen = findViewById(R.id.thirteen);
    fourteen = findViewById(R.id.fourteen);
    fifteen = findViewById(R.id.fifteen);
    sixteen = findViewById(R.id.sixteen);

    seventeen = findViewById(R.id.seventeen);
    eighteen = findViewById(R.id.eighteen);
    nineteen = findViewById(R.id.nineteen);
    twenty = findViewById(R.id.twenty);
    twenty_one = findViewById(R.id.twenty_one);
    twenty_two = findViewById(R.id.twenty_two);
    twenty_three = findViewById(R.id.twenty_three);
    twenty_four = findViewById(R.id.twenty_four);
    twenty_five = findViewById(R.id.twenty_five);
    twenty_six = findViewById(R.id.twenty_six);
    twenty_eight = findViewById(R.id.twenty_eight);
    twenty_nine = findViewById(R.id.twenty_nine);
    thirty = findViewById(R.id.thirty);
    thirty_one = findViewById(R.id.thirty_one);
    thirty_two = findViewById(R.id.thirty_two);

    // Initializations

    // События
    one.setOnClickListener(view -> call("*1170",view));
    // Codes in this group go to call, so each one gets '#' appended. Entries that do not start
    // with '*', such as "111*0140", are dialed exactly as written plus '#'.
    two.setOnClickListener(view -> call("*100",view));
    three.setOnClickListener(view -> call("*150",view));
    four.setOnClickListener(view -> call("**102",view));
    five.setOnClickListener(view -> call("*165",view));
    six.setOnClickListener(view -> call("*103",view));
    seven.setOnClickListener(view -> call("*104",view));
    eight.setOnClickListener(view -> call("*111*0011",view));
    nine.setOnClickListener(view -> call("*111*1*9",view));
    ten.setOnClickListener(view -> call("*111*015",view));
    eleven.setOnClickListener(view -> call("*111*025",view));
    twelve.setOnClickListener(view -> call("111*0140",view));
    thirteen.setOnClickListener(view -> call("*222*1",view));
    fourteen.setOnClickListener(view -> call("222*0",view));
    fifteen.setOnClickListener(view -> call("*222",view));
    sixteen.setOnClickListener(view -> call("*43",view));

    // Numbers in this group go to calls, which adds no '#', so "101" is dialed as "tel:101".
    seventeen.setOnClickListener(view -> calls("101"));
    eighteen.setOnClickListener(view -> calls("102"));
    nineteen.setOnClickListener(view -> calls("103"));
    twenty.setOnClickListener(view -> calls("104"));
    twenty_one.setOnClickListener(view -> calls("1050"));
    twenty_two.setOnClickListener(view -> calls("1000"));
    twenty_three.setOnClickListener(view -> calls("1060"));
    twenty_four.setOnClickListener(view -> calls("1006"));
    twenty_five.setOnClickListener(view -> calls("1008"));
    twenty_six.setOnClickListener(view -> calls("1007"));
    twenty_eight.setOnClickListener(view -> calls("1005"));
    twenty_nine.setOnClickListener(view -> calls("1142"));
    thirty.setOnClickListener(view -> calls("1192"));
    thirty_one.setOnClickListener(view -> calls("1146"));
    thirty_two.setOnClickListener(view -> calls("1062"));

    // События

  }

  // Методы

  private void calls(String phoneNumber)
  {
    // Uses the activity itself as the context, so unlike call it needs no view, but it can only
    // run as an instance method.
    Intent intent = new Intent(Intent.ACTION_CALL);
    intent.setData(Uri.parse("tel:" + phoneNumber));
    // Without a granted CALL_PHONE permission this returns silently, and no permission request is
    // made here.
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
    {
      return;
    }
    startActivity(intent);
  }


  /**
   * Works the same as Mo_Tarif_Activity.call: "*150" becomes "tel:*150%23", since a bare '#' would
   * be read as the start of a URI fragment and dropped.
   */
  public static void call(String ussd,View view)
  {
    String ussdCode = ussd + Uri.encode("#");
    Intent intent = new Intent(Intent.ACTION_CALL);
    intent.setData(Uri.parse("tel:" + ussdCode));
    if(ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
    {
      return;
    }
    // Started from the tapped view's context, which is this activity for rows in its own layout.
    view.getContext().startActivity(intent);
  }
  // Методы


  @Override
  public boolean onSupportNavigateUp() {
    // Finishing returns to whichever screen started this one.
    finish();
    return true;
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Resources such as the title string are resolved against the context that
    // LocaleHelper.onAttach returns for "uz".
    super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
  }
}
