package uz.mnsh.ussdstart.models;

import java.io.Serializable;

/**
 * One row of an internet packages list; getType() picks the row layout in the adapter: 0 bonus
 * packet, 1 packet, 2 text, 3 button.
 */
public interface Uz_Base_Data_Internet extends Serializable {
    /**
     * Each row class returns a fixed value; keep the values distinct between row classes.
     */
    int getType();
}
