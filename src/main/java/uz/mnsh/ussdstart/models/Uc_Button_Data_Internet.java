/*
 * Uzmobile's button row as a Uc_Base_Data_Internet; its inherited getType returns 3.
 */
package uz.mnsh.ussdstart.models;

public class Uc_Button_Data_Internet extends Uz_Button_Data_Internet implements Uc_Base_Data_Internet {
    public Uc_Button_Data_Internet(String text, String tag) {
        super(text, tag);
    }
}
