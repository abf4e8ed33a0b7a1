// Stand-in for the editor host's requireAssetById (the host is not available).
package ly.img.android.pesdk.kotlin_extension

import kotlin.reflect.KClass
import ly.img.android.pesdk.backend.model.config.AbstractAsset
import ly.img.android.pesdk.backend.model.state.AssetConfig

/** The asset of that id and type; fails when there is none. */
fun <T : AbstractAsset> AssetConfig.requireAssetById(type: KClass<T>, id: String): T =
    type.java.cast(assetMap[id] ?: throw NoSuchElementException("No asset with id $id"))
