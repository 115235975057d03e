package uz.mnsh.ussdstart.models;

import java.io.Serializable;

/**
 * One row of an internet packages list; the row classes are Uzmobile's, under this type.
 */
public interface Be_Base_Data_Internet extends Serializable {
    /**
     * Returns the same values as Uz_Base_Data_Internet: 0 bonus, 1 packet, 2 text, 3 button.
     */
    int getType();
}
