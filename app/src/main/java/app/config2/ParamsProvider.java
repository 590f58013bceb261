package app.config2;

import java.util.Map;

/**
 * Supplies a parameter map through getParams().
 */
public interface ParamsProvider {

    Map<String, Object> getParams();

}
