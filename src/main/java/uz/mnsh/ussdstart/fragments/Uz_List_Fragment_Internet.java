/*
 * Shows a vertical RecyclerView list of Uz_Base_Data_Internet items in a fragment. getInstance
 * stores the list in the argument Bundle under "DATA", and onCreateView reads it back each time
 * the view is built and passes it to the adapter. Because the data travels through arguments, the
 * framework can rebuild the list when it recreates the fragment.
 */
package uz.mnsh.ussdstart.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;

import uz.mnsh.ussdstart.Adapter.Uz_Recycler_View_Adapter_Internet;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.models.Uz_Base_Data_Internet;

public class Uz_List_Fragment_Internet extends Fragment implements Serializable {

    ArrayList<Uz_Base_Data_Internet> data;
    Uz_Recycler_View_Adapter_Internet adapter;

    /**
     * The framework recreates fragments through this empty constructor; the data comes back
     * through the arguments.
     */
    public Uz_List_Fragment_Internet() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.uz_fragment_list_internet, container, false);
        final RecyclerView list = view.findViewById(R.id.list);

        // Requires a fragment made by getInstance: without arguments getArguments() returns null
        // and this line throws. The unchecked cast depends on getInstance having stored this list
        // type.
        data = (ArrayList<Uz_Base_Data_Internet>) getArguments().getSerializable("DATA");
        list.setAdapter(adapter = new Uz_Recycler_View_Adapter_Internet(data));
        list.setLayoutManager(new LinearLayoutManager(getContext()));

        return view;
    }

    /**
     * Use this instead of the constructor so that the "DATA" argument is set before onCreateView
     * runs.
     */
    public static Uz_List_Fragment_Internet getInstance(final ArrayList<Uz_Base_Data_Internet> data) {
        final Uz_List_Fragment_Internet listFragment = new Uz_List_Fragment_Internet();

        Bundle bundle = new Bundle();
        bundle.putSerializable("DATA", data);
        listFragment.setArguments(bundle);

        return listFragment;

    }


}
