/*
 * Creates a dialog from the uz_dialog_buy_internet layout and makes the inherited protected title
 * setter public.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.content.Context;

import uz.mnsh.ussdstart.R;

public class Uz_Packets_Dialog extends Uz_Dialog {
    public Uz_Packets_Dialog(Context context) {
        super(context, R.layout.uz_dialog_buy_internet);
    }

    /**
     * Widens setTitle from protected to public. Call it before show, because the builder's title
     * is read when show runs.
     */
    @Override
    public void setTitle(String title) {
        super.setTitle(title);
    }
}
