/*
 * Binds Uz_News_Data items to item_news rows in list order and gives each row two click targets.
 * The link text starts an ACTION_VIEW intent for the item's link. A tap anywhere else on the row
 * goes through onItemClick, which subclasses override to send it elsewhere.
 */
package uz.mnsh.ussdstart.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uz.mnsh.ussdstart.R;
import uz.mnsh.ussdstart.models.Uz_News_Data;

/**
 * News rows: title, text and link; the link opens in the browser, a tap on the row goes to the
 * listener registered through the static setOnItemClickListener.
 */
public class Uz_News_List extends RecyclerView.Adapter<Uz_News_List.NewsViewHolder> {

    /**
     * Static, so one listener serves every Uz_News_List at once, and setting a new one replaces it
     * for all of them; while it is null, taps are dropped.
     */
    private static OnItemClickListener listener;

    private final Context context;
    private final ArrayList<Uz_News_Data> data;

    public Uz_News_List(Context context, ArrayList<Uz_News_Data> data) {
        this.context = context;
        this.data = data;
    }

    public static void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    /**
     * Package-private hook that Be_News_List overrides to send taps to its own listener instead.
     */
    void onItemClick(Uz_News_Data item) {
        if (listener != null)
            listener.onItemClick(item);
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        Uz_News_Data item = data.get(position);
        holder.title.setText(item.getTitle());
        holder.text.setText(item.getText());
        holder.link.setText(item.getLink());
        // Listeners are set again on every bind, so a recycled holder never keeps the item of its
        // earlier row.
        holder.link.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()))));
        holder.itemView.setOnClickListener(v -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
        // The list is held, not copied, so the size follows whatever the caller's list holds.
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Uz_News_Data data);
    }

    static class NewsViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView text;
        private final TextView link;

        NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.news_title);
            text = itemView.findViewById(R.id.news_text);
            link = itemView.findViewById(R.id.news_link);
        }
    }
}
