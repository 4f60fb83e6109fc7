/*
 * Menu entry with id, title, description, position and a header flag, read through page getters.
 */
package unnamed;

import android.content.Intent;

public class MenuItem2 extends RealmObject implements PageFields {

    private int id;
    private String titolo;
    private String descrizione;
    /**
     * The transient modifier keeps this Intent out of Java serialization.
     */
    private transient Intent intent;
    private boolean isHeader = false; //false by default
    private int position;

    public MenuItem2(){

    }

    @Override
    public int getId() { return id; }

    @Override
    public String getTitolo() { return titolo; }

    @Override
    public String getDescrizione() { return descrizione; }
    
    @Override
    public int getPosition() { return position; }
}
