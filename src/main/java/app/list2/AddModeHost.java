/*
 * Contract for an object that reports and switches an add-mode flag.
 */
package app.list2;

public interface AddModeHost {
    boolean isAddMode();

    void setAddMode(boolean addMode);
}
