package uz.mnsh.ussdstart.models;

/**
 * Button row: its text, and the code it dials (without the closing '#').
 */
public class Uz_Button_Data_Internet implements Uz_Base_Data_Internet {

    private final String text;
    private final String tag;

    public Uz_Button_Data_Internet(String text, String tag) {
        this.text = text;
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    /**
     * Returns the code to dial, without the closing '#'.
     */
    public String getMyTag() {
        return tag;
    }

    @Override
    public int getType() {
        // Type 3 selects the button row layout.
        return 3;
    }
}
