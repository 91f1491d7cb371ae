package app.lookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the named points that a measured flow passed, in order.
 */
public class PerfLogger {
    public final List<String> points = new ArrayList<>();

    public void markerPoint(int marker, String point) {
        // The marker is not kept; points of all markers go into the same list.
        points.add(point);
    }
}
