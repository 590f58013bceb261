package app.ads;

/**
 * A step that runs once the reward progress is due.
 */
public interface Task2 {
    void execute();
}
