/*
 * Holds the action-bar colour string that MySQLiteHelper stores in tblSettings; the no-argument
 * constructor leaves it null.
 */
package sqliteDB;

public class my_settings {
    private String colorActionBar;

    public my_settings(){
    }
    public my_settings(String colorActionBar) {
        super();
        this.colorActionBar   = colorActionBar;
    }

    public String getColorActionBar() {
        return colorActionBar;
    }

    public void setColorActionBar(String colorActionBar) {
        this.colorActionBar = colorActionBar;
    }
}
