/*
 * Turtles subtype whose toString returns name(), so widgets that render items by toString show the
 * name.
 */
package g.app.dr.bean;

import androidx.annotation.NonNull;

import g.app.dr.database.Turtles;

public class TurtleFS extends Turtles {

    @NonNull
    @Override
    public String toString() {
        return name();
    }
}
