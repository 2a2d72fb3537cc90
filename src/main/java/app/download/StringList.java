/*
 * Serializable wrapper holding a mutable list of names that starts empty.
 */
package app.download;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StringList implements Serializable {
    public List<String> names;

    public StringList() {
        names = new ArrayList<>();
    }
}
