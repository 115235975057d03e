/*
 * Feeds a RecyclerView from one list of internet-packet models and picks one of four row layouts
 * by each model's getType value. getItemViewType reads that value, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts the model to the class paired with that
 * value so the holder can fill its views. Tapping a packet, bonus or button row opens a
 * confirmation dialog. Its apply callback passes the model's tag to call, which dials it as a USSD
 * request ending in '#'. Text rows only display text.
 */
package uz.mnsh.ussdstart.Adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.ussdstart.Dialogs.Uz_Dialog;
import uz.mnsh.ussdstart.Dialogs.Uz_Packets_Dialog;
import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.models.Uz_Base_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_Button_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_My_Data_Bonus_Internet;
import uz.mnsh.ussdstart.models.Uz_My_Data_Internet;
import uz.mnsh.ussdstart.models.Uz_String_Data_Internet;

public class Uz_Recycler_View_Adapter_Internet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list by reference without copying it, so later edits to
     * that list reach the adapter. RecyclerView redraws only after one of the adapter's notify
     * methods is called.
     */
    private ArrayList<Uz_Base_Data_Internet> data;

    public Uz_Recycler_View_Adapter_Internet(ArrayList<Uz_Base_Data_Internet> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type number drives both holder creation and binding, so it must stay the
        // same for an item while that item is on screen.
        return data.get(position).getType();
    }

    // View types: 0 = bonus packet, 3 = button, 1 = regular packet, 2 = text row
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uz_item_internet_recycler_bonus, parent, false);
            return new BonusViewHolder(view);
        }else if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uz_item_internet_packets_button, parent, false);
            return new ButtonViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uz_item_internet_recycler, parent, false);
            return new MainViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.uz_item_string_internet, parent, false);
            return new StringViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the model to the class expected for its type. For example, a model
        // whose getType returns 1 but which is not a Uz_My_Data_Internet throws ClassCastException
        // here. The holder cast depends on onCreateViewHolder having built the holder for that
        // same type.
        if (getItemViewType(position) == 0) {
            Uz_My_Data_Bonus_Internet data_bonus_internet = (Uz_My_Data_Bonus_Internet) data.get(position);
            ((BonusViewHolder) holder).bindData(data_bonus_internet);
        }else if (getItemViewType(position) == 3) {
            Uz_Button_Data_Internet button_data_internet = (Uz_Button_Data_Internet) data.get(position);
            ((ButtonViewHolder) holder).bindData(button_data_internet);
        } else if (getItemViewType(position) == 1) {
            Uz_My_Data_Internet data_internet = (Uz_My_Data_Internet) data.get(position);
            ((MainViewHolder) holder).bindData(data_internet);
        } else if (getItemViewType(position) == 2) {
            Uz_String_Data_Internet data_string_internet = (Uz_String_Data_Internet) data.get(position);
            ((StringViewHolder) holder).bindData(data_string_internet);
        }
    }

    /**
     * Row for a regular packet, showing its name, cost, code and validity period. Tapping the
     * whole row starts a purchase confirmation.
     */
    static class MainViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView price;
        private TextView code;
        private TextView day;
        private LinearLayout linearLayout;

        public MainViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_name);
            price = itemView.findViewById(R.id.packet_cost);
            code = itemView.findViewById(R.id.packet_code);
            day = itemView.findViewById(R.id.packed_expiry);
            linearLayout = itemView.findViewById(R.id.item_packets_card);
        }

        /**
         * This runs on every bind, so each bind replaces the click listener. Holders are recycled,
         * so this keeps a tap tied to the item now shown rather than one bound earlier.
         */
        void bindData(Uz_My_Data_Internet data_internet) {
            name.setText(data_internet.getName());
            price.setText(data_internet.getCost());
            code.setText(data_internet.getCode());
            day.setText(data_internet.getDay());
            // The lambda captures data_internet and the tapped view v. The view supplies the
            // Context used for the dialog, its title string and the later call.
            linearLayout.setOnClickListener(v ->{
                Uz_Packets_Dialog dialog = new Uz_Packets_Dialog(v.getContext());
                dialog.setTitle(v.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Uz_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        // Only the apply callback dials; onCancel does nothing.
                        call(data_internet.getMyTag(),v);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            });
        }
    }

    // Dials the given USSD code with a trailing '#'; does nothing without CALL_PHONE permission
    public static void call(String dial,View view){
        // Uri.encode turns '#' into %23, because a raw '#' would be parsed as the start of a URI
        // fragment and cut from the number. For example, dial "*102" gives tel:*102%23, which the
        // dialer reads as *102#.
        String d = Uri.encode("#");
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:"+dial+d));
        // The permission check comes after the intent is built and before it is started. Starting
        // ACTION_CALL without CALL_PHONE would throw SecurityException, so the method returns
        // quietly and never requests the permission itself.
        if(ActivityCompat.checkSelfPermission(view.getContext(),android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        view.getContext().startActivity(intent);
    }

    /**
     * Row for a bonus packet, showing its name, cost and bonus text. The tap listener sits on the
     * card view rather than on an inner layout.
     */
    static class BonusViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView price;
        private TextView bonus;
        private CardView cardView;

        public BonusViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_name);
            price = itemView.findViewById(R.id.packet_cost);
            bonus = itemView.findViewById(R.id.packet_bonus);
            cardView = itemView.findViewById(R.id.item_packets_bonus_card);
        }

        /**
         * Binds the same way as MainViewHolder and dials the bonus model's getMyTag value on
         * apply.
         */
        void bindData(Uz_My_Data_Bonus_Internet data_bonus_internet) {
            name.setText(data_bonus_internet.getName());
            price.setText(data_bonus_internet.getCost());
            bonus.setText(data_bonus_internet.getBonus());
            cardView.setOnClickListener(v ->{
                Uz_Packets_Dialog dialog = new Uz_Packets_Dialog(v.getContext());
                dialog.setTitle(v.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Uz_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(data_bonus_internet.getMyTag(),v);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            });
        }
    }

    /**
     * Row that is a single label. The label shows the model's text and is also the click target.
     */
    static class ButtonViewHolder extends RecyclerView.ViewHolder {

        private TextView name;

        public ButtonViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.packet_button);
        }

        void bindData(Uz_Button_Data_Internet data_button_internet) {
            name.setText(data_button_internet.getText());
            // Tapping the label opens the confirmation dialog and dials this model's tag on apply.
            name.setOnClickListener(v ->{
                Uz_Packets_Dialog dialog = new Uz_Packets_Dialog(v.getContext());
                dialog.setTitle(v.getContext().getResources().getString(R.string.dialog_title));
                dialog.setOnClickListener(new Uz_Dialog.OnClickListener() {
                    @Override
                    public void onApply() {
                        call(data_button_internet.getMyTag(),v);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show();
            });
        }
    }

    /**
     * Plain text row with no click handling.
     */
    static class StringViewHolder extends RecyclerView.ViewHolder {

        private TextView text;

        public StringViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.packet_string);
        }

        void bindData(Uz_String_Data_Internet data_string_internet) {
            text.setText(data_string_internet.getText());
        }

    }
}
