// Hytale server stand-in.
package com.hypixel.hytale.server.core.asset.type.entityeffect.config;

import com.hypixel.hytale.assetstore.map.IndexedLookupTableAssetMap;

public record EntityEffect(String id) {
    private static final IndexedLookupTableAssetMap<String, EntityEffect> ASSETS = new IndexedLookupTableAssetMap<>();

    public static IndexedLookupTableAssetMap<String, EntityEffect> getAssetMap() {return ASSETS;}
}
