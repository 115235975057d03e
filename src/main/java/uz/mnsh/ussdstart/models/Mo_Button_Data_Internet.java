/*
 * Uzmobile's button row as a Mo_Base_Data_Internet; its inherited getType returns 3.
 */
package uz.mnsh.ussdstart.models;

public class Mo_Button_Data_Internet extends Uz_Button_Data_Internet implements Mo_Base_Data_Internet {
    public Mo_Button_Data_Internet(String text, String tag) {
        super(text, tag);
    }
}
