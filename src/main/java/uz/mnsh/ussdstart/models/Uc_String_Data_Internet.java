/*
 * Uzmobile's text row as a Uc_Base_Data_Internet; getType returns 2.
 */
package uz.mnsh.ussdstart.models;

public class Uc_String_Data_Internet extends Uz_String_Data_Internet implements Uc_Base_Data_Internet {
    public Uc_String_Data_Internet(String text) {
        super(text);
    }
}
