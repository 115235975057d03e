/*
 * Shows a dialog of four labels, each of which places an ordinary phone call to a fixed number
 * when tapped. The labels are found in field initializers, which run after the superclass
 * constructor has inflated fragment_call, so the lookups succeed. The setters change only the text
 * shown, never the number called.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import uz.mnsh.ussdstart.R;

public class Dialog_Call extends Mo_Another_Dialog{

    private TextView uzmobile_call = findViewById(R.id.uzmobile_call);
    private TextView mobiuz_call = findViewById(R.id.mobiuz_call);
    private TextView beeline_call = findViewById(R.id.beeline_call);
    private TextView ucell_call = findViewById(R.id.ucell_call);

    public void setUzmobile_call(String text) {
        this.uzmobile_call.setText(text);
    }

    public void setMobiuz_call(String text) {
        this.mobiuz_call.setText(text);
    }

    public void setBeeline_call(String text) {
        this.beeline_call.setText(text);
    }

    public void setUcell_call(String text) {
        this.ucell_call.setText(text);
    }

    public Dialog_Call(Context context) {
        super(context, R.layout.fragment_call);

        uzmobile_call.setOnClickListener(v -> {
            call("1099", v);
        });

        mobiuz_call.setOnClickListener(v -> {
            call("971300909", v);
        });

        beeline_call.setOnClickListener(v -> {
            call("0611", v);
        });

        ucell_call.setOnClickListener(v -> {
            call("8123", v);
        });

    }

    /**
     * The number is used as given, so "0611" becomes tel:0611. If CALL_PHONE is not granted, the
     * method returns without calling and without requesting the permission.
     */
    public static void call(String dial,View view){
        // These are plain phone numbers, dialed without a trailing '#'.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+dial));
        if(ActivityCompat.checkSelfPermission(view.getContext(),android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        view.getContext().startActivity(intent);
    }

}
