package app.ui;

/**
 * Holds one mutable path string, which is read through getPath.
 */
public class PathHolder {
    public String path;

    public String getPath(){
        return path;
    }
}
