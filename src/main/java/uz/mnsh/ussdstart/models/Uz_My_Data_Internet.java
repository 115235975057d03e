package uz.mnsh.ussdstart.models;

/**
 * Packet row: name, cost and expiry as shown, the code that is dialed (tag, without the closing
 * '#') and the code as the row shows it (code, with '#').
 */
public class Uz_My_Data_Internet implements Uz_Base_Data_Internet {

    private final String name;
    private final String cost;
    /**
     * tag and code hold the same code, with and without the closing '#'. For example, tag
     * "*555*3*1*1" goes with code "*555*3*1*1#".
     */
    private final String tag;
    private final String day;
    private final String code;

    /**
     * tag comes before day in the parameter list, and callers must follow that order.
     */
    public Uz_My_Data_Internet(String name, String cost, String tag, String day, String code) {
        this.name = name;
        this.cost = cost;
        this.tag = tag;
        this.day = day;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCost() {
        return cost;
    }

    public String getMyTag() {
        return tag;
    }

    public String getDay() {
        return day;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int getType() {
        // Type 1 selects the packet row layout.
        return 1;
    }
}
