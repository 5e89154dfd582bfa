// Stand-in for the market server (not available here): one report the app sent to it.
package marketserver;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A report received by {@link MarketServer}: the endpoint path (e.g. "/api/v1/app/status/upload")
 * and the request's parameters (query and form body, in the order received).
 */
public record Report(String path, Map<String, String> params) {

    public Report {
        params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }

    /** The value of one parameter, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    @Override
    public String toString() {
        return "REPORT " + path + " " + params;
    }
}
