/*
 * Home screen that initialises Paper storage and, on API 23 and above, requests CALL_PHONE when it
 * is not yet granted. Its public methods taking a View are click handlers. They open the four
 * operator screens, the language dialog, a call dialog filled with four resource strings, a share
 * chooser and a web page.
 */
package uz.mnsh.ussdstart;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.paperdb.Paper;

import uz.mnsh.ussdstart.Activity.Beeline_Activity;
import uz.mnsh.ussdstart.Activity.Mobiuz_Activity;
import uz.mnsh.ussdstart.Activity.Ucell_Activity;
import uz.mnsh.ussdstart.Activity.Uzmobile_Activity;
import uz.mnsh.ussdstart.Dialogs.Dialog_Call;
import uz.mnsh.ussdstart.helpers.LocaleHelper;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Paper.init must run before any Paper.book() call. The language dialog opened from this
        // screen relies on it.
        Paper.init(this);



        // Runtime permissions and Activity.requestPermissions exist only from API 23 (M). Below
        // that, the permission is granted at install time. Request code 1 marks this request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!check()) {
                String[] permissions = {Manifest.permission.CALL_PHONE};
                requestPermissions(permissions, 1);
            }
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase, "uz"));
    }

    private boolean check() {
        // checkCallingOrSelfPermission reports whether either this app or an IPC caller holds
        // CALL_PHONE.
        int permissionCall = checkCallingOrSelfPermission(Manifest.permission.CALL_PHONE);
        return (permissionCall == PackageManager.PERMISSION_GRANTED);
    }

    public void language_click(View view){

        LanguageChoiceList choiceList = new LanguageChoiceList();
        choiceList.show(getSupportFragmentManager(), "dialog");
    }

    public void call_click(View view){
        // All four strings are set from resources before show, so the dialog never displays unset
        // values.
        Dialog_Call dialog_call = new Dialog_Call(this);
        dialog_call.setUzmobile_call(getResources().getString(R.string.uzmobile_call));
        dialog_call.setMobiuz_call(getResources().getString(R.string.mobiuz_call));
        dialog_call.setBeeline_call(getResources().getString(R.string.beeline_call));
        dialog_call.setUcell_call(getResources().getString(R.string.ucell_call));
        dialog_call.show();
    }
    public void share_click(View view){


        // Builds a plain-text share intent with a fixed subject and a fixed, untranslated message.
        // createChooser lets the user pick the target app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "USSD Start 2021");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Ilovani android qurilmasiga yuklab olish uchun " +
                "" + " https://play.google.com/store/apps/details?id=uz.mnsh.ussdstart");
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
    public void uzmobile_click(View view) {
        startActivity(new Intent(MainActivity.this, Uzmobile_Activity.class));}

    public void mobiuz_click(View view) {
        startActivity(new Intent(MainActivity.this, Mobiuz_Activity.class));
    }

    public void beeline_click(View view) {
        startActivity(new Intent(MainActivity.this, Beeline_Activity.class));
    }

    public void ucell_click(View view) {
        startActivity(new Intent(MainActivity.this, Ucell_Activity.class));
    }
    public void fast_click(View view) {
        // Opens a fixed https address with ACTION_VIEW, leaving the choice of handler to the
        // system.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://fast.com"));
        startActivity(intent);
    }

}
