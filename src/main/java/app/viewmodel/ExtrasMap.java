/*
 * Keeps the extras in a LinkedHashMap, so they iterate in insertion order.
 */
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The extras a view model is created with, by key.
 */
public class ExtrasMap {
    public final Map map = new LinkedHashMap();
}
