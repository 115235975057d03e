/*
 * Holds an AndroidX AlertDialog.Builder and a layout inflated in the constructor. Subclasses read
 * views through findViewById, and callers set the title and the apply and cancel buttons before
 * calling show, which builds the dialog from the builder's current settings and keeps it.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import uz.mnsh.ussdstart.R;

public abstract class Uz_Dialog {

    private AlertDialog.Builder builder;
    private View view;
    private AlertDialog dialog;

    public Uz_Dialog(final Context context, final @LayoutRes int layoutRes) {
        builder = new AlertDialog.Builder(context);

        view = LayoutInflater.from(context).inflate(layoutRes, null, false);
        builder.setView(view);
    }


    public void show() {
        dialog = builder.show();
    }

    <T extends View> T findViewById(final @IdRes int id) {
        return view.findViewById(id);
    }

    protected void setTitle(final String title) {
        builder.setTitle(title);
    }

    /**
     * Sets both buttons with labels from string resources and routes their clicks to the listener.
     * A null listener still shows both buttons, whose taps then only close the dialog. Calls made
     * after show do not change the dialog already built.
     */
    public void setOnClickListener(final OnClickListener listener) {

        builder.setPositiveButton(this.view.getContext().getResources().getString(R.string.dialog_apply_button), (dialog, which) -> {
            if (listener != null)
                listener.onApply();
        });
        builder.setNegativeButton(this.view.getContext().getResources().getString(R.string.dialog_cancel_button), (dialog, which) -> {
            if (listener != null)
                listener.onCancel();
        });

    }

    /**
     * Callback for the two buttons set by setOnClickListener.
     */
    public interface OnClickListener {
        void onCancel();

        void onApply();
    }
}
