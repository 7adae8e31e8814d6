package multiload

import ad.scene.AdPlacement

/**
 * Placement that prepares its ad loaders from a list of id configs, one index at a time
 * (milavia.ChainMessage logs its oid when the config at an index is empty).
 */
abstract class MultiLoaderPlacement(oid: String) : AdPlacement(oid)
