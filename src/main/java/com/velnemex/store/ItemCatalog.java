/*
 * Holds the item list loaded from Settings and indexes it two ways, by name and by type, plus
 * small numeric helpers. load must run before either lookup, because the tables stay null until
 * then and a lookup would throw.
 */
package com.velnemex.store;

import java.util.Hashtable;
import java.util.Vector;

import unnamed.Additive;
import unnamed.Settings;

public class ItemCatalog {
    private static Additive[] items;
    private static Hashtable itemsByName;
    private static Hashtable itemsByType;

    /**
     * NaN fails both comparisons and yields 0.
     */
    public static float sign(float f) {
        if (((double) f) > 0.0d) {
            return 1.0f;
        }
        if (((double) f) < 0.0d) {
            return -1.0f;
        }
        return 0.0f;
    }

    // The lower bound is always 0; min is not used
    public static int clamp(int value, int min, int max) {
        if (value > max) {
            return max;
        }
        if (value < 0) {
            return 0;
        }
        return value;
    }

    /**
     * Rounds up: 2.3 truncates to 2, which is less, so 3 is returned; -1.5 truncates to -1, which
     * is not less, so -1 is kept.
     */
    public static int ceilToInt(float f) {
        if (f > ((float) ((int) f))) {
            return ((int) f) + 1;
        }
        return (int) f;
    }

    public static Additive getItemByName(String key) {
        return (Additive) itemsByName.get(key);
    }

    /**
     * Returns null for a type that no item has.
     */
    public static Vector getItemsByType(int type) {
        return (Vector) itemsByType.get(new Integer(type));
    }

    public static void load() throws Exception {
        items = Settings.loadItems();
        itemsByName = new Hashtable(items.length);
        for (int i = 0; i < items.length; i++) {
            // When items share a name, this table keeps only the last one.
            itemsByName.put(items[i].getName(), items[i]);
        }
        itemsByType = new Hashtable(items.length);
        for (int i = 0; i < items.length; i++) {
            Additive item = items[i];
            Integer type = new Integer(item.getType());
            Vector typeItems = (Vector) itemsByType.get(type);
            if (typeItems == null) {
                typeItems = new Vector();
                itemsByType.put(type, typeItems);
            }
            typeItems.addElement(new SearchResult(item, 1.0f, 0));
        }
    }

    public static Additive[] getItems() {
        return items;
    }
}
