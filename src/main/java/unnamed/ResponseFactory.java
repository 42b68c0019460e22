/*
 * Base class for turning a load request and a string map into ResponseData.
 */
package unnamed;

import java.util.Map;

public abstract class ResponseFactory {
    public abstract ResponseData parseResponse(LoadRequest<?> request, Map<String, String> map);
}
