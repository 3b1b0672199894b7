/*
 * Views that share a hash code share one slot, so the later key replaces the earlier one.
 */
package app.image;

import java.util.HashMap;
import java.util.Map;

/**
 * The key each view waits for, by the view's hash code (used on the main thread only).
 */
public class ViewKeyMap {
    public Map<Integer, String> map = new HashMap<>();
}
