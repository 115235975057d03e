/*
 * Wraps an appcompat AlertDialog.Builder around a layout inflated in the constructor and offers
 * apply and cancel buttons that call an OnClickListener. The title and buttons are stored on the
 * builder, so they must be set before show, which creates the dialog and keeps it in the dialog
 * field.
 */
package uz.mnsh.ussdstart.Dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AlertDialog;

import uz.mnsh.ussdstart.R;

public abstract class Mo_Dialog {

    private AlertDialog.Builder builder;
    private View view;
    private AlertDialog dialog;

    public Mo_Dialog(Context context,@LayoutRes int id){
        builder = new AlertDialog.Builder(context);
        view = LayoutInflater.from(context).inflate(id,null,false);
        builder.setView(view);
    }

    public void show(){
        dialog = builder.show();
    }

    <T extends View> T findViewById(@IdRes int id){
        return view.findViewById(id);
    }

    protected void  setTitle(String title){
        this.builder.setTitle(title);
    }

    public interface OnClickListener{
        void onApply();
        void onCancel();
    }

    /**
     * Both buttons are added even for a null listener, in which case tapping them does nothing.
     * The labels are read from string resources through the inflated view's Context.
     */
    public void setOnClickListener(OnClickListener onClickListener){
        builder.setPositiveButton(view.getContext().getResources().getString(R.string.dialog_apply_button), (dialogInterface, i) -> {
            if(onClickListener != null){
                onClickListener.onApply();
            }
        });
        builder.setNegativeButton(view.getContext().getResources().getString(R.string.dialog_cancel_button), (dialogInterface, i) -> {
            if(onClickListener != null){
                onClickListener.onCancel();
            }
        });
    }

}
