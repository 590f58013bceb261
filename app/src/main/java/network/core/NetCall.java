package network.core;

/**
 * A network request on its way, which can be called off.
 */
public interface NetCall {

    void cancel();
}
