/*
 * Callback whose one method receives an int index chosen by its caller.
 */
package app.ads;

public interface IndexListener {
    void select(int index);

}
