/*
 * Confirmation dialog using the mo_dialog_buy_internet layout, with setTitle widened to public for
 * callers outside the package.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.content.Context;

import uz.mnsh.ussdstart.R;

public class Mo_Packets_Dialog extends Mo_Dialog{


    public Mo_Packets_Dialog(Context context) {
        super(context, R.layout.mo_dialog_buy_internet);
    }

    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }

}
