// Hytale server stand-in.
package com.hypixel.hytale.assetstore.map;

import java.util.HashMap;

public class IndexedLookupTableAssetMap<K, V> extends HashMap<K, V> {
    public V getAsset(K key) {return get(key);}
}
