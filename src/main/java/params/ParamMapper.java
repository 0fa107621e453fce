/*
 * Contract for turning one string-to-string parameter map into another.
 */
package params;

import java.util.Map;

public interface ParamMapper {

    Map<String, String> transform(Map<String, String> params);

}
