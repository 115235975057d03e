/*
 * Shows Be_News_Data rows through the parent adapter but sends row taps to its own static
 * listener, so Uz_News_List's listener never sees them.
 */
package uz.mnsh.ussdstart.Adapter;

import android.content.Context;

import java.util.ArrayList;

import uz.mnsh.ussdstart.models.Be_News_Data;
import uz.mnsh.ussdstart.models.Uz_News_Data;

/**
 * The news rows of Uz_News_List, with a listener of its own that takes Beeline's items.
 */
public class Be_News_List extends Uz_News_List {

    private static OnItemClickListener listener;

    public Be_News_List(Context context, ArrayList<Be_News_Data> data) {
        // An ArrayList<Be_News_Data> is not an ArrayList<Uz_News_Data>, so the rows are copied
        // into a new list; later changes to the caller's list are not shown.
        super(context, new ArrayList<>(data));
    }

    public static void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    @Override
    void onItemClick(Uz_News_Data item) {
        // The cast holds because every row came from the Be_News_Data list.
        if (listener != null)
            listener.onItemClick((Be_News_Data) item);
    }

    public interface OnItemClickListener {
        void onItemClick(Be_News_Data data);
    }
}
